// Stand-in for com.alapshin:genericrecyclerview (not served): which positions of an adapter are
// selected.
package com.alapshin.genericrecyclerview;

import androidx.recyclerview.widget.RecyclerView;

public interface SelectionManager {
    enum ChoiceMode {
        NONE,
        SINGLE,
        MULTIPLE
    }

    ChoiceMode getChoiceMode();

    void setChoiceMode(ChoiceMode choiceMode);

    boolean isSelected(int position);

    void setSelection(int position, boolean selected);

    void clear();

    RecyclerView.Adapter<?> getAdapter();

    void setAdapter(RecyclerView.Adapter<?> adapter);
}
