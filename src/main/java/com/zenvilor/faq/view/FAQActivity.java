/*
 * Shows the FAQ screen. A presenter is asked for content, and its callbacks fill either a
 * RecyclerView of four expandable sections or a scrolling HTML text block. The progress indicator
 * starts on onProgress and stops on each result or error. onCreate wires the toolbar, list
 * adapter, divider decoration and item animator, and slide animations run on entry and on finish.
 */
package com.zenvilor.faq.view;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.common.widget.recyclerview.ExpandableDividerItemDecoration;
import com.zenvilor.faq.model.FaqResponse;
import com.zenvilor.faq.presenter.FaqPresenter;
import com.zenvilor.faq.widget.FaqAdapter;
import com.zenvilor.faq.widget.FaqItem;
import com.zenvilor.happifyinc.R;
import com.zenvilor.util.ConvertUtil;
import com.zenvilor.util.HtmlUtil;

import java.util.Arrays;

public class FAQActivity extends Hilt_FAQActivity<FaqView, FaqPresenter> implements FaqView {

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.faq_recyclerview)
  RecyclerView faqRecyclerView;
  @BindView(R.id.faq_progress_indicator)
  ProgressIndicator progressIndicator;
  @BindView(R.id.faq_partner_text)
  TextView partnerFaqTextView;
  @BindView(R.id.faq_partner_scroll_container)
  ScrollView partnerFaqScrollContainer;
  /**
   * Created with the activity, so it exists before onCreate attaches it and before any presenter
   * callback submits a list to it.
   */
  FaqAdapter faqAdapter = new FaqAdapter();

  /**
   * Layout resource id for the screen; every bound view field comes from this layout.
   */
  @Override
  protected int getLayoutRes() {
    return R.layout.faq_activity;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only a fresh start requests the FAQ; when the activity is recreated with saved state, no new
    // request is made here.
    if (savedInstanceState == null) {
      getPresenter().getFaq();
    }

    overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);

    toolbar.setTitle(getString(R.string.faq_title));
    toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);
    toolbar.setNavigationOnClickListener(view -> finish());

    faqRecyclerView.setAdapter(faqAdapter);
    faqRecyclerView.setLayoutManager(new LinearLayoutManager(this));

    // Divider settings: the list divider colour, a height from a dimension resource, and 16dp
    // converted to pixels as the inset on both left and right.
    int color = ResourcesCompat.getColor(getResources(), R.color.all_divider, null);
    int paddingHorizontal = ConvertUtil.convertDpToPx(this, 16f);
    int height = getResources().getDimensionPixelSize(R.dimen.all_divider_height);
    faqRecyclerView.addItemDecoration(
        new ExpandableDividerItemDecoration(
            color,
            height,
            paddingHorizontal,
            paddingHorizontal
        )
    );

    // The cast assumes the RecyclerView's default animator is a SimpleItemAnimator. Turning off
    // change animations stops a cross-fade when a section's item changes, which leaves expand and
    // collapse to the item view's own animation.
    SimpleItemAnimator itemAnimator = (SimpleItemAnimator) faqRecyclerView.getItemAnimator();
    itemAnimator.setSupportsChangeAnimations(false);
  }

  @Override
  public void finish() {
    super.finish();
    // Applied after super.finish() so the exit slides right, the reverse of the left slide set in
    // onCreate. The toolbar back arrow also goes through here.
    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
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
  public void onEnsembleFaqLoaded(String ensembleFAQ) {
    progressIndicator.stop();

    // LinkMovementMethod makes the links in the converted HTML clickable. The scroll container is
    // made visible only after its text is set.
    partnerFaqTextView.setMovementMethod(LinkMovementMethod.getInstance());
    partnerFaqTextView.setText(HtmlUtil.htmlWithLinksToText(ensembleFAQ, 0));
    partnerFaqScrollContainer.setVisibility(View.VISIBLE);
  }

  @Override
  public void onFaqLoaded(FaqResponse faqResponse) {
    progressIndicator.stop();

    // Sections always appear in this order: experience, games, accounts, billing. Each header
    // comes from a string resource, and each body is converted from the response's HTML.
    faqAdapter.submitList(
        Arrays.asList(
            FaqItem.create(
                getString(R.string.faq_experience_header),
                HtmlUtil.htmlWithLinksToText(faqResponse.getExperience())
            ),
            FaqItem.create(
                getString(R.string.faq_games_header),
                HtmlUtil.htmlWithLinksToText(faqResponse.getGames())
            ),
            FaqItem.create(
                getString(R.string.faq_accounts_header),
                HtmlUtil.htmlWithLinksToText(faqResponse.getAccounts())
            ),
            FaqItem.create(
                getString(R.string.faq_billing_header),
                HtmlUtil.htmlWithLinksToText(faqResponse.getBilling())
            )
        )
    );
  }
}
