/*
 * Hosts the main screen: a toolbar, a navigation drawer, a fragment container and a floating chat
 * button, with MainPresenter delivering data through the MainView callbacks. Navigation converges
 * on displayView, which maps a numeric id either to a fragment swapped into the container or to
 * another activity. Deep links, push-notification extras, pending ids in HYDataHolder and results
 * from child screens are all turned into such ids. HYDataHolder, keyed by this class, carries
 * pending navigation state between screens, and each entry is reset or removed once it is acted
 * on. An application-wide lifecycle callback lets the presenter trigger a biometric check; it is
 * unregistered on destroy and on logout.
 */
package com.zenvilor.main.view;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.zenvilor.cash.view.CashRewardActivity;
import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.common.widget.BiometricActivityLifecycleCallback;
import com.zenvilor.community.view.CommunityFragmentBuilder;
import com.zenvilor.controls.HYActivityLauncher;
import com.zenvilor.controls.HYDataHolder;
import com.zenvilor.dailynews.view.DailyNewsActivity;
import com.zenvilor.drawer.NavigationDrawer;
import com.zenvilor.environment.model.Environment;
import com.zenvilor.freeplay.view.FreePlayFragment;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.server.HYVariableAccessController;
import com.zenvilor.happifyinc.utils.HYScaleUtils;
import com.zenvilor.happifyinc.utils.HYUtils;
import com.zenvilor.happifyinc.utils.UserType;
import com.zenvilor.happinessassessment.view.HappinessAssessmentActivity;
import com.zenvilor.home.view.HomeFragment;
import com.zenvilor.invites.view.InviteActivity;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.login.view.LoginActivity2;
import com.zenvilor.main.presenter.MainPresenter;
import com.zenvilor.navigation.NavWinPrizes;
import com.zenvilor.notification.view.NotificationActivity;
import com.zenvilor.notification.view.NotificationFollowActivity;
import com.zenvilor.partners.model.PartnerSpace;
import com.zenvilor.posts.completed.view.PosterActivityCompleted;
import com.zenvilor.posts.view.PosterLauncherActivity;
import com.zenvilor.profile.view.ProfileActivity;
import com.zenvilor.settings.model.SettingsModel;
import com.zenvilor.settings.view.SettingsActivity;
import com.zenvilor.strengthassessment.view.StrengthAssessmentActivity;
import com.zenvilor.subscription.view.SubscriptionActivity;
import com.zenvilor.tracks.view.TracksActivity;
import com.zenvilor.user.model.Membership;
import com.zenvilor.user.model.User;
import com.zenvilor.util.ActivityUtil;
import com.zenvilor.util.BiometricRecognitionUtil;
import com.zenvilor.util.BuildUtil;
import com.zenvilor.util.DialogUtil;
import com.zenvilor.util.IntentUtil;
import com.zenvilor.util.TrackingUtil;
import com.zenvilor.util.UriUtil;
import com.zenvilor.belnovel.Belnovel;
import com.zenvilor.whosOnChat.view.WhosOnChatActivity;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.andengine.util.system.SystemUtils;

