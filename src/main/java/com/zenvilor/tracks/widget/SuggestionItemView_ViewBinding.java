package com.zenvilor.tracks.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

/**
 * Stores a SuggestionItemView's text and image children in its fields after type checks. unbind
 * clears both and throws if it has already run.
 */
public final class SuggestionItemView_ViewBinding implements Unbinder {
  private SuggestionItemView target;

  /**
   * The view is its own source, so both ids must be among its own children.
   */
  public SuggestionItemView_ViewBinding(SuggestionItemView target) {
    this(target, target);
  }

  public SuggestionItemView_ViewBinding(SuggestionItemView target, View source) {
    this.target = target;

    target.suggestionTextView = Utils.findRequiredViewAsType(source, R.id.tracks_search_suggestion_text, "field 'suggestionTextView'", TextView.class);
    target.suggestionImageView = Utils.findRequiredViewAsType(source, R.id.tracks_search_suggestion_image, "field 'suggestionImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SuggestionItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.suggestionTextView = null;
    target.suggestionImageView = null;
  }
}
