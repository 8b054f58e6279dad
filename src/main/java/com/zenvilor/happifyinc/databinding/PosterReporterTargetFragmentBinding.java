/*
 * Wraps the reporter target layout, whose root is a FrameLayout, in an object holding typed
 * references to its eight required child views. Both inflate overloads end in bind, and bind can
 * also be called on a view tree that already exists. bind resolves every child once, in a fixed
 * order, and either returns a fully filled binding or throws, so no public field is ever null.
 * After construction nothing changes, and getRoot hands back the same view that bind received.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.common.widget.textview.ResizableDrawableTextView;
import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.activities.reporter.widget.FoldableEditText;
import com.zenvilor.posts.activities.reporter.widget.ReporterPersonView;

public final class PosterReporterTargetFragmentBinding implements ViewBinding {
  /**
   * The view handed to bind, narrowed to FrameLayout by the cast there and reachable from outside
   * only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton reporterTargetDidButton;

  @NonNull
  public final ReporterPersonView reporterTargetPerson;

  @NonNull
  public final AppCompatButton reporterTargetPledgeButton;

  @NonNull
  public final ProgressIndicator reporterTargetProgress;

  @NonNull
  public final TextView reporterTargetSkill;

  @NonNull
  public final ImageView reporterTargetSkillIcon;

  @NonNull
  public final FoldableEditText reporterTargetText;

  @NonNull
  public final ResizableDrawableTextView reporterTargetTipsTitle;

  /**
   * Private, so an instance can only come from bind, which passes in only views it has already
   * found under the root.
   */
  private PosterReporterTargetFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton reporterTargetDidButton,
      @NonNull ReporterPersonView reporterTargetPerson,
      @NonNull AppCompatButton reporterTargetPledgeButton,
      @NonNull ProgressIndicator reporterTargetProgress, @NonNull TextView reporterTargetSkill,
      @NonNull ImageView reporterTargetSkillIcon, @NonNull FoldableEditText reporterTargetText,
      @NonNull ResizableDrawableTextView reporterTargetTipsTitle) {
    this.rootView = rootView;
    this.reporterTargetDidButton = reporterTargetDidButton;
    this.reporterTargetPerson = reporterTargetPerson;
    this.reporterTargetPledgeButton = reporterTargetPledgeButton;
    this.reporterTargetProgress = reporterTargetProgress;
    this.reporterTargetSkill = reporterTargetSkill;
    this.reporterTargetSkillIcon = reporterTargetSkillIcon;
    this.reporterTargetText = reporterTargetText;
    this.reporterTargetTipsTitle = reporterTargetTipsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params for the root, and the
   * view is not attached anywhere, so the caller must add it.
   */
  @NonNull
  public static PosterReporterTargetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterReporterTargetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is still passed so the root gets
    // layout params suited to it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.poster_reporter_target_fragment, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so when a child is missing the exception is thrown with
    // the root possibly already added to parent.
    return bind(root);
  }

  @NonNull
  public static PosterReporterTargetFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, skipping the return;
    // id still holds the last id tried, which is the one not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss: if the did button is found but
      // reporter_target_person is not, id is R.id.reporter_target_person when the break runs, the
      // message names that entry, and the later views are never searched.
      id = R.id.reporter_target_did_button;
      // findChildViewById searches below rootView, not rootView itself, and returns null rather
      // than throwing when nothing matches.
      AppCompatButton reporterTargetDidButton = ViewBindings.findChildViewById(rootView, id);
      if (reporterTargetDidButton == null) {
        break missingId;
      }

      id = R.id.reporter_target_person;
      ReporterPersonView reporterTargetPerson = ViewBindings.findChildViewById(rootView, id);
      if (reporterTargetPerson == null) {
        break missingId;
      }

      id = R.id.reporter_target_pledge_button;
      AppCompatButton reporterTargetPledgeButton = ViewBindings.findChildViewById(rootView, id);
      if (reporterTargetPledgeButton == null) {
        break missingId;
      }

      id = R.id.reporter_target_progress;
      ProgressIndicator reporterTargetProgress = ViewBindings.findChildViewById(rootView, id);
      if (reporterTargetProgress == null) {
        break missingId;
      }

      id = R.id.reporter_target_skill;
      TextView reporterTargetSkill = ViewBindings.findChildViewById(rootView, id);
      if (reporterTargetSkill == null) {
        break missingId;
      }

      id = R.id.reporter_target_skill_icon;
      ImageView reporterTargetSkillIcon = ViewBindings.findChildViewById(rootView, id);
      if (reporterTargetSkillIcon == null) {
        break missingId;
      }

      id = R.id.reporter_target_text;
      FoldableEditText reporterTargetText = ViewBindings.findChildViewById(rootView, id);
      if (reporterTargetText == null) {
        break missingId;
      }

      id = R.id.reporter_target_tips_title;
      ResizableDrawableTextView reporterTargetTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (reporterTargetTipsTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; binding a view of another type fails
      // here with ClassCastException, after every child was already found.
      return new PosterReporterTargetFragmentBinding((FrameLayout) rootView,
          reporterTargetDidButton, reporterTargetPerson, reporterTargetPledgeButton,
          reporterTargetProgress, reporterTargetSkill, reporterTargetSkillIcon,
          reporterTargetText, reporterTargetTipsTitle);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // "com.zenvilor.happifyinc:id/reporter_target_skill".
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name resolved above, so the failure
    // identifies exactly which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
