/*
 * Binds the game_data_download_dialog layout and exposes three of its children as typed final
 * fields: a cancel Button, a ProgressBar and a title TextView. Callers reach them through the
 * fields after one of the inflate overloads or bind has run. bind finds each child once, in a
 * fixed order. It stops at the first absent id and throws a NullPointerException naming that id,
 * so a partly bound object never exists.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvilor.happifyinc.R;

public final class GameDataDownloadDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button gameDataDownloadCancel;

  @NonNull
  public final ProgressBar gameDataDownloadProgressbar;

  @NonNull
  public final TextView gameDataDownloadTitle;

  private GameDataDownloadDialogBinding(@NonNull FrameLayout rootView,
      @NonNull Button gameDataDownloadCancel, @NonNull ProgressBar gameDataDownloadProgressbar,
      @NonNull TextView gameDataDownloadTitle) {
    this.rootView = rootView;
    this.gameDataDownloadCancel = gameDataDownloadCancel;
    this.gameDataDownloadProgressbar = gameDataDownloadProgressbar;
    this.gameDataDownloadTitle = gameDataDownloadTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDataDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDataDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation, so the root is always returned whether or not it
    // was added. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.game_data_download_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDataDownloadDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Children are checked in this order: cancel, progress bar, title. For example, if the
      // progress bar and title are both absent, the break happens at the progress bar, the title
      // is never looked up, and the message names only the progress bar.
      id = R.id.game_data_download_cancel;
      Button gameDataDownloadCancel = rootView.findViewById(id);
      if (gameDataDownloadCancel == null) {
        break missingId;
      }

      id = R.id.game_data_download_progressbar;
      // A view with this id but not a ProgressBar throws ClassCastException from the generic
      // findViewById, not the missing-view error.
      ProgressBar gameDataDownloadProgressbar = rootView.findViewById(id);
      if (gameDataDownloadProgressbar == null) {
        break missingId;
      }

      id = R.id.game_data_download_title;
      TextView gameDataDownloadTitle = rootView.findViewById(id);
      if (gameDataDownloadTitle == null) {
        break missingId;
      }

      // The cast requires the dialog layout's root to be a FrameLayout.
      return new GameDataDownloadDialogBinding((FrameLayout) rootView, gameDataDownloadCancel,
          gameDataDownloadProgressbar, gameDataDownloadTitle);
    }
    // id still holds the value assigned just before the failing lookup, so the message names
    // exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
