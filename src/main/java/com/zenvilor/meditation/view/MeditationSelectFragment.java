/*
 * Shows the meditation categories in a RecyclerView and routes taps on them. Premium items open
 * the subscription screen; other items replace this fragment with a listen fragment that is pushed
 * on the back stack. The toolbar and progress indicator belong to the host activity, so the
 * activity must implement ToolbarProvider and ProgressIndicatorProvider or the casts in
 * onCreateView throw ClassCastException. The presenter drives the screen through onProgress,
 * onDataLoaded and onError, which start and stop the shared indicator and feed the adapter.
 */
package com.zenvilor.meditation.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.zenvilor.common.ProgressIndicatorProvider;
import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.common.widget.recyclerview.ExpandableDividerItemDecoration;
import com.zenvilor.happifyinc.R;
import com.zenvilor.meditation.presenter.MeditationSelectPresenter;
import com.zenvilor.meditation.widget.CategoryAdapter;
import com.zenvilor.meditation.widget.CategoryItem;
import com.zenvilor.meditation.widget.TipItem;
import com.zenvilor.subscription.view.SubscriptionActivity;
import com.zenvilor.subscription.view.SubscriptionSource;
import com.zenvilor.util.ConvertUtil;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

@AndroidEntryPoint
public class MeditationSelectFragment extends Hilt_MeditationSelectFragment<MeditationSelectView, MeditationSelectPresenter>
    implements MeditationSelectView {

  /**
   * Created with the fragment rather than with its view, so the same adapter instance is
   * reattached each time onViewCreated runs for a new view.
   */
  private CategoryAdapter meditationAdapter = new CategoryAdapter();

  @BindView(R.id.meditation_select_recyclerview) RecyclerView meditationRecyclerView;
  private Toolbar toolbar;
  private ProgressIndicator progressIndicator;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Set once in onCreate rather than once per view. data.premium() alone decides the route, so a
    // premium item never reaches the listen screen.
    meditationAdapter.setOnItemClickListener((position, data) -> {
      if (data.premium())
        goToUnlockScreen();
      else
        goToListenScreen(data);
    });
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The toolbar is shared with the activity, so the title, icon and back handler are written
    // again every time this view is created.
    toolbar = ((ToolbarProvider)getActivity()).getToolbar();
    toolbar.setTitle(R.string.meditation_title);
    toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);
    // Back pops the fragment back stack instead of finishing the activity, which returns to the
    // fragment that added this one.
    toolbar.setNavigationOnClickListener(view -> getFragmentManager().popBackStack());

    progressIndicator = ((ProgressIndicatorProvider)getActivity()).getProgressIndicator();

    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    meditationRecyclerView.setAdapter(meditationAdapter);
    // The list's length can change with each submitList call, so the RecyclerView is not told its
    // size is fixed.
    meditationRecyclerView.setHasFixedSize(false);
    meditationRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    // Change animations are off, so a rebound item is redrawn in place instead of cross-fading.
    GeneralItemAnimator animator = new RefactoredDefaultItemAnimator();
    animator.setSupportsChangeAnimations(false);
    meditationRecyclerView.setItemAnimator(animator);

    int dividerColor = ResourcesCompat.getColor(getResources(), R.color.all_divider, null);
    int dividerWidth = getResources().getDimensionPixelSize(R.dimen.all_divider_height);
    // The same inset is used on both the left and the right of each divider.
    int dividerPadding = ConvertUtil.convertDpToPx(getContext(), 16);

    meditationRecyclerView.addItemDecoration(
        new ExpandableDividerItemDecoration(dividerColor, dividerWidth, dividerPadding, dividerPadding)
    );

    ((SimpleItemAnimator)meditationRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
  }

  /**
   * Only stops the indicator; the list keeps whatever it last showed.
   */
  @Override public void onError(Throwable e) {
    progressIndicator.stop();
    // TODO handle error
  }

  @Override public void onProgress() {
    progressIndicator.start();
  }

  /**
   * The indicator is stopped first, then the adapter is given the new list in place of the one it
   * held.
   */
  @Override public void onDataLoaded(List<CategoryItem> data) {
    progressIndicator.stop();
    meditationAdapter.submitList(data);
  }

  @Override protected int getLayoutRes() {
    return R.layout.meditation_select_fragment;
  }

  private void goToUnlockScreen() {
    // Opens the subscription screen as a new activity tagged with SubscriptionSource.MEDITATION.
    // This fragment stays underneath it.
    startActivity(SubscriptionActivity.newIntent(getContext(), "guided_med", SubscriptionSource.MEDITATION));
  }

  private void goToListenScreen(TipItem tipItem) {
    // The transaction replaces meditation_fragment_container and records the entry under the
    // class's simple name. Back, or this fragment's toolbar arrow, then returns to the list using
    // the reverse slide animations.
    MeditationListenFragment fragment = new MeditationListenFragmentBuilder(tipItem).build();

    getFragmentManager()
        .beginTransaction()
        .setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_right_in, R.anim.slide_right_out)
        .replace(R.id.meditation_fragment_container, fragment)
        .addToBackStack(fragment.getClass().getSimpleName())
        .commit();
  }
}
