/*
 * Shows a paged list of daily news articles that can be filtered by a category spinner, and acts
 * as the view half of a presenter pair. The presenter pushes results back through the view
 * callbacks: progress, errors, news pages, categories and the sign-up state. The list view wires
 * itself to state that outlives it: the toolbar, progress indicator and drawer come from the host
 * activity, and both adapters belong to the fragment instance. Scrolling near the end asks the
 * presenter for another page. Picking a category restarts loading through the presenter. Tapping
 * an item swaps in a detail fragment on the back stack.
 */
package com.zenvilor.dailynews.view;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvilor.common.DrawerProvider;
import com.zenvilor.common.ProgressIndicatorProvider;
import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.common.widget.LoadMoreScrollListener;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.common.widget.RecyclerSpinner;
import com.zenvilor.dailynews.presenter.DailyNewsListPresenter;
import com.zenvilor.dailynews.widget.CategoryItem;
import com.zenvilor.dailynews.widget.CategorySpinnerAdapter;
import com.zenvilor.dailynews.widget.DailyNewsItem;
import com.zenvilor.dailynews.widget.DailyNewsListAdapter;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.user.model.User;
import com.zenvilor.util.TrackingUtil;

import java.util.ArrayList;
import java.util.List;

public class DailyNewsListFragment extends Hilt_DailyNewsListFragment<DailyNewsListView, DailyNewsListPresenter>
        implements DailyNewsListView {
    @BindView(R.id.daily_news_list_spinner)
    RecyclerSpinner categorySpinner;
    @BindView(R.id.daily_news_empty_message)
    TextView emptyMessage;
    @BindView(R.id.daily_news_list_recyclerview)
    RecyclerView newsRecyclerView;

    /**
     * Both adapters are created once per fragment instance, so they survive the view being
     * destroyed and rebuilt when the user returns from the detail screen.
     */
    private CategorySpinnerAdapter categoryAdapter = new CategorySpinnerAdapter();
    private DailyNewsListAdapter dailyNewsAdapter = new DailyNewsListAdapter();
    ProgressIndicator progressIndicator;
    private LoadMoreScrollListener scrollListener;
    Toolbar toolbar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The event is tracked only on a fresh creation, not when the fragment is restored from
        // saved state.
        if (savedInstanceState == null) {
            TrackingUtil.trackEvent("hd_main");
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.daily_news_list_fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host activity must implement ToolbarProvider and ProgressIndicatorProvider, or these
        // casts throw ClassCastException.
        this.toolbar = ((ToolbarProvider) getActivity()).getToolbar();
        this.toolbar.setTitle(R.string.daily_news_title);
        this.progressIndicator = ((ProgressIndicatorProvider) getActivity()).getProgressIndicator();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // onNewsLoaded dereferences scrollListener, so the recycler setup must be done before any
        // news results can arrive.
        setupCategorySpinner();
        setupNewsRecyclerView();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().checkNeedShowZenvilorDailySignup();
        ((DrawerProvider) getActivity()).getDrawer().setLocked(false);
    }

    @Override
    public void onDestroyView() {
        // The adapters outlive this view, so they are detached here. Otherwise the old
        // RecyclerView and the click listener, which holds this fragment, would stay referenced
        // while the fragment sits on the back stack.
        scrollListener = null;
        newsRecyclerView.setAdapter(null);
        dailyNewsAdapter.setOnItemClickListener(null);
        super.onDestroyView();
    }

    @Override
    public void onUserLoaded(@NonNull User user) {
    }

    @Override
    public void onError(@NonNull Throwable th) {
        this.progressIndicator.stop(true);
        new HYMessageHandler().showMessage(getActivity(), getString(R.string.all_common_error_title), getString(R.string.all_common_error_message));
    }

    @Override
    public void onProgress() {
        this.progressIndicator.start();
    }

    @Override
    public void onNewsLoaded(@NonNull List<DailyNewsItem> list, boolean clear) {
        this.progressIndicator.stop();
        // When clear is true, the scroll listener is reset and a jump to the top is posted, so the
        // scroll runs on a later pass of the main loop instead of inside this call.
        dailyNewsAdapter.submitList(list);
        if (clear) {
            this.scrollListener.reset();
            this.newsRecyclerView.post(() -> {
                ((LinearLayoutManager) newsRecyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            });
        }
        // An empty list shows the empty message and hides the recycler; a non-empty list does the
        // opposite.
        this.emptyMessage.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        this.newsRecyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCategoriesLoaded(@NonNull List<CategoryItem> list) {
        this.progressIndicator.stop();
        this.categorySpinner.setAdapter(this.categoryAdapter);
        // A copy is taken so that the synthetic "All" entry with id 0 can be put in front without
        // changing the presenter's list.
        List categories = new ArrayList(list);
        categories.add(0, new CategoryItem(0, getString(R.string.all_all), "", false));
        // A reused adapter that already holds items keeps its first categories, and later lists
        // are used only to find the selection.
        if (this.categoryAdapter.getItemCount() == 0) {
            this.categoryAdapter.addAll(categories);
        }
        // The index of each selected item is applied in turn, so the last selected one wins. For
        // example, [A selected, B] becomes [All, A, B] and selects index 1. If no item is
        // selected, the spinner selection is left untouched.
        for (int i = 0; i < categories.size(); i++) {
            if (((CategoryItem) categories.get(i)).getSelected()) {
                this.categorySpinner.setSelection(i);
            }
        }
    }

    @Override
    public void onSubscribeSuccess() {
        this.dailyNewsAdapter.changeSignUpModuleButton(true);
    }

    @Override
    public void changeSubscriptionCardVisibility(boolean needShow) {
        // The sign-up button is switched only when a visible card is being hidden before sign-up
        // is done and the list has content. The new flag is stored only after that check, because
        // the check reads the old value.
        if (this.dailyNewsAdapter.getCurrentList().size() > 0 && this.dailyNewsAdapter.isNeedShowZenvilorDailySignup() && !needShow && !this.dailyNewsAdapter.isDailyNewsSignUpDone()) {
            this.dailyNewsAdapter.changeSignUpModuleButton(true);
        }
        this.dailyNewsAdapter.setNeedShowZenvilorDailySignup(needShow);
    }

    private void setupCategorySpinner() {
        this.categorySpinner.setOnItemSelectedListener(i -> {
            Integer categoryId = categoryAdapter.getItem(i).getId();
            // The "All" entry (id 0) is passed to the presenter as a null category.
            Integer categoryId2 = categoryId == 0 ? null : categoryId;
            getPresenter().setCategory(categoryId2);
        });
        this.categorySpinner.setDropdownBackgroundResource(R.color.white);

    }

    private void setupNewsRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        this.newsRecyclerView.setAdapter(this.dailyNewsAdapter);
        this.newsRecyclerView.setLayoutManager(linearLayoutManager);
        this.scrollListener = new LoadMoreScrollListener(linearLayoutManager);
        // LoadMoreScrollListener calls back when it decides more rows are needed, and the
        // presenter then fetches the next page.
        this.scrollListener.setOnLoadMoreListener(() -> getPresenter().getPage());
        this.newsRecyclerView.addOnScrollListener(this.scrollListener);
        this.dailyNewsAdapter.setOnItemClickListener(new DailyNewsListAdapter.OnItemClickListener() {
            private long lastClickTimestamp = 0;
            private final long minimumInterval = 1000;

            @Override
            public void onItemClick(int position, DailyNewsItem dailyNewsItem) {
                long clickTimestamp = SystemClock.uptimeMillis();
                // Ignore clicks that follow the previous one too quickly.
                if (lastClickTimestamp == 0 || clickTimestamp - lastClickTimestamp > minimumInterval) {
                    lastClickTimestamp = clickTimestamp;
                    DailyNewsDetailFragment detailFragment = new DailyNewsDetailFragmentBuilder(dailyNewsItem.id()).build();
                    // The replace is added to the back stack under this class's simple name, so
                    // Back restores the list. This also destroys and rebuilds the list view
                    // through onDestroyView and onViewCreated.
                    getFragmentManager().beginTransaction().replace(R.id.daily_news_fragment_container, detailFragment).addToBackStack(DailyNewsListFragment.class.getSimpleName()).commit();
                }
            }

            @Override
            public void onSubscribeClick() {
                // The presenter is asked to subscribe only while the adapter reports that sign-up
                // is not done.
                if (!DailyNewsListFragment.this.dailyNewsAdapter.isDailyNewsSignUpDone()) {
                    DailyNewsListFragment.this.getPresenter().subscribeToDailyNews();
                }
            }
        });
    }
}
