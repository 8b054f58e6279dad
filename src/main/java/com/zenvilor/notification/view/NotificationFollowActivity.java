/*
 * Shows one follow request and sends the user's answer. onCreate reads the other user's id from
 * the intent, sets up the avatar and buttons, disables the buttons and asks the presenter for the
 * user; onUserLoaded fills in the view and enables them. answer disables the buttons again while
 * the presenter accepts or declines. onRequestAnswered shows a toast and closes the screen, while
 * onError re-enables the buttons so the user can try again.
 */
package com.zenvilor.notification.view;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.notification.presenter.NotificationFollowPresenter;
import com.zenvilor.profile.view.ProfileActivity;
import com.zenvilor.user.model.User;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * A follow request (from a notification, a push or the follow_request link): who asks to follow,
 * with accept and decline. The answer is sent and the screen closes.
 */
@AndroidEntryPoint
public class NotificationFollowActivity
        extends Hilt_NotificationFollowActivity<NotificationFollowView, NotificationFollowPresenter>
        implements NotificationFollowView {

    public static final String EXTRA_OTHER_USER_ID = "extra_other_user_id";

    private ProgressIndicator progressIndicator;
    private AvatarView avatarView;
    private TextView messageText;
    private Button acceptButton;
    private Button declineButton;
    private int otherUserId;

    @Override
    protected int getLayoutRes() {
        return R.layout.notification_follow_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra the id is 0, and that 0 is still passed to loadUser, to the answer
        // calls and to the profile link.
        otherUserId = getIntent().getIntExtra(EXTRA_OTHER_USER_ID, 0);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.notification_follow_title);
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);
        toolbar.setNavigationOnClickListener(v -> finish());
        progressIndicator = findViewById(R.id.notification_follow_progress_indicator);
        avatarView = findViewById(R.id.notification_follow_avatar);
        messageText = findViewById(R.id.notification_follow_message);
        acceptButton = findViewById(R.id.notification_follow_accept);
        declineButton = findViewById(R.id.notification_follow_decline);

        // Uses only the id, so the profile opens even before the user has loaded.
        avatarView.setOnClickListener(v -> startActivity(ProfileActivity.newIntent(this, otherUserId)));
        acceptButton.setOnClickListener(v -> answer(true));
        declineButton.setOnClickListener(v -> answer(false));
        // The buttons stay disabled until onUserLoaded, so no answer is sent before the user is
        // shown.
        setButtonsEnabled(false);

        progressIndicator.start();
        getPresenter().loadUser(otherUserId);
    }

    private void answer(boolean accept) {
        // Disabling first stops another tap from sending a second answer while this one is
        // pending.
        setButtonsEnabled(false);
        progressIndicator.start();
        if (accept) {
            getPresenter().accept(otherUserId);
        } else {
            getPresenter().decline(otherUserId);
        }
    }

    private void setButtonsEnabled(boolean enabled) {
        acceptButton.setEnabled(enabled);
        declineButton.setEnabled(enabled);
    }

    @Override
    public void onUserLoaded(User otherUser) {
        progressIndicator.stop();
        avatarView.setUser(otherUser);
        messageText.setText(getString(R.string.notification_follow_message, otherUser.username()));
        setButtonsEnabled(true);
    }

    @Override
    public void onRequestAnswered(boolean accepted) {
        progressIndicator.stop();
        Toast.makeText(this, accepted ? R.string.notification_follow_accepted
                : R.string.notification_follow_declined, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onError(Throwable error) {
        progressIndicator.stop();
        // Re-enables the buttons after any failure; if the user failed to load, they become usable
        // with no user shown.
        setButtonsEnabled(true);
        new HYMessageHandler().showErrorSomethingWentWrong(this);
    }
}
