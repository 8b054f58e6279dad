/*
 * Binds home_track_section_item, whose views are a header text, an icon, a foreground view and two
 * RecyclerViews, one for activities and one for thumbnails. inflate places the layout inside the
 * given parent and runs bind on that parent, so getRoot returns the caller's ViewGroup. bind looks
 * up all five children in a fixed order. On the first miss it throws with that view's resource
 * name, so a binding exists only when all five are present.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

public final class HomeTrackSectionItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Held as a RecyclerView. Because findChildViewById is generic, a view of another type under
   * this ID fails with ClassCastException at its assignment in bind rather than later.
   */
  @NonNull
  public final RecyclerView homeTrackSectionActivitiesRecyclerview;

  @NonNull
  public final View homeTrackSectionForeground;

  @NonNull
  public final TextView homeTrackSectionHeader;

  @NonNull
  public final ImageView homeTrackSectionIcon;

  @NonNull
  public final RecyclerView homeTrackSectionThumbnailsRecyclerview;

  private HomeTrackSectionItemBinding(@NonNull View rootView,
      @NonNull RecyclerView homeTrackSectionActivitiesRecyclerview,
      @NonNull View homeTrackSectionForeground, @NonNull TextView homeTrackSectionHeader,
      @NonNull ImageView homeTrackSectionIcon,
      @NonNull RecyclerView homeTrackSectionThumbnailsRecyclerview) {
    this.rootView = rootView;
    this.homeTrackSectionActivitiesRecyclerview = homeTrackSectionActivitiesRecyclerview;
    this.homeTrackSectionForeground = homeTrackSectionForeground;
    this.homeTrackSectionHeader = homeTrackSectionHeader;
    this.homeTrackSectionIcon = homeTrackSectionIcon;
    this.homeTrackSectionThumbnailsRecyclerview = homeTrackSectionThumbnailsRecyclerview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTrackSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent", because the views can only be placed
    // inside an existing ViewGroup.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. bind is then given parent, which
    // becomes the binding's root.
    inflater.inflate(R.layout.home_track_section_item, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeTrackSectionItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // For example, if the header text is missing, the first two lookups succeed and id is set to
    // R.id.home_track_section_header. The break then skips the icon and thumbnail lookups, and the
    // message names the header's resource.
    missingId: {
      id = R.id.home_track_section_activities_recyclerview;
      RecyclerView homeTrackSectionActivitiesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackSectionActivitiesRecyclerview == null) {
        break missingId;
      }

      id = R.id.home_track_section_foreground;
      View homeTrackSectionForeground = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackSectionForeground == null) {
        break missingId;
      }

      id = R.id.home_track_section_header;
      TextView homeTrackSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackSectionHeader == null) {
        break missingId;
      }

      id = R.id.home_track_section_icon;
      ImageView homeTrackSectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackSectionIcon == null) {
        break missingId;
      }

      id = R.id.home_track_section_thumbnails_recyclerview;
      RecyclerView homeTrackSectionThumbnailsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackSectionThumbnailsRecyclerview == null) {
        break missingId;
      }

      return new HomeTrackSectionItemBinding(rootView, homeTrackSectionActivitiesRecyclerview,
          homeTrackSectionForeground, homeTrackSectionHeader, homeTrackSectionIcon,
          homeTrackSectionThumbnailsRecyclerview);
    }
    // This is reached only through a break, so id is the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
