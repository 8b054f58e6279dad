/*
 * Binds the activity_posting_guidelines layout, a RelativeLayout root holding a header and seven
 * further TextViews, and exposes each as a public final field. The inflate overloads create the
 * view tree and delegate to bind, which resolves all eight views by ID before constructing the
 * holder, so a binding that bind returns never has a null field. Any absent view aborts with a
 * NullPointerException naming its ID.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

public final class ActivityPostingGuidelinesBinding implements ViewBinding {
  /**
   * The RelativeLayout returned by getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerTextView;

  /**
   * Only the inappropriate and issues sections have both a plain and a Title field; the language,
   * promotion and respectful sections expose a Title field only.
   */
  @NonNull
  public final TextView postingGuidelinesInappropriate;

  @NonNull
  public final TextView postingGuidelinesInappropriateTitle;

  @NonNull
  public final TextView postingGuidelinesIssues;

  @NonNull
  public final TextView postingGuidelinesIssuesTitle;

  @NonNull
  public final TextView postingGuidelinesLanguageTitle;

  @NonNull
  public final TextView postingGuidelinesPromotionTitle;

  @NonNull
  public final TextView postingGuidelinesRespectfulTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityPostingGuidelinesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headerTextView, @NonNull TextView postingGuidelinesInappropriate,
      @NonNull TextView postingGuidelinesInappropriateTitle,
      @NonNull TextView postingGuidelinesIssues,
      @NonNull TextView postingGuidelinesIssuesTitle,
      @NonNull TextView postingGuidelinesLanguageTitle,
      @NonNull TextView postingGuidelinesPromotionTitle,
      @NonNull TextView postingGuidelinesRespectfulTitle) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
    this.postingGuidelinesInappropriate = postingGuidelinesInappropriate;
    this.postingGuidelinesInappropriateTitle = postingGuidelinesInappropriateTitle;
    this.postingGuidelinesIssues = postingGuidelinesIssues;
    this.postingGuidelinesIssuesTitle = postingGuidelinesIssuesTitle;
    this.postingGuidelinesLanguageTitle = postingGuidelinesLanguageTitle;
    this.postingGuidelinesPromotionTitle = postingGuidelinesPromotionTitle;
    this.postingGuidelinesRespectfulTitle = postingGuidelinesRespectfulTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostingGuidelinesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // root's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostingGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root rather than parent, which bind
    // needs for its RelativeLayout cast.
    View root = inflater.inflate(R.layout.activity_posting_guidelines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostingGuidelinesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Each lookup searches beneath rootView for one ID and stops at the first miss; for example,
      // if only the promotion title is absent, the six earlier lookups succeed and id is set to
      // posting_guidelines_promotion_title.
      TextView headerTextView = ViewBindings.findChildViewById(rootView, R.id.headerTextView);
      if (headerTextView == null) {
        id = R.id.headerTextView;
        break missingId;
      }
      TextView postingGuidelinesInappropriate = ViewBindings.findChildViewById(rootView, R.id.posting_guidelines_inappropriate);
      if (postingGuidelinesInappropriate == null) {
        id = R.id.posting_guidelines_inappropriate;
        break missingId;
      }
      TextView postingGuidelinesInappropriateTitle = ViewBindings.findChildViewById(rootView, R.id.posting_guidelines_inappropriate_title);
      if (postingGuidelinesInappropriateTitle == null) {
        id = R.id.posting_guidelines_inappropriate_title;
        break missingId;
      }
      TextView postingGuidelinesIssues = ViewBindings.findChildViewById(rootView, R.id.posting_guidelines_issues);
      if (postingGuidelinesIssues == null) {
        id = R.id.posting_guidelines_issues;
        break missingId;
      }
      TextView postingGuidelinesIssuesTitle = ViewBindings.findChildViewById(rootView, R.id.posting_guidelines_issues_title);
      if (postingGuidelinesIssuesTitle == null) {
        id = R.id.posting_guidelines_issues_title;
        break missingId;
      }
      TextView postingGuidelinesLanguageTitle = ViewBindings.findChildViewById(rootView, R.id.posting_guidelines_language_title);
      if (postingGuidelinesLanguageTitle == null) {
        id = R.id.posting_guidelines_language_title;
        break missingId;
      }
      TextView postingGuidelinesPromotionTitle = ViewBindings.findChildViewById(rootView, R.id.posting_guidelines_promotion_title);
      if (postingGuidelinesPromotionTitle == null) {
        id = R.id.posting_guidelines_promotion_title;
        break missingId;
      }
      TextView postingGuidelinesRespectfulTitle = ViewBindings.findChildViewById(rootView, R.id.posting_guidelines_respectful_title);
      if (postingGuidelinesRespectfulTitle == null) {
        id = R.id.posting_guidelines_respectful_title;
        break missingId;
      }
      // Reached only when all eight lookups returned views; the root cast assumes the layout's top
      // element is a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityPostingGuidelinesBinding((RelativeLayout) rootView, headerTextView,
          postingGuidelinesInappropriate, postingGuidelinesInappropriateTitle,
          postingGuidelinesIssues, postingGuidelinesIssuesTitle,
          postingGuidelinesLanguageTitle, postingGuidelinesPromotionTitle,
          postingGuidelinesRespectfulTitle);
    }
    // Reachable only through a break, so id is always assigned here; the name lookup gives the
    // message a readable ID instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
