/*
 * Binds the poster reporter image layout, whose root is a FrameLayout, to twelve typed view
 * fields. These cover two buttons, a scroll container, skill text and icon, three foldable text
 * fields, a tips title, a progress indicator, a person view and an upload view. inflate creates
 * the layout and passes its root to bind. bind resolves each view by ID in declaration order and
 * constructs the binding only when all are found. Fields are final and assigned once in the
 * private constructor, so they never change after binding. A missing ID produces an exception
 * naming the first absent view rather than a binding with null fields.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.common.widget.textview.ResizableDrawableTextView;
import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.activities.reporter.view.UploadPhotoView;
import com.zenvilor.posts.activities.reporter.widget.FoldableEditText;
import com.zenvilor.posts.activities.reporter.widget.ReporterPersonView;

public final class PosterReporterImageFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button reporterImageNextButton;

  @NonNull
  public final ReporterPersonView reporterImagePerson;

  @NonNull
  public final ProgressIndicator reporterImageProgress;

  @NonNull
  public final Button reporterImageSaveButton;

  @NonNull
  public final ScrollView reporterImageScroll;

  @NonNull
  public final TextView reporterImageSkill;

  @NonNull
  public final ImageView reporterImageSkillIcon;

  /**
   * This field and the next two hold the views with IDs reporter_image_text_1,
   * reporter_image_text_2 and reporter_image_text_3 respectively. All three share the
   * FoldableEditText type, so only the ID tells them apart.
   */
  @NonNull
  public final FoldableEditText reporterImageText1;

  @NonNull
  public final FoldableEditText reporterImageText2;

  @NonNull
  public final FoldableEditText reporterImageText3;

  @NonNull
  public final ResizableDrawableTextView reporterImageTipsTitle;

  /**
   * Must be a UploadPhotoView in the layout. bind assigns the found view to that type, so a view
   * of another class under this ID throws ClassCastException.
   */
  @NonNull
  public final UploadPhotoView reporterImageUploadButton;

  private PosterReporterImageFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button reporterImageNextButton, @NonNull ReporterPersonView reporterImagePerson,
      @NonNull ProgressIndicator reporterImageProgress, @NonNull Button reporterImageSaveButton,
      @NonNull ScrollView reporterImageScroll, @NonNull TextView reporterImageSkill,
      @NonNull ImageView reporterImageSkillIcon, @NonNull FoldableEditText reporterImageText1,
      @NonNull FoldableEditText reporterImageText2, @NonNull FoldableEditText reporterImageText3,
      @NonNull ResizableDrawableTextView reporterImageTipsTitle,
      @NonNull UploadPhotoView reporterImageUploadButton) {
    this.rootView = rootView;
    this.reporterImageNextButton = reporterImageNextButton;
    this.reporterImagePerson = reporterImagePerson;
    this.reporterImageProgress = reporterImageProgress;
    this.reporterImageSaveButton = reporterImageSaveButton;
    this.reporterImageScroll = reporterImageScroll;
    this.reporterImageSkill = reporterImageSkill;
    this.reporterImageSkillIcon = reporterImageSkillIcon;
    this.reporterImageText1 = reporterImageText1;
    this.reporterImageText2 = reporterImageText2;
    this.reporterImageText3 = reporterImageText3;
    this.reporterImageTipsTitle = reporterImageTipsTitle;
    this.reporterImageUploadButton = reporterImageUploadButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterReporterImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The result is detached, and its root has no layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterReporterImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here regardless of attachToParent, so inflate gets back the layout root
    // rather than the parent. When attachToParent is true, parent is added to directly and must
    // not be null.
    View root = inflater.inflate(R.layout.poster_reporter_image_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterReporterImageFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups follow, each setting id first. A missing view ends the block through the
    // labeled break with id left on that view's ID. Later lookups are then skipped, so at most one
    // missing ID is reported per call.
    missingId: {
      id = R.id.reporter_image_next_button;
      Button reporterImageNextButton = ViewBindings.findChildViewById(rootView, id);
      if (reporterImageNextButton == null) {
        break missingId;
      }

      id = R.id.reporter_image_person;
      ReporterPersonView reporterImagePerson = ViewBindings.findChildViewById(rootView, id);
      if (reporterImagePerson == null) {
        break missingId;
      }

      id = R.id.reporter_image_progress;
      ProgressIndicator reporterImageProgress = ViewBindings.findChildViewById(rootView, id);
      if (reporterImageProgress == null) {
        break missingId;
      }

      id = R.id.reporter_image_save_button;
      Button reporterImageSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (reporterImageSaveButton == null) {
        break missingId;
      }

      id = R.id.reporter_image_scroll;
      ScrollView reporterImageScroll = ViewBindings.findChildViewById(rootView, id);
      if (reporterImageScroll == null) {
        break missingId;
      }

      id = R.id.reporter_image_skill;
      TextView reporterImageSkill = ViewBindings.findChildViewById(rootView, id);
      if (reporterImageSkill == null) {
        break missingId;
      }

      id = R.id.reporter_image_skill_icon;
      ImageView reporterImageSkillIcon = ViewBindings.findChildViewById(rootView, id);
      if (reporterImageSkillIcon == null) {
        break missingId;
      }

      id = R.id.reporter_image_text_1;
      FoldableEditText reporterImageText1 = ViewBindings.findChildViewById(rootView, id);
      if (reporterImageText1 == null) {
        break missingId;
      }

      id = R.id.reporter_image_text_2;
      FoldableEditText reporterImageText2 = ViewBindings.findChildViewById(rootView, id);
      if (reporterImageText2 == null) {
        break missingId;
      }

      id = R.id.reporter_image_text_3;
      FoldableEditText reporterImageText3 = ViewBindings.findChildViewById(rootView, id);
      if (reporterImageText3 == null) {
        break missingId;
      }

      id = R.id.reporter_image_tips_title;
      ResizableDrawableTextView reporterImageTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (reporterImageTipsTitle == null) {
        break missingId;
      }

      id = R.id.reporter_image_upload_button;
      UploadPhotoView reporterImageUploadButton = ViewBindings.findChildViewById(rootView, id);
      if (reporterImageUploadButton == null) {
        break missingId;
      }

      // Only reached once all twelve views have been found, so every argument passed here is
      // non-null.
      return new PosterReporterImageFragmentBinding((FrameLayout) rootView, reporterImageNextButton,
          reporterImagePerson, reporterImageProgress, reporterImageSaveButton, reporterImageScroll,
          reporterImageSkill, reporterImageSkillIcon, reporterImageText1, reporterImageText2,
          reporterImageText3, reporterImageTipsTitle, reporterImageUploadButton);
    }
    // Example: if the first eleven views exist but reporter_image_upload_button does not, id is
    // R.id.reporter_image_upload_button, and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