@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity<MainView, MainPresenter> implements
        MainView, ToolbarProvider, NavigationDrawer.Host {

    /**
     * Key in HYDataHolder for a drawer id waiting to be shown; -1 means nothing is pending, and -1
     * is written back after the id is consumed so it is not replayed.
     */
    public static final String EXTRA_NAV_ITEM_ID = "nav_item_id";
    /**
     * Holder flag set to true when a deep link or a navigation result has been acted on here, and
     * reset to false on every onResume.
     */
    public static final String EXTRA_NAV_HANDLED = "nav_handled";
    /**
     * Second key code that onKeyUp handles the same way as KEYCODE_MEDIA_PLAY_PAUSE.
     */
    public static final int ADDITIONAL_PLAY_PAUSE_BUTTON_KEYCODE = 138;
    public static final int RC_LABS_DIALOG = 3;
    /**
     * Request code whose RESULT_OK is forwarded to the HomeFragment in onActivityResult, together
     * with request code 2.
     */
    public static final int RC_LABS_DIALOG_TRACK = 4;

    /**
     * setupToolbar and drawer.attach both dereference this in onCreate.
     */
    @BindView(R.id.main_toolbar)
    Toolbar toolbar;
    /**
     * Floating chat button, shown only when chat is reported visible and high-contrast settings
     * are off.
     */
    @BindView(R.id.image_start_chat)
    ImageView mImageStartChat;
    /**
     * Chat URL from the last onWhosOnChatLoaded. The click listener reads this field at click
     * time, so a later update reaches a listener that is already attached.
     */
    private String mWhosOnChatCurrentUrl = null;
    private boolean isChatVisible = false;

    @Inject NavigationDrawer drawer;
    @Inject Environment environment;
    @Inject SettingsModel settingsModel;
    @Inject Belnovel belnovel;

    /**
     * Registered on the Application, so it observes the lifecycle of every activity, not just this
     * one. The lambda calls the presenter only when the callback fires, so getPresenter is not
     * touched during field initialization.
     */
    private Application.ActivityLifecycleCallbacks activityCallback =
            new BiometricActivityLifecycleCallback(activity -> getPresenter().checkForStartingBiometricRecognition(activity));

    @Override
    public NavigationDrawer getNavDrawer() {
        return drawer;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.main_activity2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The privacy notice counts as accepted only if the user who last accepted it is the last
        // user id recorded, so a different account sees the notice again.
        getPresenter().setWhosOnChatPrivacyConfirmation(
                settingsModel.getLastUserIdToConfirmWhosOnPrivacy().equals(settingsModel.getLastUserId())
        );
        // The menu must be inflated before drawer.attach receives the toolbar, and before
        // onUserLoaded looks up the unlock item in that menu.
        setupToolbar();
        setupWhosOnChatConfig();
        // Reads the notification extras before they are removed further down, so the notification
        // is marked read even when the same extras also drive navigation.
        markPushNotification();
        HYScaleUtils.UpdateSizes(this);
        drawer.attach(this, toolbar);
        // On recreation the fragment manager restores the previous fragment, so home is added only
        // on a fresh start.
        if (savedInstanceState == null) {
            displayView(0);
        }
        // A nav id left by another screen takes priority over home. For example, a stored 50 shows
        // the community fragment, and the slot is then reset to -1.
        int key = HYDataHolder.get_Instance().getInt(MainActivity.class, MainActivity.EXTRA_NAV_ITEM_ID, -1);
        if (key != -1) {
            displayView(key);
            HYDataHolder.get_Instance().ADDData(MainActivity.class, MainActivity.EXTRA_NAV_ITEM_ID, -1);
        }

        Uri uri = HYDataHolder.get_Instance().getParcelable(Uri.class, MainActivity.class, "deeplinking");
        Bundle extras = HYDataHolder.get_Instance().getBundle(MainActivity.class, "extras");

        // Either source triggers navigation. Afterwards both entries are removed and the handled
        // flag is set, so a later recreation of this activity does not navigate again.
        if (uri != null || extras != null) {
            navigateFromDeeplinkOrNotification(uri, extras);
            HYDataHolder.get_Instance().ADDData(MainActivity.class, MainActivity.EXTRA_NAV_HANDLED, true);
            HYDataHolder.get_Instance().removeData(MainActivity.class, "deeplinking");
            HYDataHolder.get_Instance().removeData(MainActivity.class, "extras");
        }

        // Paired with the unregister calls in onDestroy and onLogoutComplete.
        getApplication()
                .registerActivityLifecycleCallbacks(activityCallback);
        getPresenter().checkBelnovelUser();
    }

    /**
     * Recomputes the chat button from the current state: high contrast always hides it, and
     * otherwise isChatVisible decides. It runs at creation, while isChatVisible is still false,
     * and again after each onWhosOnChatLoaded.
     */
    private void setupWhosOnChatConfig() {
        if (getPresenter().isHighContrastSettings())
            mImageStartChat.setVisibility(View.GONE);
        else if (isChatVisible) {
            mImageStartChat.setVisibility(View.VISIBLE);
            mImageStartChat.setOnClickListener(v -> {
                TrackingUtil.trackEvent("bc_coach");
                // Without a recorded privacy confirmation, the notice dialog is shown instead of
                // the chat, with the current URL and the environment host passed to it.
                if (getPresenter().getWhosOnChatPrivacyConfirmation()) {
                    startActivity(WhosOnChatActivity.newIntent(this, mWhosOnChatCurrentUrl));
                } else {
                    TrackingUtil.trackEvent("pv_coach_privacy");
                    DialogUtil.showWhosOnPrivacyNoticeDialog(this,
                            this.settingsModel,
                            mWhosOnChatCurrentUrl,
                            environment.getHost()
                    );
                }
            });
        } else {
            mImageStartChat.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground clears the handled flag that onCreate or onActivityResult
        // may have set.
        HYDataHolder.get_Instance().ADDData(MainActivity.class, MainActivity.EXTRA_NAV_HANDLED, false);
    }

    @Override protected void onDestroy() {
        // Without this, the Application would keep holding the callback, whose lambda refers to
        // this activity.
        getApplication().unregisterActivityLifecycleCallbacks(activityCallback);
        super.onDestroy();
    }

    /**
     * The first callback does nothing; the second logs the user out through the presenter. Both
     * return null because their function type requires a value.
     */
    @Override public void onStartBiometricRecognition(FragmentActivity activity) {
        BiometricRecognitionUtil.biometricAuthenticate(
                activity,
                () -> null,
                () -> {
                    getPresenter().logout();
                    return null;
                }
        );
    }

    @Override
    public void onWhosOnChatLoaded(boolean isVisible, Integer onlineUsers, String currentUrl) {
        // The URL is stored even when chat is hidden.
        mWhosOnChatCurrentUrl = currentUrl;
        if (isVisible) {
            isChatVisible = true;
            // A null count leaves the current icon as it is. A count of 0 shows the offline icon,
            // and any other value shows the online icon.
            if (onlineUsers != null) {
                if (onlineUsers == 0) {
                    mImageStartChat.setImageResource(R.drawable.ic_offline_chat_status);
                } else {
                    mImageStartChat.setImageResource(R.drawable.ic_online_chat_status);
                }
            }
        } else {
            isChatVisible = false;
        }
        setupWhosOnChatConfig();
    }

    @Override
    public void onUserLoaded(User user, PartnerSpace space) {
        // Unlock item visibility here follows membership only: it is shown for guests and hidden
        // otherwise, regardless of what setupToolbar set earlier.
        boolean isGuest = user.membership() == Membership.GUEST;
        toolbar.getMenu().findItem(R.id.action_unlock_premium).setVisible(isGuest);

        // Single game mode must be set on the drawer before displayView(20), because that case
        // copies drawer.getSingleMode() into the fragment arguments.
        if (space != null && space.getSingleGameMode()) {
            drawer.setSingleGameMode();

            displayView(20);
        }
    }

    @Override
    public void onLogoutComplete() {
        // Stops the biometric check before leaving. It then clears every pending navigation and
        // deep-link entry in the holder, so the next session starts empty.
        getApplication().unregisterActivityLifecycleCallbacks(activityCallback);
        HYDataHolder.get_Instance().removeAll();

        Intent intent = new Intent(this, LoginActivity2.class);
        intent.putExtra("extra_logged_out", true);

        // If the tracked activity is the chat, it is finished with finishAndRemoveTask, which also
        // drops its task from recents.
        if (ActivityUtil.getActivityRef() != null
            && ActivityUtil.getActivityRef().get() != null
            && ActivityUtil.getActivityRef().get() instanceof WhosOnChatActivity) {
            ActivityUtil.getActivityRef().get().finishAndRemoveTask();
        }

        // NEW_TASK together with CLEAR_TASK starts login as the root of a fresh task, finishing
        // this activity and the rest of its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    void setupToolbar() {
        // Ensemble builds hide the unlock item right after inflation.
        toolbar.inflateMenu(R.menu.main_menu);

        if (BuildUtil.isEnsemble())
            toolbar.getMenu().findItem(R.id.action_unlock_premium).setVisible(false);

        // Returning true only for the unlock item marks it as handled; every other item is left to
        // default handling.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_unlock_premium) {
                Intent intent = new Intent(this, SubscriptionActivity.class);
                intent.putExtra("extra_purchase_referrer", "upper_right_plus_badge");
                startActivityForResult(intent, SubscriptionActivity.REQUEST_CODE);
            }
            return item.getItemId() == R.id.action_unlock_premium;
        });
    }

    /**
     * Marks a push notification read only when the stored extras carry a non-null idNotification.
     * Without the key, or with a null value, nothing is sent.
     */
    void markPushNotification() {
        Bundle extra = HYDataHolder.get_Instance().getBundle(this.getClass(), "extras");
        if (extra != null && extra.containsKey("idNotification")) {
            String id = extra.getString("idNotification");
            if (id != null)
                getPresenter().markNotificationAsRead(id);
        }
    }

    /**
     * A Uri takes priority over extras when both are present: its host becomes the action and
     * UriUtil.extractId gives the id. From extras, a missing type yields "", which falls through
     * to home. Example: extras with type "post" and id "123" lead to displayView(71, "123").
     */
    void navigateFromDeeplinkOrNotification(Uri uri, Bundle extra) {
        if (extra != null || uri != null && uri.getHost() != null) {
            String id;
            String action;
            if (uri != null) {
                id = UriUtil.extractId(uri);
                action = uri.getHost();
            } else {
                id = extra.getString("id_deepLink", "");
                action = extra.getString("type_deepLink", "");
            }

            // Any action containing http anywhere is opened in the browser, with the action itself
            // as the URL, before the switch is consulted.
            if (action.contains("http")) {
                IntentUtil.openBrowser(this, action);
            } else {
                switch (action) {

                    case "home":
                        displayView(0);
                        break;
                    case "community":
                        displayView(50);
                        break;
                    case "stats":
                        displayView(72);
                        break;
                    case "zenvilor_daily":
                        displayView(40, id);
                        break;
                    case "rewards":
                    case "reward":
                    case "reward_page":
                        displayView(61, id);
                        break;
                    case "strengths":
                        displayView(73);
                        break;
                    case "cash_rewards":
                        displayView(80);
                        break;
                    // Both profile and list map to 75, which opens NotificationActivity.
                    case "profile":
                        displayView(75, id);
                        break;
                    case "post":
                        displayView(71, id);
                        break;
                    case "comment":
                        displayView(71, id);
                        break;
                    case "follow_request":
                        displayView(76, id);
                        break;
                    case "zenvilor_it_now":
                        displayView(20, id);
                        break;
                    case "activity": {
                        displayView(21, id);
                        break;
                    }
                    case "explore_tracks": {
                        // For example, "12" or "-3" launch by int, "sleep" launches by name, and a
                        // null or empty id opens the default explore tracks screen.
                        if (id != null && !id.isEmpty()) {
                            // Numeric ids are launched as int, others by name
                            if (id.matches("^-?\\d+$")) {
                                HYActivityLauncher.launchExploreTracks(this,
                                        Integer.parseInt(id));
                            } else {
                                HYActivityLauncher.launchExploreTracks(this,
                                        id);
                            }
                        } else {
                            HYActivityLauncher.launchExploreTracks(this);
                        }
                        break;
                    }
                    case "list":
                        displayView(75, id);
                        break;

                    case "unlock_full_access":
                        // Both purchase links open the subscription screen only for guests and
                        // differ only in the referrer extra; members get no navigation.
                        if (HYUtils.getUserType() == UserType.GUEST) {
                            Intent intent = new Intent(this, SubscriptionActivity.class);
                            intent.putExtra("extra_purchase_referrer", "dl_ufa");
                            startActivityForResult(intent, SubscriptionActivity.REQUEST_CODE);
                        }
                        break;
                    case "choose_your_plan":
                        if (HYUtils.getUserType() == UserType.GUEST) {
                            Intent intent = new Intent(this, SubscriptionActivity.class);
                            intent.putExtra("extra_purchase_referrer", "dl_cyp");
                            startActivityForResult(intent, SubscriptionActivity.REQUEST_CODE);
                        }
                        break;
                    case "happiness_assessment":
                        // The assessment opens only for users who are not LABs users; LABs users
                        // get no navigation.
                        boolean isLABsUser = HYVariableAccessController.getInstance().AccessUser()
                                .getT().getIsLABsUser();
                        if (!isLABsUser) {
                            startActivityForResult(new Intent(this, HappinessAssessmentActivity.class), 1500);
                        }
                        break;

                    // Unknown actions, including the empty default from extras, land on home.
                    default:
                        displayView(0);
                        break;
                }
            }
        }
    }

    /**
     * Maps an id to a screen. Fragment ids replace the container content and update the drawer
     * selection; other known ids start an activity or log out and leave the current fragment in
     * place. Unknown ids do nothing. Extras become fragment arguments, or ids that are parsed for
     * activities.
     */
    public void displayView(int id, String... extra) {
        Fragment fragment = null;
        Bundle args = new Bundle();
        // A missing extra becomes two nulls so that extra[0] is always readable. The parsing cases
        // then receive null, Integer.parseInt throws NumberFormatException, and they log it.
        if (extra == null || extra.length == 0)
            extra = new String[2];

        switch (id) {
            case 0: {
                fragment = new HomeFragment();
                break;
            }
            case 40: {
                String articleId = extra[0];
                Intent intent = new Intent(this, DailyNewsActivity.class);
                // A non-numeric id such as abc is logged and the plain DailyNewsActivity intent is
                // kept, so the screen still opens.
                if (articleId != null && !articleId.isEmpty()) {
                    // Guards against an incorrect id for Zenvilor Daily news
                    try {
                        intent = DailyNewsActivity.newIntent(this, Integer.parseInt(articleId));
                    } catch (NumberFormatException e) {
                        LogUtil.e("Incorrect Zenvilor Daily news id " + articleId);
                    }
                }
                // Started for a result so that a RESULT_NAVIGATE returned from it is handled in
                // onActivityResult.
                startActivityForResult(intent, DailyNewsActivity.REQUEST_CODE);
                break;
            }
            case 20: {
                // The single-mode flag travels in the same Bundle that the extras are added to
                // below.
                args.putBoolean("isSingleGameMode", drawer.getSingleMode());
                fragment = new FreePlayFragment();
                break;
            }
            // All five ids open the same explore tracks screen, without arguments.
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
                HYActivityLauncher.launchExploreTracks(this);
                break;
            // 61 is the id used by rewards deep links; its id extra reaches NavWinPrizes under the
            // key arguments.
            case 60:
            case 61: {
                fragment = new NavWinPrizes();
                break;
            }
            case 50:
            case 51:
                fragment = new CommunityFragmentBuilder(0).build();
                // Community fragments get no extra arguments
                extra = null;
                break;
            case 52:
                fragment = new CommunityFragmentBuilder(1).build();
                extra = null;
                break;

            case 79: {
                // Started for a result; RESULT_OK restarts this activity in onActivityResult.
                startActivityForResult(new Intent(this, SettingsActivity.class), SettingsActivity.REQUEST_CODE);
                break;
            }

            case 80: {
                startActivity(CashRewardActivity.newIntent(this));
                break;
            }

            case 77: {
                startActivity(new Intent(this, InviteActivity.class));
                break;
            }

            case 71: {
                try {
                    // For example, extra 123 opens PosterActivityCompleted with activityStatusId
                    // 123; a non-numeric or missing id is only logged.
                    int activityStatusId = Integer.parseInt(extra[0]);
                    startActivity(new Intent(this, PosterActivityCompleted.class).putExtra("activityStatusId", activityStatusId));
                } catch (NumberFormatException e) {
                    LogUtil.e("Incorrect activity status id " + extra[0]);
                }
                break;
            }

            case 21: {
                String activityId = extra[0];
                try {
                    startActivity(PosterLauncherActivity.openById(this, Integer.parseInt(activityId)));
                } catch (NumberFormatException e) {
                    LogUtil.e("Incorrect activity id " + activityId);
                }
                break;
            }

            // 78 is the logout entry; no fragment is created.
            case 78: {
                getPresenter().logout();
                break;
            }

            case 73: {
                startActivity(StrengthAssessmentActivity.newInstance(this));
                break;
            }

            case 72: {
                HYActivityLauncher.launchStats(this);
                break;
            }

            // 75 opens NotificationActivity and ignores its id extra.
            case 75: {
                startActivity(new Intent(this, NotificationActivity.class));
                break;
            }

            case 76: {
                try {
                    startActivity(new Intent(this, NotificationFollowActivity.class)
                            .putExtra("extra_other_user_id", Integer.parseInt(extra[0])));
                } catch (NumberFormatException e) {
                    LogUtil.e("Incorrect follow request user id " + extra[0]);
                }
                break;
            }
            case 70: {
                startActivityForResult(ProfileActivity.newIntent(this), ProfileActivity.REQUEST_CODE);
                break;
            }
        }

        // Only fragment ids move the drawer selection; activity launches leave the current
        // selection and content unchanged.
        if (fragment != null) {
            drawer.setSelection(id);

            // Non-blank extras map by index to the keys arguments, arguments1 and so on. For
            // example, displayView(20, "7") puts arguments=7 next to isSingleGameMode. The
            // community ids set extra to null, so arguments set by their builder are not replaced.
            if (extra != null) {
                for (int i = 0; i < extra.length; i++) {
                    if (extra[i] != null && extra[i].trim().length() > 0) {
                        String key = i == 0 ? "arguments" : "arguments" + i;
                        args.putString(key, extra[i]);
                    }
                }
                fragment.setArguments(args);
            }

            // Skipped once state is saved, because committing then throws IllegalStateException;
            // in that case the request is dropped.
            if (!getSupportFragmentManager().isStateSaved()) {
                Fragment oldFrag = getSupportFragmentManager().findFragmentByTag("HomeFragment");
                // An existing HomeFragment, found by the simple-class-name tag, is resumed in
                // place instead of being replaced, and the new instance is discarded.
                if (fragment instanceof HomeFragment && oldFrag != null) {
                    oldFrag.onResume();
                } else {
                    // The tag is the simple class name, which onKeyUp and the HomeFragment lookup
                    // above rely on.
                    getSupportFragmentManager()
                            .beginTransaction()
                            .setReorderingAllowed(false)
                            .replace(R.id.main_fragment_container, fragment, fragment.getClass().getSimpleName())
                            .commit();
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Mirrors the toolbar click listener for the options-menu path, with the same referrer.
        if (item.getItemId() == R.id.action_unlock_premium) {
            Intent intent = new Intent(this, SubscriptionActivity.class);
            intent.putExtra("extra_purchase_referrer", "upper_right_plus_badge");
            startActivityForResult(intent, SubscriptionActivity.REQUEST_CODE);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful purchase or settings change finishes this activity and restarts it with its
        // original intent, so every screen is rebuilt.
        if (requestCode == SubscriptionActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            // plan changed
            finish();
            startActivity(getIntent());
        } else if (requestCode == SettingsActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            finish();
            startActivity(getIntent());
        } else if (resultCode == NavigationDrawer.RESULT_NAVIGATE && (requestCode == TracksActivity.REQUEST_CODE
                || requestCode == DailyNewsActivity.REQUEST_CODE
                || requestCode == ProfileActivity.REQUEST_CODE)) {

            int key = HYDataHolder.get_Instance().getInt(MainActivity.class, MainActivity.EXTRA_NAV_ITEM_ID, -1);
            if (key != -1) {
                displayView(key);
                HYDataHolder.get_Instance().ADDData(MainActivity.class, MainActivity.EXTRA_NAV_ITEM_ID, -1);
                HYDataHolder.get_Instance().ADDData(MainActivity.class, MainActivity.EXTRA_NAV_HANDLED, true);
            }

        } else if ((requestCode == RC_LABS_DIALOG_TRACK || requestCode == 2) && resultCode == RESULT_OK) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);

            if (fragment != null && fragment instanceof HomeFragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override public void onBelnovelSessionStarted() {
        // Activity recognition is requested only after the Belnovel permission step calls back.
        // Fit workers are subscribed whether the permission is granted or denied.
        belnovel.requestPermissions(this, () -> {
            // ACTIVITY_RECOGNITION is a runtime permission only from API level 29, so earlier
            // versions subscribe at once.
            if (SystemUtils.isAndroidVersionOrHigher(29)) {
                Dexter.withContext(this)
                        .withPermission(Manifest.permission.ACTIVITY_RECOGNITION)
                        .withListener(new PermissionListener() {
                            @Override public void onPermissionGranted(PermissionGrantedResponse response) {
                                belnovel.subscribeFitWorkers();
                            }

                            @Override public void onPermissionDenied(PermissionDeniedResponse rsn) {
                                belnovel.subscribeFitWorkers();
                            }

                            @Override public void onPermissionRationaleShouldBeShown(
                                    PermissionRequest permission,
                                    PermissionToken token) {
                                // Continues straight to the system prompt without showing a custom
                                // rationale.
                                token.continuePermissionRequest();
                            }
                        })
                        .check();
            } else {
                belnovel.subscribeFitWorkers();
            }
            // The callback must return a value, so it returns null.
            return null;
        });
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Either key toggles the carousel of FreePlayFragment if it is attached, and otherwise
        // that of NavWinPrizes. Both are found by the class-name tags set in displayView.
        if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
            || event.getKeyCode() == ADDITIONAL_PLAY_PAUSE_BUTTON_KEYCODE) {
            FreePlayFragment freePlayFragment = (FreePlayFragment) getSupportFragmentManager()
                    .findFragmentByTag("FreePlayFragment");
            NavWinPrizes navWinPrizes = (NavWinPrizes) getSupportFragmentManager()
                    .findFragmentByTag("NavWinPrizes");
            if (freePlayFragment != null)
                freePlayFragment.changeCarousel();
            else if (navWinPrizes != null)
                navWinPrizes.changeCarousel();
        }
        // The event still goes to super, so the key is not consumed here.
        return super.onKeyUp(keyCode, event);
    }
}
