/*
 * Connects a NavWinPrizes screen to the views of its inflated layout and later releases them. The
 * constructor looks up each view in `source` by resource id, casts it to the field's type and
 * stores it on `target`. For six clickable views it also keeps the view in a private field and
 * attaches a listener that calls the matching `target` method. It then loads the play and pause
 * drawables from `source`'s context. `unbind` must follow the constructor at most once: it nulls
 * the target's view fields, detaches the six listeners and drops the held views, and any later
 * call throws.
 */
package com.zenvilor.navigation;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;
import com.zenvilor.view.general.HYTextView;
import com.zenvilor.view.general.HYViewPager;

public class NavWinPrizes_ViewBinding implements Unbinder {
  /**
   * Screen whose fields are filled in; `unbind` sets this to null, which is how a repeated
   * `unbind` is detected.
   */
  private NavWinPrizes target;

  /**
   * This and the five fields below each hold one click-bound view, only so that `unbind` can
   * remove its listener and release the reference.
   */
  private View view2131820982;

  private View view2131820983;

  private View view2131820988;

  private View view2131820995;

  private View view2131821000;

  private View view2131821005;

  public NavWinPrizes_ViewBinding(final NavWinPrizes target, View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` throws if the id is absent from `source` or the view is not of the
    // given class; the quoted text names the field in that error message.
    target.vPager = Utils.findRequiredViewAsType(source, R.id.prizing_gallery, "field 'vPager'", HYViewPager.class);
    target.txt_official = Utils.findRequiredViewAsType(source, R.id.official_rule_txt, "field 'txt_official'", TextView.class);
    target.txt_head = Utils.findRequiredViewAsType(source, R.id.prizing_header, "field 'txt_head'", TextView.class);
    target.txt_grand_prize_head = Utils.findRequiredViewAsType(source, R.id.prize_header, "field 'txt_grand_prize_head'", TextView.class);
    target.txt_desc = Utils.findRequiredViewAsType(source, R.id.prizing_desc, "field 'txt_desc'", TextView.class);
    // Clickable views are looked up once and reused for both the cast field and the listener, so
    // the field and its handler always refer to the same view.
    view = Utils.findRequiredView(source, R.id.prizing_btnearn, "field 'earnPoints' and method 'getEarnPoints'");
    target.earnPoints = Utils.castView(view, R.id.prizing_btnearn, "field 'earnPoints'", Button.class);
    view2131820995 = view;
    // `DebouncingOnClickListener` drops a click that arrives while an earlier debounced click is
    // still pending, so a rapid double tap calls `getEarnPoints` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getEarnPoints();
      }
    });
    // Bound as a plain `View` with no cast, so any view type with this id is accepted.
    target.spacing = Utils.findRequiredView(source, R.id.spacing, "field 'spacing'");
    target.prize_notify = Utils.findRequiredViewAsType(source, R.id.prize_notify, "field 'prize_notify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.claim_notify, "field 'claim_notify' and method 'onClaimClick'");
    target.claim_notify = Utils.castView(view, R.id.claim_notify, "field 'claim_notify'", TextView.class);
    view2131820983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClaimClick();
      }
    });
    target.notify = Utils.findRequiredViewAsType(source, R.id.lm_td_border_2, "field 'notify'", LinearLayout.class);
    target.txtday = Utils.findRequiredViewAsType(source, R.id.prizing_day, "field 'txtday'", TextView.class);
    target.txt_month = Utils.findRequiredViewAsType(source, R.id.mnth, "field 'txt_month'", TextView.class);
    target.win_img = Utils.findRequiredViewAsType(source, R.id.win_img, "field 'win_img'", ImageView.class);
    target.txt_winners = Utils.findRequiredViewAsType(source, R.id.winner, "field 'txt_winners'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_see_all_winner, "field 'txt_see_all_winners' and method 'showallwinners'");
    target.txt_see_all_winners = Utils.castView(view, R.id.txt_see_all_winner, "field 'txt_see_all_winners'", TextView.class);
    view2131820982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showallwinners();
      }
    });
    target.grandprize_layout = Utils.findRequiredViewAsType(source, R.id.lyt_grandprize, "field 'grandprize_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.prizes_this_month_prizes, "field 'prizesThisMonthLinear' and method 'onThisMonthPrizesClick'");
    target.prizesThisMonthLinear = Utils.castView(view, R.id.prizes_this_month_prizes, "field 'prizesThisMonthLinear'", LinearLayout.class);
    view2131821000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThisMonthPrizesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.prizes_how_it_works, "field 'prizesHowItWorksLinear' and method 'onHowItWorksClick'");
    target.prizesHowItWorksLinear = Utils.castView(view, R.id.prizes_how_it_works, "field 'prizesHowItWorksLinear'", LinearLayout.class);
    view2131821005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHowItWorksClick();
      }
    });
    target.thisMonthText = Utils.findRequiredViewAsType(source, R.id.this_months_text, "field 'thisMonthText'", HYTextView.class);
    target.howItWorksText = Utils.findRequiredViewAsType(source, R.id.how_it_works_text, "field 'howItWorksText'", HYTextView.class);
    view = Utils.findRequiredView(source, R.id.prizing_play_pause_button, "field 'prizingPlayPauseButton' and method 'onPlayPauseClick'");
    target.prizingPlayPauseButton = Utils.castView(view, R.id.prizing_play_pause_button, "field 'prizingPlayPauseButton'", ImageButton.class);
    view2131820988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayPauseClick();
      }
    });

    // `ContextCompat.getDrawable` resolves each drawable through the context of `source`, after
    // every view lookup above has succeeded.
    Context context = source.getContext();
    target.iconPlay = ContextCompat.getDrawable(context, R.drawable.play_pager_button);
    target.iconPause = ContextCompat.getDrawable(context, R.drawable.pause_pager_button);
  }

  @Override
  public void unbind() {
    NavWinPrizes target = this.target;
    // A second `unbind` reaches this line with `target` already null and fails instead of
    // dereferencing the null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the state check above rejects every later call.
    this.target = null;

    // Nulling the view fields stops `target` from holding the view hierarchy after unbinding.
    target.vPager = null;
    target.txt_official = null;
    target.txt_head = null;
    target.txt_grand_prize_head = null;
    target.txt_desc = null;
    target.earnPoints = null;
    target.spacing = null;
    target.prize_notify = null;
    target.claim_notify = null;
    target.notify = null;
    target.txtday = null;
    target.txt_month = null;
    target.win_img = null;
    target.txt_winners = null;
    target.txt_see_all_winners = null;
    target.grandprize_layout = null;
    target.prizesThisMonthLinear = null;
    target.prizesHowItWorksLinear = null;
    target.thisMonthText = null;
    target.howItWorksText = null;
    target.prizingPlayPauseButton = null;

    // Each listener is an anonymous class that references `target`; detaching it breaks that link
    // from the view back to the screen.
    view2131820995.setOnClickListener(null);
    view2131820995 = null;
    view2131820983.setOnClickListener(null);
    view2131820983 = null;
    view2131820982.setOnClickListener(null);
    view2131820982 = null;
    view2131821000.setOnClickListener(null);
    view2131821000 = null;
    view2131821005.setOnClickListener(null);
    view2131821005 = null;
    view2131820988.setOnClickListener(null);
    view2131820988 = null;
  }
}
