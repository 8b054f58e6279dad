/*
 * Binds the prize screen for PrizeZenvilor. It looks up each required view in a source view tree,
 * casts it to its field's type and stores it on the target. Six of those views also get debounced
 * click listeners that call handler methods on the target, and those views are kept in private
 * fields so the listeners can be removed later. After the lookups, the play and pause drawables
 * are loaded into the target. unbind() clears the target's view fields and the listeners, and it
 * works only once.
 */
package com.zenvilor.prizes;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;
import com.zenvilor.view.general.HYTextView;
import com.zenvilor.view.general.HYViewPager;

/**
 * Binds the PrizeZenvilor layout's views into the target's fields and wires six click handlers.
 * unbind() releases both the fields and the handlers.
 */
public class PrizeZenvilor_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which makes it the flag that rejects a second unbind.
   */
  private PrizeZenvilor target;

  /**
   * This field and the five below each keep one view that got a click listener, so unbind() can
   * detach it. Each listener's closure holds the target, so the reference would otherwise outlive
   * the binding.
   */
  private View view7f0a075a;

  private View view7f0a00fa;

  private View view7f0a0b7c;

  private View view7f0a0753;

  private View view7f0a0754;

  private View view7f0a0760;

  /**
   * Uses the activity window's decor view as the lookup root. The content view must already be
   * set, or every required lookup fails.
   */
  public PrizeZenvilor_ViewBinding(PrizeZenvilor target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrizeZenvilor_ViewBinding(final PrizeZenvilor target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener. The same instance is cast into
    // the field and then kept for unbinding.
    View view;
    target.vPager = Utils.findRequiredViewAsType(source, R.id.prizing_gallery, "field 'vPager'", HYViewPager.class);
    target.txt_official = Utils.findRequiredViewAsType(source, R.id.official_rule_txt, "field 'txt_official'", TextView.class);
    target.txt_head = Utils.findRequiredViewAsType(source, R.id.prizing_header, "field 'txt_head'", TextView.class);
    target.txt_grand_prize_head = Utils.findRequiredViewAsType(source, R.id.prize_header, "field 'txt_grand_prize_head'", TextView.class);
    target.txt_desc = Utils.findRequiredViewAsType(source, R.id.prizing_desc, "field 'txt_desc'", TextView.class);
    // The description string goes into the exception that ButterKnife throws when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.prizing_btnearn, "field 'earnPoints' and method 'getEarnPoints'");
    target.earnPoints = Utils.castView(view, R.id.prizing_btnearn, "field 'earnPoints'", Button.class);
    view7f0a075a = view;
    // Debounced through ButterKnife's shared enable flag. A rapid second tap, even on another
    // bound view, is dropped until the re-enable post has run, so getEarnPoints is not called
    // twice from one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getEarnPoints();
      }
    });
    // Kept as a plain View with no cast, so any view type under this id is accepted.
    target.spacing = Utils.findRequiredView(source, R.id.spacing, "field 'spacing'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.prize_notify = Utils.findRequiredViewAsType(source, R.id.prize_notify, "field 'prize_notify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.claim_notify, "field 'claim_notify' and method 'onClaimClick'");
    target.claim_notify = Utils.castView(view, R.id.claim_notify, "field 'claim_notify'", TextView.class);
    view7f0a00fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClaimClick();
      }
    });
    // The field name and the id differ; the binding relies only on R.id.lm_td_border_2 being a
    // LinearLayout.
    target.notify = Utils.findRequiredViewAsType(source, R.id.lm_td_border_2, "field 'notify'", LinearLayout.class);
    target.txtday = Utils.findRequiredViewAsType(source, R.id.prizing_day, "field 'txtday'", TextView.class);
    target.txt_month = Utils.findRequiredViewAsType(source, R.id.mnth, "field 'txt_month'", TextView.class);
    target.win_img = Utils.findRequiredViewAsType(source, R.id.win_img, "field 'win_img'", ImageView.class);
    target.txt_winners = Utils.findRequiredViewAsType(source, R.id.winner, "field 'txt_winners'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_see_all_winner, "field 'txt_see_all_winners' and method 'showallwinners'");
    target.txt_see_all_winners = Utils.castView(view, R.id.txt_see_all_winner, "field 'txt_see_all_winners'", TextView.class);
    view7f0a0b7c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showallwinners();
      }
    });
    target.grandprize_layout = Utils.findRequiredViewAsType(source, R.id.lyt_grandprize, "field 'grandprize_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.prizes_how_it_works, "field 'howItWorkContainer' and method 'onHowItWorksClick'");
    target.howItWorkContainer = Utils.castView(view, R.id.prizes_how_it_works, "field 'howItWorkContainer'", LinearLayout.class);
    view7f0a0753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHowItWorksClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.prizes_this_month_prizes, "field 'thisMonthPrizesContainer' and method 'onThisMonthPrizesClick'");
    target.thisMonthPrizesContainer = Utils.castView(view, R.id.prizes_this_month_prizes, "field 'thisMonthPrizesContainer'", LinearLayout.class);
    view7f0a0754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThisMonthPrizesClick();
      }
    });
    target.howItWorksText = Utils.findRequiredViewAsType(source, R.id.how_it_works_text, "field 'howItWorksText'", HYTextView.class);
    target.thisMonthsText = Utils.findRequiredViewAsType(source, R.id.this_months_text, "field 'thisMonthsText'", HYTextView.class);
    view = Utils.findRequiredView(source, R.id.prizing_play_pause_button, "field 'prizingPlayPauseButton' and method 'onPlayPauseClick'");
    target.prizingPlayPauseButton = Utils.castView(view, R.id.prizing_play_pause_button, "field 'prizingPlayPauseButton'", ImageButton.class);
    view7f0a0760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayPauseClick();
      }
    });

    // Drawables come from the source view's context, so they resolve against that view's theme.
    // They are loaded once per binding.
    Context context = source.getContext();
    target.iconPlay = ContextCompat.getDrawable(context, R.drawable.play_pager_button);
    target.iconPause = ContextCompat.getDrawable(context, R.drawable.pause_pager_button);
  }

  @Override
  public void unbind() {
    PrizeZenvilor target = this.target;
    // A second call lands here, because the first call already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call cannot partly redo the work.
    this.target = null;

    target.vPager = null;
    target.txt_official = null;
    target.txt_head = null;
    target.txt_grand_prize_head = null;
    target.txt_desc = null;
    target.earnPoints = null;
    target.spacing = null;
    target.toolbar = null;
    target.prize_notify = null;
    target.claim_notify = null;
    target.notify = null;
    target.txtday = null;
    target.txt_month = null;
    target.win_img = null;
    target.txt_winners = null;
    target.txt_see_all_winners = null;
    target.grandprize_layout = null;
    target.howItWorkContainer = null;
    target.thisMonthPrizesContainer = null;
    target.howItWorksText = null;
    target.thisMonthsText = null;
    target.prizingPlayPauseButton = null;

    // Detaching each listener before dropping the view reference breaks the link from the view
    // back to the target held by the anonymous listener.
    view7f0a075a.setOnClickListener(null);
    view7f0a075a = null;
    view7f0a00fa.setOnClickListener(null);
    view7f0a00fa = null;
    view7f0a0b7c.setOnClickListener(null);
    view7f0a0b7c = null;
    view7f0a0753.setOnClickListener(null);
    view7f0a0753 = null;
    view7f0a0754.setOnClickListener(null);
    view7f0a0754 = null;
    view7f0a0760.setOnClickListener(null);
    view7f0a0760 = null;
  }
}
