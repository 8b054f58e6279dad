// Stand-in for com.alapshin:genericrecyclerview (not served): selection kept as a set of positions;
// in SINGLE mode selecting a position unselects the others. Changed positions are rebound.
package com.alapshin.genericrecyclerview;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DefaultSelectionManager implements SelectionManager {
    private final Set<Integer> selected = new LinkedHashSet<>();
    private ChoiceMode choiceMode = ChoiceMode.NONE;
    private RecyclerView.Adapter<?> adapter;

    @Override
    public ChoiceMode getChoiceMode() {
        return choiceMode;
    }

    @Override
    public void setChoiceMode(ChoiceMode choiceMode) {
        this.choiceMode = choiceMode;
        clear();
    }

    @Override
    public boolean isSelected(int position) {
        return selected.contains(position);
    }

    @Override
    public void setSelection(int position, boolean select) {
        if (choiceMode == ChoiceMode.NONE || position < 0) {
            return;
        }
        if (select) {
            if (choiceMode == ChoiceMode.SINGLE) {
                clear();
            }
            selected.add(position);
        } else {
            selected.remove(position);
        }
        changed(position);
    }

    @Override
    public void clear() {
        List<Integer> old = new ArrayList<>(selected);
        selected.clear();
        for (int position : old) {
            changed(position);
        }
    }

    @Override
    public RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    private void changed(int position) {
        if (adapter != null && position < adapter.getItemCount()) {
            adapter.notifyItemChanged(position);
        }
    }
}
