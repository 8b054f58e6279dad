/*
 * Binds the views of the daily_news_detail_fragment layout to typed fields so callers can reach
 * each one without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind looks up every required view by id, stops at the first one it cannot find and throws, and
 * otherwise hands all of them to the private constructor, which only stores them. The finished
 * object holds fixed references and keeps no other state.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.textview.A11YTextView;
import com.zenvilor.dailynews.widget.ArticleWebView;
import com.zenvilor.dailynews.widget.CustomSubsamplingImageView;
import com.zenvilor.happifyinc.R;
import com.zenvilor.video.Html5VideoPlayer;

/**
 * Holds one reference per required view; every field is final and non-null once an instance
 * exists, because bind refuses to construct one with any view missing.
 */
public final class DailyNewsDetailFragmentBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot; it is the same object as
   * dailyNewsDetailScrollview, since bind fills both from its one argument.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView dailyNewsDetailAuthor;

  @NonNull
  public final ArticleWebView dailyNewsDetailBody;

  @NonNull
  public final A11YTextView dailyNewsDetailCategories;

  @NonNull
  public final LinearLayout dailyNewsDetailContentContainer;

  @NonNull
  public final A11YTextView dailyNewsDetailCredits;

  @NonNull
  public final CustomSubsamplingImageView dailyNewsDetailImage;

  @NonNull
  public final TextView dailyNewsDetailNextUp;

  @NonNull
  public final RecyclerView dailyNewsDetailRelatedRecyclerview;

  @NonNull
  public final View dailyNewsDetailRelatedSeparator;

  /**
   * Not looked up by id: bind casts the root itself into this field, so this field and getRoot
   * refer to one view.
   */
  @NonNull
  public final NestedScrollView dailyNewsDetailScrollview;

  @NonNull
  public final LinearLayout dailyNewsDetailShareContainer1;

  @NonNull
  public final ImageButton dailyNewsDetailShareFacebook;

  @NonNull
  public final ImageButton dailyNewsDetailShareLinkedin;

  @NonNull
  public final ImageButton dailyNewsDetailShareOther;

  @NonNull
  public final ImageButton dailyNewsDetailSharePinterest;

  @NonNull
  public final ImageButton dailyNewsDetailShareTwitter;

  @NonNull
  public final Button dailyNewsDetailSubscribeButton;

  @NonNull
  public final CardView dailyNewsDetailSubscriptionCard;

  @NonNull
  public final TextView dailyNewsDetailTitle;

  @NonNull
  public final Html5VideoPlayer dailyNewsDetailVideo;

  /**
   * Private, so bind is the only way to build an instance; it copies each argument into its field
   * and makes no checks of its own, relying on bind to pass non-null views.
   */
  private DailyNewsDetailFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView dailyNewsDetailAuthor, @NonNull ArticleWebView dailyNewsDetailBody,
      @NonNull A11YTextView dailyNewsDetailCategories,
      @NonNull LinearLayout dailyNewsDetailContentContainer,
      @NonNull A11YTextView dailyNewsDetailCredits,
      @NonNull CustomSubsamplingImageView dailyNewsDetailImage,
      @NonNull TextView dailyNewsDetailNextUp,
      @NonNull RecyclerView dailyNewsDetailRelatedRecyclerview,
      @NonNull View dailyNewsDetailRelatedSeparator,
      @NonNull NestedScrollView dailyNewsDetailScrollview,
      @NonNull LinearLayout dailyNewsDetailShareContainer1,
      @NonNull ImageButton dailyNewsDetailShareFacebook,
      @NonNull ImageButton dailyNewsDetailShareLinkedin,
      @NonNull ImageButton dailyNewsDetailShareOther,
      @NonNull ImageButton dailyNewsDetailSharePinterest,
      @NonNull ImageButton dailyNewsDetailShareTwitter,
      @NonNull Button dailyNewsDetailSubscribeButton,
      @NonNull CardView dailyNewsDetailSubscriptionCard, @NonNull TextView dailyNewsDetailTitle,
      @NonNull Html5VideoPlayer dailyNewsDetailVideo) {
    this.rootView = rootView;
    this.dailyNewsDetailAuthor = dailyNewsDetailAuthor;
    this.dailyNewsDetailBody = dailyNewsDetailBody;
    this.dailyNewsDetailCategories = dailyNewsDetailCategories;
    this.dailyNewsDetailContentContainer = dailyNewsDetailContentContainer;
    this.dailyNewsDetailCredits = dailyNewsDetailCredits;
    this.dailyNewsDetailImage = dailyNewsDetailImage;
    this.dailyNewsDetailNextUp = dailyNewsDetailNextUp;
    this.dailyNewsDetailRelatedRecyclerview = dailyNewsDetailRelatedRecyclerview;
    this.dailyNewsDetailRelatedSeparator = dailyNewsDetailRelatedSeparator;
    this.dailyNewsDetailScrollview = dailyNewsDetailScrollview;
    this.dailyNewsDetailShareContainer1 = dailyNewsDetailShareContainer1;
    this.dailyNewsDetailShareFacebook = dailyNewsDetailShareFacebook;
    this.dailyNewsDetailShareLinkedin = dailyNewsDetailShareLinkedin;
    this.dailyNewsDetailShareOther = dailyNewsDetailShareOther;
    this.dailyNewsDetailSharePinterest = dailyNewsDetailSharePinterest;
    this.dailyNewsDetailShareTwitter = dailyNewsDetailShareTwitter;
    this.dailyNewsDetailSubscribeButton = dailyNewsDetailSubscribeButton;
    this.dailyNewsDetailSubscriptionCard = dailyNewsDetailSubscriptionCard;
    this.dailyNewsDetailTitle = dailyNewsDetailTitle;
    this.dailyNewsDetailVideo = dailyNewsDetailVideo;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters declared on the layout's
   * root element are not applied until the root is added somewhere.
   */
  @NonNull
  public static DailyNewsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the root by hand afterwards, so parent only
   * supplies layout parameters during inflation and bind always receives the layout root, never
   * the parent.
   */
  @NonNull
  public static DailyNewsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.daily_news_detail_fragment, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view under rootView in the same order as the constructor parameters. id
   * is set before each lookup, so when a lookup returns null the break leaves id holding exactly
   * that view's id for the message below. Lookups after the first failure are skipped: if both
   * body and title are missing, only body is reported.
   */
  @NonNull
  public static DailyNewsDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single failure exit: each null check breaks out of it, and the
    // block can only end normally through its return, so reaching the code after it always means a
    // view was missing.
    missingId: {
      id = R.id.daily_news_detail_author;
      // findChildViewById is generic, so its result goes straight into the typed local; a view of
      // another class under this id would fail here with ClassCastException rather than with the
      // missing-view message.
      TextView dailyNewsDetailAuthor = ViewBindings.findChildViewById(rootView, id);
      if (dailyNewsDetailAuthor == null) {
        break missingId;
      }

      id = R.id.daily_news_detail_body;
      ArticleWebView dailyNewsDetailBody = ViewBindings.findChildViewById(rootView, id);
      if (dailyNewsDetailBody == null) {
        break missingId;
      }

      id = R.id.daily_news_detail_categories;
      A11YTextView dailyNewsDetailCategories = ViewBindings.findChildViewById(rootView, id);
      if (dailyNewsDetailCategories == null) {
        break missingId;
      }

      id = R.id.daily_news_detail_content_container;
      LinearLayout dailyNewsDetailContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dailyNewsDetailContentContainer == null) {
        break missingId;
      }

      id = R.id.daily_news_detail_credits;
      A11YTextView dailyNewsDetailCredits = ViewBindings.findChildViewById(rootView, id);
      if (dailyNewsDetailCredits == null) {
        break missingId;
      }

      id = R.id.daily_news_detail_image;
      CustomSubsamplingImageView dailyNewsDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (dailyNewsDetailImage == null) {
        break missingId;
      }

      id = R.id.daily_news_detail_next_up;
      TextView dailyNewsDetailNextUp = ViewBindings.findChildViewById(rootView, id);
      if (dailyNewsDetailNextUp == null) {
        break missingId;
      }

      id = R.id.daily_news_detail_related_recyclerview;
      RecyclerView dailyNewsDetailRelatedRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dailyNewsDetailRelatedRecyclerview == null) {
        break missingId;
      }

      id = R.id.daily_news_detail_related_separator;
      View dailyNewsDetailRelatedSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dailyNewsDetailRelatedSeparator == null) {
        break missingId;
      }

      // The scroll view is the root itself rather than a child, so it is cast instead of searched
      // for; a root of another type fails here with ClassCastException.
      NestedScrollView dailyNewsDetailScrollview = (NestedScrollView) rootView;

      id = R.id.daily_news_detail_share_container1;
      LinearLayout dailyNewsDetailShareContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (dailyNewsDetailShareContainer1 == null) {
        break missingId;
      }

      id = R.id.daily_news_detail_share_facebook;
      ImageButton dailyNewsDetailShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (dailyNewsDetailShareFacebook == null) {
        break missingId;
      }

      id = R.id.daily_news_detail_share_linkedin;
      ImageButton dailyNewsDetailShareLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (dailyNewsDetailShareLinkedin == null) {
        break missingId;
      }

      id = R.id.daily_news_detail_share_other;
      ImageButton dailyNewsDetailShareOther = ViewBindings.findChildViewById(rootView, id);
      if (dailyNewsDetailShareOther == null) {
        break missingId;
      }

      id = R.id.daily_news_detail_share_pinterest;
      ImageButton dailyNewsDetailSharePinterest = ViewBindings.findChildViewById(rootView, id);
      if (dailyNewsDetailSharePinterest == null) {
        break missingId;
      }

      id = R.id.daily_news_detail_share_twitter;
      ImageButton dailyNewsDetailShareTwitter = ViewBindings.findChildViewById(rootView, id);
      if (dailyNewsDetailShareTwitter == null) {
        break missingId;
      }

      id = R.id.daily_news_detail_subscribe_button;
      Button dailyNewsDetailSubscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (dailyNewsDetailSubscribeButton == null) {
        break missingId;
      }

      id = R.id.daily_news_detail_subscription_card;
      CardView dailyNewsDetailSubscriptionCard = ViewBindings.findChildViewById(rootView, id);
      if (dailyNewsDetailSubscriptionCard == null) {
        break missingId;
      }

      id = R.id.daily_news_detail_title;
      TextView dailyNewsDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyNewsDetailTitle == null) {
        break missingId;
      }

      id = R.id.daily_news_detail_video;
      Html5VideoPlayer dailyNewsDetailVideo = ViewBindings.findChildViewById(rootView, id);
      if (dailyNewsDetailVideo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the private rootView
      // field, so the root and the scrollview fields end up holding the same object.
      return new DailyNewsDetailFragmentBinding((NestedScrollView) rootView, dailyNewsDetailAuthor,
          dailyNewsDetailBody, dailyNewsDetailCategories, dailyNewsDetailContentContainer,
          dailyNewsDetailCredits, dailyNewsDetailImage, dailyNewsDetailNextUp,
          dailyNewsDetailRelatedRecyclerview, dailyNewsDetailRelatedSeparator,
          dailyNewsDetailScrollview, dailyNewsDetailShareContainer1, dailyNewsDetailShareFacebook,
          dailyNewsDetailShareLinkedin, dailyNewsDetailShareOther, dailyNewsDetailSharePinterest,
          dailyNewsDetailShareTwitter, dailyNewsDetailSubscribeButton,
          dailyNewsDetailSubscriptionCard, dailyNewsDetailTitle, dailyNewsDetailVideo);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, of the form
    // package:type/entry, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception passes out of both bind and inflate without any throws
    // declaration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
