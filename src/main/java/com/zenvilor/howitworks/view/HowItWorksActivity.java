/*
 * Runs a swipeable slideshow that explains how the app works. onCreate connects the pager, the
 * page indicator and swipe handling on the header. onUserLoaded then sets the feature flags and
 * slide type from the user and partner space, fills the adapter and calls setupPager. When a page
 * is selected, beforePageChange updates the prev and next buttons right away. When the scroll
 * comes to rest, afterPageChange sets the header text, the action label and starts the page. The
 * flags and slidesType are shared state: onUserLoaded writes them and afterPageChange reads them.
 */
package com.zenvilor.howitworks.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.binaryfork.spanny.Spanny;
import com.zenvilor.common.widget.OnSwipeTouchListener;
import com.zenvilor.happifyinc.R;
import com.zenvilor.howitworks.presenter.HowItWorksPresenter;
import com.zenvilor.howitworks.widget.HowItWorksPage;
import com.zenvilor.howitworks.widget.HowItWorksPagerAdapter;
import com.zenvilor.partners.model.HowItWorksSlides;
import com.zenvilor.partners.model.PartnerSpace;
import com.zenvilor.user.model.User;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.BuildUtil;
import com.viewpagerindicator.PageIndicator;

public class HowItWorksActivity extends Hilt_HowItWorksActivity<HowItWorksView, HowItWorksPresenter>
    implements HowItWorksView {
  @BindView(R.id.howitworks_header_container)
  ViewGroup headerContainer;

  @BindView(R.id.howitworks_action_button)
  Button button;

  @BindView(R.id.howitworks_viewpager)
  ViewPager viewPager;

  @BindView(R.id.howitworks_page_indicator)
  PageIndicator pageIndicator;

  @BindView(R.id.howitworks_next_button)
  ImageView nextButton;

  @BindView(R.id.howitworks_prev_button)
  ImageView prevButton;

  @BindView(R.id.howitworks_header_textview)
  TextView headerTextView;

  /**
   * Created in onCreate and filled in onUserLoaded. Its getCount() is the upper bound for every
   * navigation check below.
   */
  HowItWorksPagerAdapter pagerAdapter;

  boolean isCashEnabled;

  boolean isRewardsEnabled;

  boolean isWhosOnChatEnabled;

  /**
   * Stays CLASSIC when the partner space defines no slides and the build is not Ensemble.
   */
  private HowItWorksSlides.Type slidesType = HowItWorksSlides.Type.CLASSIC;

  @Override
  protected int getLayoutRes() {
    return R.layout.howitworks_activity;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    pagerAdapter = new HowItWorksPagerAdapter();
    viewPager.setAdapter(pagerAdapter);

    pageIndicator.setViewPager(viewPager);

    // The header becomes scrollable only when touch exploration is off. Otherwise the TextView
    // keeps its default movement method.
    if (!A11YUtil.isTouchExplorationEnabled(this)) {
      headerTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    // Swipes on the header area drive the pager too, so users can page from the text as well as
    // the slides.
    headerContainer.setOnTouchListener(new OnSwipeTouchListener(this) {
      @Override
      public void onSwipeLeft() {
        super.onSwipeLeft();

        // The header fades only when there is a next page to move to. For example, with count 4
        // and current item 3, nothing fades, and ViewPager clamps setCurrentItem(4) back to 3.
        if (viewPager.getCurrentItem() < pagerAdapter.getCount() - 1) {
          headerTextView.animate().alpha(0f).setDuration(500);
        }

        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
      }

      @Override
      public void onSwipeRight() {
        super.onSwipeRight();

        // On the first page, nothing fades, and ViewPager clamps the index -1 back to 0.
        if (viewPager.getCurrentItem() > 0) {
          headerTextView.animate().alpha(0f).setDuration(500);
        }

        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
      }
    });
  }

  @Override
  public void onUserLoaded(User user, PartnerSpace partnerSpace) {
    // A null earnings value counts as enabled; only an explicit false disables cash. A missing
    // cashReward disables it.
    isCashEnabled = user.cashReward() != null && (user.cashReward().earnings() == null || user
        .cashReward().earnings());
    // Boolean.TRUE.equals treats a null flag as false.
    isRewardsEnabled = Boolean.TRUE.equals(user.rewardsEnabled());
    isWhosOnChatEnabled = Boolean.TRUE.equals(user.isChatEnabled());
    // A null flag means the improvement slide is shown.
    boolean hideImprovementSlide = partnerSpace.getHideImprovementSlide() != null && partnerSpace
        .getHideImprovementSlide();
    // A slide type defined by the partner overrides the current value; otherwise the current value
    // is kept.
    slidesType =
        partnerSpace.getSlides() == null ? slidesType : partnerSpace.getSlides().getType();

    // Ensemble builds without partner slides get ENSEMBLE in place of the CLASSIC default.
    if (partnerSpace.getSlides() == null && BuildUtil.isEnsemble()) {
      slidesType = HowItWorksSlides.Type.ENSEMBLE;
    }

    pagerAdapter.setData(this, user.cashReward(), isCashEnabled, hideImprovementSlide,
        isWhosOnChatEnabled, slidesType);

    // Runs after setData so that the page count used by the listener and the initial setup is
    // final.
    setupPager();
  }

  @OnClick(R.id.howitworks_prev_button)
  public void onPrevButtonClick() {
    // On page 0 the index -1 is clamped, so nothing happens.
    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
  }

  @OnClick({R.id.howitworks_action_button, R.id.howitworks_next_button})
  public void onNextButtonClick() {
    // On the last page, both the action button and the next arrow close the screen instead of
    // advancing.
    if (viewPager.getCurrentItem() == pagerAdapter.getCount() - 1) {
      finish();
    } else {
      viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }
  }

  private void setupPager() {
    // Keeps up to two pages on each side attached, so the tag lookup in afterPageChange can find
    // nearby pages.
    viewPager.setOffscreenPageLimit(2);

    viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      // position remembers the last selected page. flag marks a selection whose scroll has not yet
      // settled.
      int position;
      boolean flag;

      @Override
      public void onPageSelected(int position) {
        flag = true;
        this.position = position;
        // Button state updates as soon as the selection happens, before the animation ends.
        HowItWorksActivity.this.beforePageChange(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        // afterPageChange runs once per selection, when the scroll settles. A drag that returns to
        // the same page sets no flag, so nothing runs.
        if (state == ViewPager.SCROLL_STATE_IDLE && flag) {
          flag = false;
          HowItWorksActivity.this.afterPageChange(position);
        }
      }
    });

    // There is no page before the first, so the prev button starts invisible.
    prevButton.setAlpha(0f);

    // Posted so it runs after the current message, once the pager has laid out its first page.
    // ViewPager does not report a selection for its initial page, so page 0 is set up here by
    // hand.
    viewPager.post(() -> {
      afterPageChange(0);
      beforePageChange(0);
    });
  }

  void afterPageChange(int position) {
    // The label reads Next on every page except the last, where it reads Close. This matches
    // onNextButtonClick.
    if (viewPager.getCurrentItem() < pagerAdapter.getCount() - 1) {
      button.setText(R.string.all_next);
    } else {
      button.setText(com.zenvilor.uplift.R.string.all_close);
    }

    Spanny str;

    // The page view is found by tag, for example "page2" for position 2.
    HowItWorksPage page = (HowItWorksPage) viewPager.findViewWithTag("page" + position);

    // Positions 0 to 2 always get fixed headers that vary by slidesType. Later positions depend on
    // the page count and the flags.
    switch (position) {
      case 0:
        // Each variant pairs a bold title at 1.2x size with body text on the next line. RA and
        // classic share the same title.
        if (slidesType == HowItWorksSlides.Type.ENSEMBLE) {
          str = new Spanny().append(getString(R.string.howitworks_how_ensemble_works),
              new StyleSpan(Typeface.BOLD), new RelativeSizeSpan(1.2f)).append("\n")
              .append(getString(R.string.howitworks_header1_ensemble));
        } else if (slidesType == HowItWorksSlides.Type.RA) {
          str = new Spanny().append(getString(R.string.howitworks_how_zenvilor_works),
              new StyleSpan(Typeface.BOLD), new RelativeSizeSpan(1.2f)).append("\n")
              .append(getString(R.string.howitworks_header1_ra));
        } else {
          str = new Spanny().append(getString(R.string.howitworks_how_zenvilor_works),
              new StyleSpan(Typeface.BOLD), new RelativeSizeSpan(1.2f)).append("\n")
              .append(getString(R.string.howitworks_header1));
        }

        headerTextView.setText(str);

        break;
      case 1:
        // ENSEMBLE has no text of its own here and uses the generic header.
        if (slidesType == HowItWorksSlides.Type.RA) {
          headerTextView.setText(R.string.howitworks_header2_ra);
        } else {
          headerTextView.setText(R.string.howitworks_header2);
        }
        break;
      case 2:
        if (slidesType == HowItWorksSlides.Type.RA) {
          str = new Spanny().append(getString(R.string.howitworks_get_know_zenvilor),
              new StyleSpan(Typeface.BOLD), new RelativeSizeSpan(1.2f)).append("\n")
              .append(getString(R.string.howitworks_header3_ra));
        } else if (slidesType == HowItWorksSlides.Type.ENSEMBLE) {
          // ENSEMBLE reuses the RA body text under its own title.
          str = new Spanny().append(getString(R.string.howitworks_get_know_ensemble),
              new StyleSpan(Typeface.BOLD), new RelativeSizeSpan(1.2f)).append("\n")
              .append(getString(R.string.howitworks_header3_ra));
        } else {
          // Classic page 3 shows plain text with no bold title.
          str = new Spanny(getString(R.string.howitworks_header3));
        }

        headerTextView.setText(str);

        break;
      default:
        // With 4 pages, the single extra page is either cash/rewards or chat. If both flags are
        // set, the chat header is written last and wins. With any other count, position 3 gets the
        // cash header and position 4 gets the chat header, so a count of 5 shows both in turn.
        if (viewPager.getAdapter() != null && viewPager.getAdapter().getCount() == 4) {
          if (isCashEnabled || isRewardsEnabled) {
            setHeaderText(getString(R.string.cash_reward_title),
                getString(R.string.howitworks_header4));
          }

          if (isWhosOnChatEnabled) {
            setHeaderText(getString(R.string.howitworks_get_know_zenvilor),
                getString(R.string.howitworks_header3_ra));
          }
        } else {
          if (position == 3) {
            setHeaderText(getString(R.string.cash_reward_title),
                getString(R.string.howitworks_header4));
          }
          if (position == 4) {
            setHeaderText(getString(R.string.howitworks_get_know_zenvilor),
                getString(R.string.howitworks_header3_ra));
          }
        }

        break;
    }

    // Starts the page only after its header is set, passing the cash and rewards flags.
    page.start(isCashEnabled, isRewardsEnabled);

    // Reverses the fade-out begun by the header swipe listener.
    headerTextView.animate().alpha(1f).setDuration(500);
    // Moves screen reader focus to the new header text.
    headerTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

    A11YUtil.markAsHeading(headerTextView);
  }

  /**
   * Uses the same layout as the inline cases: a bold title at 1.2x size, a newline, then the body.
   */
  private void setHeaderText(String header1, String header2) {
    Spanny str = new Spanny().append(header1, new StyleSpan(Typeface.BOLD),
        new RelativeSizeSpan(1.2f)).append("\n").append(header2);

    headerTextView.setText(str);
  }

  void beforePageChange(int position) {
    // The prev button is shown and clickable only after the first page. Hidden, it also ignores
    // taps.
    if (position > 0) {
      prevButton.animate().alpha(1f).setDuration(250);
      prevButton.setClickable(true);
    } else {
      prevButton.animate().alpha(0f).setDuration(250);
      prevButton.setClickable(false);
    }

    // The last page shows a check icon, because tapping next there finishes the screen.
    if (position < pagerAdapter.getCount() - 1) {
      nextButton.setImageResource(R.drawable.icon_right_arrow_vector);
    } else {
      nextButton.setImageResource(R.drawable.icon_check_circle_outline_vector);
    }

    // Lets accessibility services re-read both buttons after their look or clickability changes.
    nextButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
    prevButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
  }
}
