/*
 * Plays one meditation track described by a TipItem and sends favorite and completion events to
 * MeditationListenPresenter. tipItem is read from the argument bundle; onViewCreated fills the
 * text, photo and favorite state from it and binds to MediaService, whose binder's ExoPlayer
 * becomes the AudioPlayer's control. While the fragment is resumed, a local end-of-media broadcast
 * asks the presenter to complete the listen. onProgress, onError and onListenComplete then drive
 * the progress indicator, the error dialog and the floater-then-modal sequence. The toolbar,
 * floater, modal and indicator belong to the host activity, which must implement all four provider
 * interfaces.
 */
package com.zenvilor.meditation.view;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.binaryfork.spanny.Spanny;
import com.google.android.exoplayer2.ExoPlayer;
import com.zenvilor.common.ProgressIndicatorProvider;
import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.common.entities.ActivityStatusResponse;
import com.zenvilor.common.media.MediaSourceFactory;
import com.zenvilor.common.media.widget.AudioPlayer;
import com.zenvilor.common.media.widget.ExoPlayerControl;
import com.zenvilor.common.text.CustomTextAppearanceSpan;
import com.zenvilor.common.ui.CongratsProvider;
import com.zenvilor.common.ui.FloaterProvider;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.common.widget.media.MediaService;
import com.zenvilor.congrats.CongratsData;
import com.zenvilor.congrats.HYCongratsModalBig;
import com.zenvilor.congrats.HYFloater;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.happifyinc.utils.Skill;
import com.zenvilor.labs.model.DialogMode;
import com.zenvilor.labs.view.DialogActivity;
import com.zenvilor.meditation.presenter.MeditationListenPresenter;
import com.zenvilor.meditation.widget.TipItem;
import com.zenvilor.util.A11YUtil;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

public class MeditationListenFragment extends Hilt_MeditationListenFragment<MeditationListenView, MeditationListenPresenter> implements MeditationListenView {

    @BindView(R.id.meditation_listen_track_name) TextView trackName;
    @BindView(R.id.meditation_listen_instructions) TextView instructions;
    @BindView(R.id.meditation_listen_author_name) TextView authorName;
    @BindView(R.id.meditation_listen_author_photo) ImageView authorPhoto;
    @BindView(R.id.meditation_listen_favorites) CheckBox addToFavorites;
    @BindView(R.id.meditation_listen_media_player) AudioPlayer audioPlayer;
    @BindView(R.id.meditation_listen_disclaimer) TextView bottomDisclaimer;

    @Inject ExoPlayer exoPlayer;
    @Inject MediaSourceFactory mediaSourceFactory;

    /**
     * Assigned by MeditationListenFragmentBuilder.injectArguments; it must be non-null before
     * onViewCreated, which dereferences it without a check.
     */
    TipItem tipItem;

    private Toolbar toolbar;
    private ProgressIndicator progressIndicator;
    private HYFloater floater;
    private HYCongratsModalBig congratsView;

    /**
     * True while a MediaService binding is held. stopMediaService tests and clears it, so each
     * binding is stopped and unbound at most once.
     */
    private ServiceConnection mediaServiceConnection;
    private boolean mediaServiceBind = false;

    // BroadcastReceiver to handle end of playback
    private IntentFilter mediaIntentFilter = new IntentFilter();
    /**
     * Registered only between onResume and onPause, so an end broadcast that arrives while paused
     * does not complete the listen.
     */
    private BroadcastReceiver mediaBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Just complete the listen
            getPresenter().completeListen();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mediaIntentFilter.addAction("com.zenvilor.common.widget.media.end");

