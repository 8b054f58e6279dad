/*
 * Shows a coach's clients in a tabbed, paged list, where each tab sets a client filter on the
 * presenter. onCreate links the adapter, item provider and delegate manager once. onCreateView
 * takes the toolbar and progress indicator from the host activity. onViewCreated connects the
 * tabs, swipe gestures and load-more scrolling to the presenter, which reports back through
 * onProgress, onClientsLoaded and onError. tabIndex is shared by the tab listener and the click
 * handler, and tapping a client opens its detail screen on the back stack.
 */
package com.zenvilor.coaching.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alapshin.genericrecyclerview.DefaultItemProvider;
import com.alapshin.genericrecyclerview.ItemProvider;
import com.alapshin.genericrecyclerview.ViewHolderDelegateManager;
import com.google.android.material.tabs.TabLayout;
import com.zenvilor.coaching.model.ClientFilter;
import com.zenvilor.coaching.presenter.ClientListPresenter;
import com.zenvilor.coaching.widget.ClientAdapter;
import com.zenvilor.coaching.widget.ClientItem;
import com.zenvilor.coaching.widget.ClientItemViewHolder;
import com.zenvilor.coaching.widget.ClientItemViewHolderDelegate;
import com.zenvilor.common.ProgressIndicatorProvider;
import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.common.widget.LoadMoreScrollListener;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.common.widget.SwipeableFrameLayout;
import com.zenvilor.common.widget.recyclerview.DividerItemDecoration;
import com.zenvilor.happifyinc.R;

import java.util.List;

public class ClientListFragment extends Hilt_ClientListFragment implements ClientListView {

  @BindView(R.id.coach_client_list_container)
  SwipeableFrameLayout contentContainer;

  @BindView(R.id.coach_client_list_tabs)
  TabLayout tabLayout;

  @BindView(R.id.coach_client_list_empty)
  TextView emptyMessage;

  @BindView(R.id.coach_client_list_recyclerview)
  RecyclerView clientRecyclerView;

  ProgressIndicator progressIndicator;

  Toolbar toolbar;

  /**
   * Position of the selected tab; kept on the fragment so onViewCreated can reselect it when the
   * view is rebuilt, and read by the click handler to decide whether to drop the tapped row.
   */
  int tabIndex = 0;

  /**
   * The adapter reads rows from clientItemProvider and builds them through
   * viewHolderDelegateManager; all three are linked in onCreate, before any view exists.
   */
  ClientAdapter clientAdapter = new ClientAdapter();

  ItemProvider<ClientItem> clientItemProvider = new DefaultItemProvider<>();

  ViewHolderDelegateManager<ClientItem, ClientItemViewHolder> viewHolderDelegateManager =
      new ViewHolderDelegateManager<>();

