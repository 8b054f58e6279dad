/*
 * Runs the design-choosing step of the kindness chain flow. It reads the chosen compliment from
 * the navigator and lists every design of that compliment, with a large cross-fading preview of
 * the chosen design. Choosing an item stores its index in designType, loads its image into the
 * shared proxy target and marks it selected. After a later load, the fragment may move on to the
 * message screen by itself. Every way out slides the bottom container away, then writes designType
 * to the navigator and navigates. The bottom container always slides in on entry.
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
import com.zenvilor.kindnesschain.presenter.KindnessChainDesignPresenter;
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

public class KindnessChainDesignFragment extends Hilt_KindnessChainDesignFragment<KindnessChainDesignView, KindnessChainDesignPresenter> implements KindnessChainDesignView {

    @BindView(R.id.kindness_chain_design_imageview)
    CrossFadeImageView designImageView;

    @BindView(R.id.kindness_chain_design_recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.kindness_chain_design_bottom_container)
    ViewGroup bottomContainer;

    @Inject
    KindnessChainData kData;

    KCNavigator navigator;
    Toolbar toolbar;
    KindnessChainBottomBar bottomBar;
    LinearLayoutManager linearLayoutManager;

    int complimentType;
    /**
     * Index of the chosen design within the current compliment. Nothing in this class assigns it
     * before setupRecyclerView reads it as the default selection.
     */
    int designType;

    private Target proxyTarget;
    /**
     * Not assigned in this class. When true, it stops the automatic advance, unless touch
     * exploration is on, and lets every item click through.
     */
    boolean userNavigation;

    private KindnessChainRecyclerAdapter recyclerAdapter = new KindnessChainRecyclerAdapter();
    private SelectionManager selectionManager = new DefaultSelectionManager();
    private ItemProvider<KindnessChainItem> itemProvider = new DefaultItemProvider<>();
    private ViewHolderDelegateManager<KindnessChainItem, KindnessChainViewHolder> delegateManager = new ViewHolderDelegateManager<>();


    @Override
    protected int getLayoutRes() {
        return R.layout.kindness_chain_design_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navigator = ((NavigatorProvider)getActivity()).getNavigator();
        // Must be read before setupRecyclerView, which uses it to pick the row of
        // kData.getDesigns() to list.
        complimentType = navigator.getComplimentType();
        setupToolbar();
        setupBottomBar();
        setupProxyTarget();
        // Runs after setupProxyTarget because its default selection loads into proxyTarget.
        setupRecyclerView();
        designImageView.setCrossFadeDuration(getResources().getInteger(R.integer.kindness_chain_crossfade_animation_duration));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels a pending load so the target cannot update views or start navigation after the
        // fragment has stopped.
        Picasso.get().cancelRequest(proxyTarget);
    }

    @OnClick(R.id.kindness_chain_design_next_button)
    void onNextScrollClick() {
        // Example: with items 1 to 3 visible, this scrolls to 4.
        int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
        recyclerView.scrollToPosition(lastVisiblePosition + 1);
    }

    @OnClick(R.id.kindness_chain_design_prev_button)
    void onPrevScrollClick() {
        int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
        // Does nothing when the first item is already visible (move is -1) or the list is empty.
        int move = firstVisiblePosition - 1;
        if (move >= 0)
            recyclerView.scrollToPosition(move);
    }

    /**
     * Navigation happens only in the animation end action, after the container has slid out by its
     * own height. If the views are unbound, nothing happens.
     */
    private void goToScreen(int nextScreen) {
        if (bottomContainer != null) {
            bottomContainer.animate().translationY(bottomContainer.getHeight())
                    .setDuration(getResources().getInteger(R.integer.kindness_chain_slide_animation_duration))
                    .withEndAction(() -> {
                        // Make sure navigator has all changes we made in this fragment.
                        navigator.setDesignType(designType);
                        navigator.goToScreen(nextScreen);
                    });
        }
    }

    private void setupToolbar() {
        toolbar = ((ToolbarProvider)getActivity()).getToolbar();
        toolbar.setTitle(R.string.kindness_chain);
        toolbar.setNavigationOnClickListener(v -> {
            // Pops back to and including the first back stack entry, which exits the flow
            // entirely.
            FragmentManager.BackStackEntry entry = getFragmentManager().getBackStackEntryAt(0);
            getFragmentManager().popBackStackImmediate(entry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        });
        toolbar.inflateMenu(R.menu.next_menu);
        // The listener is set only after the slide duration and removes itself when used, so a tap
        // during the entrance animation or a double tap cannot start navigation twice.
        toolbar.setOnMenuItemClickListener(null);
        toolbar.postDelayed(() -> toolbar.setOnMenuItemClickListener((item) -> {
            goToScreen(KCNavigator.MESSAGE);
            toolbar.setOnMenuItemClickListener(null);
            return true;
        }), getResources().getInteger(R.integer.kindness_chain_slide_animation_duration));
    }

    private void setupBottomBar() {
        bottomBar = ((BottomBarProvider)getActivity()).getBottomBar();
        bottomBar.setCurrentItem(KCNavigator.DESIGN);
        bottomBar.setVisibility(View.VISIBLE);
        // Clears itself after the first tab so repeated taps cannot start more slide-outs.
        bottomBar.setOnTabSelectedListener(tabId -> {
            goToScreen(tabId);
            bottomBar.setOnTabSelectedListener(null);
        });
        bottomContainer.setVisibility(View.INVISIBLE);
        // Posted so the height is measured before the container is moved fully below its own
        // bottom edge and then slid up to 0.
        bottomContainer.post(() -> {
            if (bottomContainer == null)
                return;

            bottomContainer.setVisibility(View.VISIBLE);
            bottomContainer.setTranslationY(bottomContainer.getHeight());
            bottomContainer.animate().translationY(0)
                    .setDuration(getResources().getInteger(R.integer.kindness_chain_slide_animation_duration))
                    .withEndAction(() -> {
                        // Copied to a local because unbind can null the field before the posted
                        // runnable runs.
                        ViewGroup container = bottomContainer;
                        if (container != null)
                            container.post(() -> container.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED));
                    });
        });
    }

    private void setupProxyTarget() {
        proxyTarget = new Target() {
            // The first bitmap comes from the programmatic preselection, so it never advances the
            // screen.
            boolean firstCall = true;
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                designImageView.onBitmapLoaded(bitmap, from);
                // Move on automatically once a newly selected image has loaded.
                boolean goToNextScreen = !firstCall && ((!restoredFromBackStack && !userNavigation) || A11YUtil.isTouchExplorationEnabled(getContext()));
                // Skips scheduling when the fragment's view is already gone.
                if (getView() != null && goToNextScreen) {
                    // Prevents a tab or menu tap from starting a second navigation during the delay.
                    bottomBar.setOnTabSelectedListener(null);
                    toolbar.setOnMenuItemClickListener(null);
                    // Waits for the cross-fade plus 200 ms. For example, a 300 ms cross-fade gives
                    // 500 ms.
                    getView().postDelayed(
                            () -> goToScreen(KCNavigator.MESSAGE),
                            // Add small delay after the cross-fade.
                            getResources().getInteger(R.integer.kindness_chain_crossfade_animation_duration) + 200
                    );
                }
                firstCall = false;
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                designImageView.onPrepareLoad(placeHolderDrawable);
            }

            @Override
            public void onBitmapFailed(Exception e, android.graphics.drawable.Drawable errorDrawable) {
                designImageView.onBitmapFailed(e, errorDrawable);
            }
        };
    }

    private void setupRecyclerView() {
        // Prepare item provider.
        final List<KindnessChainItem> items = new ArrayList<>();
        // Example: if complimentType is 2 and getDesigns()[2] has 4 entries, this builds items 0
        // to 3 from getFrontImagePath(2, i). The description depends only on i.
        for (int i = 0; i < kData.getDesigns()[complimentType].length; i++) {
            String description = kData.getCoverImageContentDescription(i);
            items.add(KindnessChainItem.create(i, kData.getFrontImagePath(complimentType, i), description));
        }
        itemProvider.setItems(items);
        itemProvider.setAdapter(recyclerAdapter);

        // Setup RecyclerView adapter.
        recyclerAdapter.setItemProvider(itemProvider);

        // Setup selection manager
        recyclerAdapter.setSelectionManager(selectionManager);
        // Clears any previous selection before SINGLE mode is set, so at most one design is
        // marked.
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
            // Only the first click is handled, unless the screen was restored from the back stack
            // or reached by user navigation.
            private boolean firstClick = true;

            @Override
            public void onItemClick(int position, KindnessChainItem item) {
                // On a fresh entry only the first tap selects, because it also starts the
                // automatic advance. When restoredFromBackStack or userNavigation is set, every
                // tap is handled.
                if (firstClick || restoredFromBackStack || userNavigation) {
                    firstClick = false;
                    onDesignSelected(position, item);
                }
            }
        });


        // Programmatically select the design that is already chosen
        int defaultDesign = designType;
        // designType must be a valid position in items, or items.get throws
        // IndexOutOfBoundsException.
        onDesignSelected(defaultDesign ,items.get(defaultDesign));
    }

    private void onDesignSelected(int selectedIndex, KindnessChainItem item) {
        designType = selectedIndex;
        // A new load into the same target supersedes the previous request, so the preview shows
        // the latest choice.
        Picasso.get().load(item.url()).into(proxyTarget);
        selectionManager.setSelection(selectedIndex, true);
    }
}
