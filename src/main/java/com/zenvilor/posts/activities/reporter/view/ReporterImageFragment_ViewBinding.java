/*
 * Fills a ReporterImageFragment's view fields from a layout and clears them again. The constructor
 * looks up each id inside the given source view, and every view must exist and be of the stated
 * type. unbind nulls the same twelve fields and may run only once per binding, because it checks
 * and clears the stored target first.
 */
package com.zenvilor.posts.activities.reporter.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.activities.reporter.widget.FoldableEditText;
import com.zenvilor.posts.activities.reporter.widget.ReporterPersonView;

public final class ReporterImageFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; null after unbind, which marks this binding as spent.
   */
  private ReporterImageFragment target;

  public ReporterImageFragment_ViewBinding(ReporterImageFragment target, View source) {
    this.target = target;

    // The quoted field description is only used in the exception message when an id is missing or
    // the view has the wrong type, so the failure names the field.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.reporter_image_scroll, "field 'scrollView'", ScrollView.class);
    target.skillTitleView = Utils.findRequiredViewAsType(source, R.id.reporter_image_skill, "field 'skillTitleView'", TextView.class);
    target.skillIconView = Utils.findRequiredViewAsType(source, R.id.reporter_image_skill_icon, "field 'skillIconView'", ImageView.class);
    target.tipTitleView = Utils.findRequiredViewAsType(source, R.id.reporter_image_tips_title, "field 'tipTitleView'", TextView.class);
    target.personView = Utils.findRequiredViewAsType(source, R.id.reporter_image_person, "field 'personView'", ReporterPersonView.class);
    target.editText1 = Utils.findRequiredViewAsType(source, R.id.reporter_image_text_1, "field 'editText1'", FoldableEditText.class);
    target.editText2 = Utils.findRequiredViewAsType(source, R.id.reporter_image_text_2, "field 'editText2'", FoldableEditText.class);
    target.editText3 = Utils.findRequiredViewAsType(source, R.id.reporter_image_text_3, "field 'editText3'", FoldableEditText.class);
    // UploadPhotoView needs no import because it sits in this same package, unlike the other
    // custom widgets here.
    target.uploadButton = Utils.findRequiredViewAsType(source, R.id.reporter_image_upload_button, "field 'uploadButton'", UploadPhotoView.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.reporter_image_next_button, "field 'nextButton'", Button.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.reporter_image_save_button, "field 'saveButton'", Button.class);
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.reporter_image_progress, "field 'progressIndicator'", ProgressIndicator.class);
  }

  @Override
  public void unbind() {
    ReporterImageFragment target = this.target;
    // A second unbind throws rather than silently passing, so a double teardown shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // keeps the fragment reachable.
    this.target = null;

    // Nulling the fields lets the old views be freed while the fragment object itself stays alive.
    target.scrollView = null;
    target.skillTitleView = null;
    target.skillIconView = null;
    target.tipTitleView = null;
    target.personView = null;
    target.editText1 = null;
    target.editText2 = null;
    target.editText3 = null;
    target.uploadButton = null;
    target.nextButton = null;
    target.saveButton = null;
    target.progressIndicator = null;
  }
}
