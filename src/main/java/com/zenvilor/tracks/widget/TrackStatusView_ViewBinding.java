/*
 * Fills TrackStatusView's redo label and two ordered lists, four part number texts and three
 * connector lines, and sets them to null on unbind. The one-argument constructor searches the
 * target itself; the other searches a given source view. unbind can run once; a repeat throws.
 */
package com.zenvilor.tracks.widget;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.happifyinc.R;

/** ButterKnife's binding of TrackStatusView, written by hand in the shape ButterKnife generates. */
public final class TrackStatusView_ViewBinding implements Unbinder {
  private TrackStatusView target;

  public TrackStatusView_ViewBinding(TrackStatusView target) {
    this(target, target);
  }

  public TrackStatusView_ViewBinding(TrackStatusView target, View source) {
    this.target = target;

    target.redoLabel = Utils.findRequiredViewAsType(source, R.id.tracks_track_status_redo, "field 'redoLabel'", TextView.class);
    // The arguments' order is the list's order: index 0 is part 1 and index 3 is part 4. Required
    // lookups throw instead of returning null, so the null filter leaves all four entries.
    target.partNumbers = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tracks_track_status_part_1, "field 'partNumbers'", AppCompatTextView.class),
        Utils.findRequiredViewAsType(source, R.id.tracks_track_status_part_2, "field 'partNumbers'", AppCompatTextView.class),
        Utils.findRequiredViewAsType(source, R.id.tracks_track_status_part_3, "field 'partNumbers'", AppCompatTextView.class),
        Utils.findRequiredViewAsType(source, R.id.tracks_track_status_part_4, "field 'partNumbers'", AppCompatTextView.class));
    // There is one fewer connector than parts, in order: connector i sits between part i+1 and
    // part i+2, counting from zero.
    target.connectors = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.tracks_track_status_line_1, "field 'connectors'"),
        Utils.findRequiredView(source, R.id.tracks_track_status_line_2, "field 'connectors'"),
        Utils.findRequiredView(source, R.id.tracks_track_status_line_3, "field 'connectors'"));
  }

  @Override
  public void unbind() {
    TrackStatusView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.redoLabel = null;
    target.partNumbers = null;
    target.connectors = null;
  }
}
