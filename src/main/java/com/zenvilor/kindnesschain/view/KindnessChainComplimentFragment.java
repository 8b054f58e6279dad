/*
 * Runs the compliment-choosing step of the kindness chain flow. It shows a horizontal list with
 * one front image per entry of kData.getDesigns() and a large cross-fading preview of the chosen
 * one. onViewCreated wires the host activity's toolbar, a Picasso target, the list and the host's
 * bottom bar. Choosing an item stores its index in complimentType, loads its image into the shared
 * proxy target and marks it selected. After a later load, not the first one, the fragment may move
 * on to the design screen by itself. Every way out slides the bottom container away and then hands
 * complimentType to the navigator.
 */
package com.zenvilor.kindnesschain.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alapshin.genericrecyclerview.DefaultItemProvider;
import com.alapshin.genericrecyclerview.DefaultSelectionManager;
import com.alapshin.genericrecyclerview.ItemProvider;
import com.alapshin.genericrecyclerview.SelectionManager;
import com.alapshin.genericrecyclerview.ViewHolderDelegateManager;
import com.zenvilor.common.BottomBarProvider;
import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.common.widget.CrossFadeImageView;
import com.zenvilor.happifyinc.R;
import com.zenvilor.kindnesschain.model.KindnessChainData;
import com.zenvilor.kindnesschain.presenter.KindnessChainComplimentPresenter;
import com.zenvilor.kindnesschain.widget.KindnessChainBottomBar;
import com.zenvilor.kindnesschain.widget.KindnessChainItem;
import com.zenvilor.kindnesschain.widget.KindnessChainRecyclerAdapter;
import com.zenvilor.kindnesschain.widget.KindnessChainViewHolder;
import com.zenvilor.kindnesschain.widget.KindnessChainViewHolderDelegate;
import com.zenvilor.util.A11YUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KindnessChainComplimentFragment extends Hilt_KindnessChainComplimentFragment<KindnessChainComplimentView, KindnessChainComplimentPresenter> implements KindnessChainComplimentView {
    @BindView(R.id.kindness_chain_compliment_imageview)
    CrossFadeImageView complimentImageView;

    @BindView(R.id.kindness_chain_compliment_recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.kindness_chain_compliment_bottom_container)
    ViewGroup bottomContainer;

    @Inject
    KindnessChainData kData;

    KCNavigator navigator;
    Toolbar toolbar;
    KindnessChainBottomBar bottomBar;
    LinearLayoutManager linearLayoutManager;

    /**
     * Index of the chosen compliment, which is both a list position and the first index into
     * kData.getDesigns(). Nothing in this class assigns it before setupRecyclerView reads it as
     * the default selection.
     */
    int complimentType;

    /**
     * Kept in a field so the running load keeps a reference to it and so onStop can cancel that
     * same request.
     */
    private Target proxyTarget;

    private KindnessChainRecyclerAdapter recyclerAdapter = new KindnessChainRecyclerAdapter();
    private SelectionManager selectionManager = new DefaultSelectionManager();
    private ItemProvider<KindnessChainItem> itemProvider = new DefaultItemProvider<>();
    private ViewHolderDelegateManager<KindnessChainItem, KindnessChainViewHolder> delegateManager = new ViewHolderDelegateManager<>();


    @Override
    protected int getLayoutRes() {
        return R.layout.kindness_chain_compliment_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host activity must implement NavigatorProvider, ToolbarProvider and
        // BottomBarProvider, or these casts throw ClassCastException.
        navigator = ((NavigatorProvider)getActivity()).getNavigator();
        setupToolbar();
        // Must run before setupRecyclerView, which ends by loading the default compliment into
        // proxyTarget.
        setupProxyTarget();
        setupRecyclerView();
        // The bottom container slides in only when there is no saved state and
        // restoredFromBackStack is set; otherwise it appears in place.
        setupBottomBar((savedInstanceState == null) && restoredFromBackStack);
        complimentImageView.setCrossFadeDuration(getResources().getInteger(R.integer.kindness_chain_crossfade_animation_duration));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels a pending load so onBitmapLoaded cannot update the preview or start navigation
        // after the fragment has stopped.
        Picasso.get().cancelRequest(proxyTarget);
    }

    @OnClick(R.id.kindness_chain_compliment_next_button)
    void onNextScrollClick() {
        // Brings the item just past the last visible one into view. For example, if items 0 to 2
        // are visible, this scrolls to 3.
        int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
        recyclerView.scrollToPosition(lastVisiblePosition + 1);
    }

    @OnClick(R.id.kindness_chain_compliment_prev_button)
    void onPrevScrollClick() {
        int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
        // With the first item already visible, move is -1 and nothing scrolls. The same happens
        // when the list is empty and the position is -1.
        int move = firstVisiblePosition - 1;
        if (move >= 0)
            recyclerView.scrollToPosition(move);
    }

    /**
     * Slides the container down by its own height and navigates only in the end action, so the
     * screen change waits for the slide. If the views are already unbound, bottomContainer is null
     * and nothing happens.
     */
    private void goToScreen(int nextScreen,  boolean userSelection) {
        if (bottomContainer != null) {
            bottomContainer.animate().translationY(bottomContainer.getHeight())
                    .setDuration(getResources().getInteger(R.integer.kindness_chain_slide_animation_duration))
                    .withEndAction(() -> {
                        // Make sure navigator has all changes we made in this fragment.
                        navigator.setComplimentType(complimentType);
                        // userSelection is true from the tab bar and the menu, and false from the
                        // automatic advance after an image loads.
                        navigator.goToScreen(nextScreen, userSelection);
                    });
        }
    }

    private void setupToolbar() {
        toolbar = ((ToolbarProvider)getActivity()).getToolbar();
        toolbar.setTitle(R.string.kindness_chain);
        toolbar.setNavigationOnClickListener(v -> {
            // Pops back to and including the first back stack entry, leaving the whole flow rather
            // than just this step.
            FragmentManager.BackStackEntry entry = getFragmentManager().getBackStackEntryAt(0);
            getFragmentManager().popBackStackImmediate(entry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        });
        toolbar.inflateMenu(R.menu.next_menu);
        // The menu listener is cleared now and set only after the slide duration, so a tap during
        // the entrance animation does nothing. The listener clears itself when used, so a second
        // tap cannot start another navigation.
        toolbar.setOnMenuItemClickListener(null);
        toolbar.postDelayed(() -> toolbar.setOnMenuItemClickListener((item) -> {
            goToScreen(KCNavigator.DESIGN, true);
            toolbar.setOnMenuItemClickListener(null);
            return true;
        }), getResources().getInteger(R.integer.kindness_chain_slide_animation_duration));
    }

    private void setupBottomBar(boolean animateEntrance) {
        bottomBar = ((BottomBarProvider)getActivity()).getBottomBar();
        bottomBar.setCurrentItem(KCNavigator.COMPLIMENT);
        bottomBar.setVisibility(View.VISIBLE);
        // Removes itself after the first tab, so repeated taps do not queue more slide-outs.
        bottomBar.setOnTabSelectedListener(tabId -> {
            goToScreen(tabId, true);
            bottomBar.setOnTabSelectedListener(null);
        });
        if (animateEntrance) {
            bottomContainer.setVisibility(View.INVISIBLE);
            // Posted so the container has been measured. For example, a height of 120 px gives a
            // start translation of 120, which then animates to 0.
            bottomContainer.post(() -> {
                // The views may have been unbound before this posted runnable runs.
                if (bottomContainer == null)
                    return;

                bottomContainer.setVisibility(View.VISIBLE);
                bottomContainer.setTranslationY(bottomContainer.getHeight());
                bottomContainer.animate().translationY(0)
                        .setDuration(getResources().getInteger(R.integer.kindness_chain_slide_animation_duration))
                        .withEndAction(() -> {
                            // Copied to a local because unbind can null the field before the
                            // posted runnable runs. The event tells accessibility services that
                            // the screen content changed.
                            ViewGroup container = bottomContainer;
                            if (container != null)
                                container.post(() -> container.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED));
                        });
            });
        }
    }

    private void setupProxyTarget() {
        proxyTarget = new Target() {
            // True until the first bitmap arrives. That first bitmap comes from the programmatic
            // preselection, so it never triggers the automatic advance.
            boolean firstCall = true;
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                complimentImageView.onBitmapLoaded(bitmap, from);
                // Move on automatically once a newly selected image has loaded.
                boolean goToNextScreen = !firstCall && (!restoredFromBackStack || A11YUtil.isTouchExplorationEnabled(getContext()));
                // getView() is null once the fragment's view has been destroyed, and then no
                // navigation is scheduled.
                if (getView() != null && goToNextScreen) {
                    // Detaches the tab and menu listeners so a tap during the delay cannot start a
                    // second navigation.
                    bottomBar.setOnTabSelectedListener(null);
                    toolbar.setOnMenuItemClickListener(null);
                    // Delay is the cross-fade duration plus 200 ms. For example, a 300 ms
                    // cross-fade gives 500 ms.
                    getView().postDelayed(
                            () -> goToScreen(KCNavigator.DESIGN, false),
                            // Add small delay after the cross-fade.
                            getResources().getInteger(R.integer.kindness_chain_crossfade_animation_duration) + 200
                    );
                }
                firstCall = false;
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                complimentImageView.onPrepareLoad(placeHolderDrawable);
            }

            @Override
            public void onBitmapFailed(Exception e, android.graphics.drawable.Drawable errorDrawable) {
                complimentImageView.onBitmapFailed(e, errorDrawable);
            }
        };
    }

    private void setupRecyclerView() {
        // Prepare item provider.
        final List<KindnessChainItem> items = new ArrayList<>();
        // Builds one item per compliment, each showing that compliment's design 0. Item ids equal
        // positions, which equal compliment indices.
        for (int c = 0; c < kData.getDesigns().length; c++) {
            String description = kData.getFrontImageContentDescription(c);
            items.add(KindnessChainItem.create(c, kData.getFrontImagePath(c, 0), description));
        }
        // The item provider is given the adapter so list changes can notify it, and the adapter is
        // given the provider right after.
        itemProvider.setItems(items);
        itemProvider.setAdapter(recyclerAdapter);

        // Setup RecyclerView adapter.
        recyclerAdapter.setItemProvider(itemProvider);

        // Setup selection manager
        recyclerAdapter.setSelectionManager(selectionManager);
        // Clears any earlier selection before SINGLE mode is set, so at most one item is marked.
        selectionManager.clear();
        selectionManager.setAdapter(recyclerAdapter);
        selectionManager.setChoiceMode(SelectionManager.ChoiceMode.SINGLE);

        // Assign view holder delegates to RecyclerViewAdapter
        KindnessChainViewHolderDelegate kindnessChainViewHolderDelegate = new KindnessChainViewHolderDelegate();
        delegateManager.addDelegate(kindnessChainViewHolderDelegate);
        recyclerAdapter.setViewHolderDelegateManager(delegateManager);

        recyclerView.setAdapter(recyclerAdapter);
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        recyclerAdapter.setOnItemClickListener(new KindnessChainRecyclerAdapter.OnItemClickListener() {
            // Only the first click is handled, unless the screen was restored from the back stack.
            private boolean firstClick = true;

            @Override
            public void onItemClick(int position, KindnessChainItem item) {
                // On a fresh entry only the first tap selects, because that tap also starts the
                // automatic advance. When restoredFromBackStack is set, every tap is handled.
                if (firstClick || restoredFromBackStack) {
                    firstClick = false;
                    onComplimentSelected(position, item);
                }
            }
        });

        // Programmatically select the compliment that is already chosen
        int defaultCompliment = complimentType;
        // complimentType must lie between 0 and items.size() - 1, or items.get throws
        // IndexOutOfBoundsException.
        onComplimentSelected(defaultCompliment ,items.get(defaultCompliment));
    }

    private void onComplimentSelected(int selectedIndex, KindnessChainItem item) {
        complimentType = selectedIndex;
        // Loading into the same target replaces Picasso's earlier request for it, so only the
        // latest choice reaches the preview.
        Picasso.get().load(item.url()).into(proxyTarget);
        selectionManager.setSelection(selectedIndex, true);
    }

}
