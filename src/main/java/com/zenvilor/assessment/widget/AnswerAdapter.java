package com.zenvilor.assessment.widget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The answers of one assessment question. Subclasses bind their rows and report a chosen answer
 * to the listener the question page sets.
 */
public abstract class AnswerAdapter<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {

    public interface OnAnswerSelectedListener {
        void onAnswerSelected(int answerId, boolean selected);
    }

    @Nullable
    protected OnAnswerSelectedListener onAnswerSelectedListener;

    protected AnswerAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public void setOnAnswerSelectedListener(@Nullable OnAnswerSelectedListener listener) {
        onAnswerSelectedListener = listener;
    }
}