        // Tied to this fragment's lifecycle, so the dispatcher drops it when the fragment is
        // destroyed. It is created disabled (false), so it runs only if something enables it.
        getActivity().getOnBackPressedDispatcher().addCallback(this,
                new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                stopMediaService();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(mediaBroadcastReceiver, mediaIntentFilter);
    }

    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mediaBroadcastReceiver);
        super.onPause();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.meditation_listen_fragment;
    }

    /**
     * Fetches the activity-owned views before inflating. Each cast throws ClassCastException if
     * the activity lacks that provider interface.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Initialize the Toolbar
        toolbar = ((ToolbarProvider) getActivity()).getToolbar();
        toolbar.setTitle(R.string.meditation_title);
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);

        toolbar.setNavigationOnClickListener(view -> {
            // Stop the media service
            stopMediaService();

            // Go back to the previous fragment
            getFragmentManager().popBackStack();
        });

        // get the floater
        floater = ((FloaterProvider) getActivity()).getFloater();

        // get the congrats modal
        congratsView = ((CongratsProvider) getActivity()).getCongratsDialog();

        // get the progress indicator
        progressIndicator = ((ProgressIndicatorProvider) getActivity()).getProgressIndicator();

        // Create and return the view
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Needs the bound view fields and a non-null tipItem. It runs on every view creation, and
        // each run opens a new service binding.
        onItemLoad(tipItem);

        if (!A11YUtil.isAccessibilityModeEnabled(getContext())) {
            bottomDisclaimer.setText(R.string.meditation_bottom_disclaimer);
        } else {
            bottomDisclaimer.setText(R.string.meditation_bottom_a11_disclaimer);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter holds this view only between onStart and onStop.
        getPresenter().attachView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        getPresenter().detachView();
    }

    @Override
    public void onDestroy() {
        // Stops playback before the fragment goes. This does nothing if the service was never
        // bound or was already stopped by back navigation.
        stopMediaService();

        super.onDestroy();
    }

    @Override
    public void onError(Throwable t) {
        // Stops the indicator started by onProgress; every Throwable produces the same connection
        // error message.
        progressIndicator.stop();
        new HYMessageHandler().showMessage(getActivity(),
                getString(R.string.all_connection_error_title),
                getString(R.string.all_connection_error_message),
                null, null);
    }

    @Override
    public void onProgress() {
        progressIndicator.start();
    }

    @Override
    public void onListenComplete(ActivityStatus status, ActivityStatusResponse response) {
        progressIndicator.stop();

        // Show the floater, and then modal
        floater.init(Skill.SAVOR, status.detail().points(), () -> {
            // The lambda passed to floater.init (SAVOR skill, status points) sets up the congrats
            // modal with limited volume and data from status and response, then starts it.
            congratsView.setLimitVolume(true);
            congratsView.setModalData(CongratsData.create(status, response));
            // With a post-activity assessment, the presenter takes over. Otherwise the activity
            // finishes; getActivity() is checked because the fragment may be detached by then.
            congratsView.setListener(confirmed -> {
                // initialize post assessment, or dismiss an activity if complete
                if (status.detail().postActivityAssessment() != null) {
                    getPresenter().startPostAssessment(status);
                } else {
                    if (getActivity() != null) getActivity().finish();
                }
            });
            congratsView.start();
        });
        floater.start();

        // prevent any onTouch event while congrats is shown
        audioPlayer.setOnTouchListener((v, event) -> true);
    }

    @Override
    public void startPostAssessment(ActivityStatus status, boolean shouldShow) {
        // The activity finishes whether or not the dialog is shown. When shouldShow is true,
        // status must carry an assessment, since its name is read without a check.
        if (shouldShow) {
            startActivity(DialogActivity.dialog(getActivity(),
                    status.detail().postActivityAssessment().getName(),
                    DialogMode.POST_ACTIVITY_ASSESSMENT));
        }
        getActivity().finish();
    }

    /**
     * Text fields come from the item parameter, but connectToMediaService reads the tipItem field,
     * so callers pass tipItem itself, as onViewCreated does.
     */
    void onItemLoad(TipItem item) {
        // Set the UI values
        trackName.setText(item.name());
        instructions.setText(item.instructions());

        // A null or empty description hides the author line. Otherwise it shows the italic
        // "created by" label, a space, then the description.
        if (item.creatorDescription() == null || item.creatorDescription().isEmpty()) {
            // Hide the author name TextView if no creator was supplied
            authorName.setVisibility(View.GONE);
        } else {
            // Create SpannedString for the author name
            Spanny spannableCreator = new Spanny()
                    .append(getString(R.string.meditation_created_by),
                            new CustomTextAppearanceSpan(getContext(),
                                    R.style.AppTheme_TextAppearance_ItalicSpan))
                    .append(" ")
                    .append(item.creatorDescription());

            authorName.setText(spannableCreator);
        }

        // Checking an unchecked box fires the bound change listener, so loading a favorite item
        // also sends addToFavorites for it.
        if (item.favorite()) addToFavorites.setChecked(true);

        // Load the author photo
        if (item.imageUrl() != null && !item.imageUrl().isEmpty()) {
            // Loaded asynchronously and cropped to a circle. Without a URL, the image view keeps
            // its layout content.
            Picasso.get()
                    .load(item.imageUrl())
                    .transform(new CropCircleTransformation())
                    .into(authorPhoto);
        }

        // Connect to the MediaService
        connectToMediaService();
    }

    /**
     * Builds a new ServiceConnection on each call and binds with BIND_AUTO_CREATE, which creates
     * the service if needed. bindService's result sets mediaServiceBind first, and
     * onServiceConnected sets it true again once the binder arrives.
     */
    private void connectToMediaService() {
        // ServiceConnection
        mediaServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName className, IBinder service) {
                // Grab the ExoPlayerInstance from the service
                mediaServiceBind = true;
                // Only a MediaServiceBinder exposes the player; any other binder leaves the
                // AudioPlayer without a control.
                if (service instanceof MediaService.MediaServiceBinder) {
                    ExoPlayer mediaPlayer = ((MediaService.MediaServiceBinder) service)
                            .getExoPlayerInstance();
                    audioPlayer.setMediaPlayerControl(new ExoPlayerControl(mediaPlayer));
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                // Do nothing
            }
        };

        // Set up the intent to connect to the MediaService
        Intent mediaServiceIntent = new Intent(getContext(), MediaService.class);
        // The bind intent carries the ignore_lifecycle flag plus the track name and audio URL
        // taken from tipItem.
        mediaServiceIntent.putExtra("ignore_lifecycle", true);
        mediaServiceIntent.putExtra("media_track_name", tipItem.name());
        mediaServiceIntent.putExtra("media_file_path", tipItem.audioUrl());

        mediaServiceBind = getActivity().bindService(mediaServiceIntent, mediaServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Called from back navigation, the toolbar arrow and onDestroy. It sends play_pause_action 0
     * as a start command (a foreground start on Android O and later), then unbinds.
     */
    private void stopMediaService() {
        if (mediaServiceConnection != null && mediaServiceBind) {
            // Reset bind status for check in onDestroy
            mediaServiceBind = false;

            // Send intent to stop playback
            Intent stopIntent = new Intent(getActivity(), MediaService.class);
            stopIntent.putExtra("play_pause_action", 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getActivity().startForegroundService(stopIntent);
            } else {
                getActivity().startService(stopIntent);
            }

            getActivity().unbindService(mediaServiceConnection);
        }
    }

    /**
     * Called for every checked change, including ones made in code, and forwards add or remove
     * with the item's tipId.
     */
    @OnCheckedChanged(R.id.meditation_listen_favorites)
    void onFavoritesStatusChanged(boolean isFavorite) {
        if (isFavorite) {
            getPresenter().addToFavorites(tipItem.tipId());
        } else {
            getPresenter().removeFromFavorites(tipItem.tipId());
        }
    }
}