  /**
   * Assigned in onViewCreated; its load-more callback asks the presenter for more clients, and the
   * tab listener resets it so paging starts over under the new filter.
   */
  LoadMoreScrollListener scrollListener;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    clientAdapter.setItemProvider(clientItemProvider);
    clientAdapter.setViewHolderDelegateManager(viewHolderDelegateManager);
    clientAdapter.setOnItemClickListener(new ClientAdapter.OnItemClickListener() {

      // Taps closer together than this many milliseconds are ignored, so a double tap does not
      // open the detail screen twice.
      final private long minimumInterval = 500;
      private long lastClickTimestamp = 0;

      @Override
      public void onItemClick(int position, ClientItem item) {

        // uptimeMillis counts from boot and is not moved by wall-clock changes, so the gap below
        // cannot go negative when the user changes the time.
        final long eventTimestamp = SystemClock.uptimeMillis();

        // Measures the gap from the last accepted tap: after one at 9,700 ms, a tap at 10,000 ms
        // (300 ms gap) is dropped, while one at 10,300 ms is accepted. The zero check lets the
        // very first tap through.
        if (lastClickTimestamp != 0 && ((eventTimestamp - lastClickTimestamp) <= minimumInterval)) {
          return;
        }

        lastClickTimestamp = eventTimestamp;

        // On the first tab, which uses the UNREAD filter, the tapped client is removed from the
        // list before its detail opens.
        if(tabIndex==0) {
          clientItemProvider.removeItem(position);
        }

        final ClientDetailFragment fragment = new ClientDetailFragmentBuilder(item).build();
        // Adding to the back stack lets back return to this list.
        getFragmentManager().beginTransaction()
            .replace(R.id.coaching_fragment_container, fragment)
            .addToBackStack(null)
            .commit();
      }
    });
    clientItemProvider.setAdapter(clientAdapter);
    viewHolderDelegateManager.addDelegate(new ClientItemViewHolderDelegate());
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // The host activity must implement ToolbarProvider, or this cast throws ClassCastException.
    final ToolbarProvider toolbarProvider = (ToolbarProvider) getLifecycleActivity();
    toolbar = toolbarProvider.getToolbar();
    toolbar.setTitle(R.string.coach_client_list_title);
    toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);
    toolbar.setNavigationOnClickListener(v -> {
      // With an empty back stack this list is the first screen, so back closes the activity;
      // otherwise it pops the top entry.
      if (getFragmentManager().getBackStackEntryCount() == 0) {
        getLifecycleActivity().finish();
      } else {
        getFragmentManager().popBackStack();
      }
    });

    final ProgressIndicatorProvider progressIndicatorProvider =
        (ProgressIndicatorProvider) getLifecycleActivity();
    progressIndicator = progressIndicatorProvider.getProgressIndicator();
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @SuppressLint("RestrictedApi")
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Paging is reset before the filter changes, so the next load starts from the beginning of
        // the new filter. Tab positions map 0 to UNREAD, 1 to TRIAL, 2 to INACTIVE and 3 to ALL.
        scrollListener.reset();
        tabIndex = tab.getPosition();
        switch (tab.getPosition()){
          case 0:
            ((ClientListPresenter)getPresenter()).setClientFilter(ClientFilter.UNREAD);
            break;
          case 1:
            ((ClientListPresenter)getPresenter()).setClientFilter(ClientFilter.TRIAL);
            break;
          case 2:
            ((ClientListPresenter)getPresenter()).setClientFilter(ClientFilter.INACTIVE);
            break;
          case 3:
            ((ClientListPresenter) getPresenter()).setClientFilter(ClientFilter.ALL);
            break;
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });

    // getTabAt returns null for an out-of-range index, so a stored index with no matching tab
    // leaves the current selection as it is.
    if (tabLayout.getTabAt(tabIndex)!= null) {
      tabLayout.getTabAt(tabIndex).select();
    }

    contentContainer.setOnSwipeListener(new SwipeableFrameLayout.OnSwipeListener() {
      @Override
      public void onSwipeLeft() {
        super.onSwipeLeft();
        // A left swipe moves to the next tab and a right swipe to the previous one; at either end
        // the neighbour index (4 or -1 with four tabs) has no tab and the swipe does nothing.
        if (tabLayout.getTabAt(tabLayout.getSelectedTabPosition()+1)!= null) {
          tabLayout.getTabAt(tabLayout.getSelectedTabPosition() + 1).select();
        }
      }

      @Override
      public void onSwipeRight() {
        super.onSwipeRight();
        if (tabLayout.getTabAt(tabLayout.getSelectedTabPosition()-1)!= null) {
          tabLayout.getTabAt(tabLayout.getSelectedTabPosition() - 1).select();
        }
      }
    });

    clientRecyclerView.setAdapter(clientAdapter);
    final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    clientRecyclerView.setLayoutManager(layoutManager);
    // The scroll listener is given the same layout manager the list uses.
    scrollListener = new LoadMoreScrollListener(layoutManager);
    scrollListener.setOnLoadMoreListener(()->{
      ((ClientListPresenter) getPresenter()).getClients();
    });
    clientRecyclerView.addOnScrollListener(scrollListener);
    clientRecyclerView.addItemDecoration(new DividerItemDecoration(
        ContextCompat.getColor(getContext(), R.color.all_divider),
        getResources().getDimensionPixelSize(R.dimen.all_divider_height),
        0,
        0
    ));
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.coach_client_list_fragment;
  }

  @Override
  public void onError(Throwable t) {
    progressIndicator.stop(true);
  }

  @Override
  public void onProgress() {
    progressIndicator.start();
  }

  @Override
  public void onClientsLoaded(List<ClientItem> clients) {
    progressIndicator.stop();
    // An empty result hides the list and shows the empty message; any other result does the
    // reverse.
    clientItemProvider.setItems(clients);
    emptyMessage.setVisibility(clients.isEmpty() ? View.VISIBLE : View.GONE);
    clientRecyclerView.setVisibility(clients.isEmpty() ? View.GONE : View.VISIBLE);
  }
}
