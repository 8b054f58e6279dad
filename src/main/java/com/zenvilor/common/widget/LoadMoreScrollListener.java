package com.zenvilor.common.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when a list is scrolled near its end, once per page: after a request it
 * waits until the list has grown (or reset is called).
 */
public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    private static final int THRESHOLD = 3;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private OnLoadMoreListener onLoadMoreListener;
    private int requestedAtCount = -1;

    public LoadMoreScrollListener() {
    }

    /** For a list laid out by the given layout manager (the one its screen made for it). */
    public LoadMoreScrollListener(LinearLayoutManager layoutManager) {
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    /**
     * Forgets the last request, for a list that was cleared and loads from its first page again.
     */
    public void reset() {
        requestedAtCount = -1;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int count = layoutManager.getItemCount();
        int last = layoutManager.findLastVisibleItemPosition();
        if (count > requestedAtCount && last >= count - 1 - THRESHOLD) {
            requestedAtCount = count;
            if (onLoadMoreListener != null) {
                onLoadMoreListener.onLoadMore();
            }
        }
    }
}
