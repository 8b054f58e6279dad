/*
 * Wraps an activity's screen in a side drawer. attach moves the activity's existing content view
 * into a DrawerLayout inflated from navigation_drawer, fills the header and takes over the
 * toolbar's navigation click. The setters only change fields and re-render, so they may be called
 * before or after attach, which applies them. showItems redraws the menu from scratch, filtering
 * the fixed ITEMS table through isShown, whenever the selection, single game mode, the user or the
 * partner space changes. The static hostClass is shared by every instance, so a non-Host screen
 * hands its choice to whichever main screen attached last.
 */
package com.zenvilor.drawer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zenvilor.controls.HYDataHolder;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.databinding.UserNavigationHeaderViewBinding;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.partners.model.PanicCta;
import com.zenvilor.partners.model.PartnerSpace;
import com.zenvilor.partners.model.PartnerSpaceModel;
import com.zenvilor.user.model.User;
import com.zenvilor.user.model.UserModel;
import com.zenvilor.util.IntentUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The side menu of the app's sections. Attached to a screen's toolbar, it puts the screen's content
 * into a drawer layout whose panel lists the sections by the ids MainActivity.displayView takes.
 * On the main screen (the Host, MainActivity) an item opens its section there; on another screen
 * the id is left for the main screen (HYDataHolder "nav_item_id") and the screen closes with
 * result 1004.
 * <p>
 * The toolbar's navigation icon opens the panel, unless a navigation listener is set: then the
 * icon is the screen's own (back) and the listener gets the selected id. A locked drawer can't be
 * opened.
 */
public class NavigationDrawer {

    /**
     * Read at click time, so it may be set before or after attach; with it set, taps on the icon
     * never open the panel.
     */
    public interface OnDrawerNavigationListener {
        void onDrawerNavigation(int drawerItemId);
    }

    /** The main screen, which opens a section by its id. */
    public interface Host {
        /**
         * navigate calls this with only the id, so extra is empty from the drawer.
         */
        void displayView(int id, String... extra);
    }

    /**
     * Logout is an ordinary menu id: navigate hands it to displayView or leaves it for the main
     * screen like any other, and the drawer does not log out by itself.
     */
    public static final int LOGOUT = 78;
    /**
     * Set with setResult on a non-Host screen just before it finishes, beside the id stored in
     * HYDataHolder.
     */
    public static final int RESULT_NAVIGATE = 1004;

    /** Every section, in menu order: id and title. */
    private static final int[][] ITEMS = {
            {0, R.string.navigation_home},
            {20, R.string.navigation_free_play},
            {30, R.string.navigation_tracks_explore},
            {40, R.string.navigation_daily_news},
            {50, R.string.navigation_community},
            {60, R.string.navigation_prizes},
            {80, R.string.navigation_cash_rewards},
            {72, R.string.navigation_stats},
            {73, R.string.navigation_strengths},
            {75, R.string.navigation_notifications},
            {77, R.string.navigation_invite},
            {70, R.string.navigation_profile},
            {79, R.string.navigation_settings},
            {LOGOUT, R.string.navigation_logout},
    };
    /** What a partner in single game mode keeps. */
    private static final int[] SINGLE_GAME_ITEMS = {20, 70, 79, LOGOUT};

    /** The class of the main screen the drawer was last attached to: the other screens leave ids for it. */
    private static Class<? extends Activity> hostClass;

    private final UserModel userModel;
    private final PartnerSpaceModel partnerSpaceModel;
    /**
     * Holds the user and partner subscriptions and each panic-button tracking call; clear, unlike
     * dispose, leaves it usable afterwards.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Null until attach; navigate and showEmergencyHelp do nothing while it is null.
     */
    private Activity activity;
    /**
     * Null until attach; open, close and applyLock do nothing and isOpen reports false until then.
     */
    private DrawerLayout drawerLayout;
    /**
     * Null until attach, which makes showItems a no-op before it.
     */
    private LinearLayout itemsContainer;
    /**
     * Used without a null check by the load callbacks, which only run after attach has inflated
     * it, because attach subscribes them afterwards.
     */
    private UserNavigationHeaderViewBinding header;
    private OnDrawerNavigationListener navigationListener;
    /**
     * Null until the first emission; isShown then shows explore, community and prizes and hides
     * cash rewards.
     */
    private User user;
    /**
     * Null until loaded; the invite item stays shown and the emergency dialog stays closed until
     * then.
     */
    private PartnerSpace partnerSpace;
    /**
     * -1 matches no item id, so nothing is highlighted until setSelection.
     */
    private int selection = -1;
    private boolean locked;
    /**
     * Only ever set to true, so an instance never returns to the full menu.
     */
    private boolean singleMode;

    /**
     * Only stores the models; nothing is subscribed until attach.
     */
    public NavigationDrawer(UserModel userModel, PartnerSpaceModel partnerSpaceModel) {
        this.userModel = userModel;
        this.partnerSpaceModel = partnerSpaceModel;
    }

    /**
     * Puts the activity's content view into the drawer and takes over the toolbar's navigation
     * icon. Call after the activity's content view is set.
     */
    public void attach(@NonNull Activity activity, @NonNull Toolbar toolbar) {
        this.activity = activity;
        // Only a Host records its class; since the field is static, the last attached Host is the
        // one every other screen addresses.
        if (activity instanceof Host) {
            hostClass = activity.getClass();
        }
        // The activity's layout root is the first child of android.R.id.content; if no content
        // view was set, the drawer is added with no screen inside.
        ViewGroup content = activity.findViewById(android.R.id.content);
        View screen = content.getChildAt(0);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with content as parent only to get layout params; it is added after the screen
        // is moved into it.
        drawerLayout = (DrawerLayout) inflater.inflate(R.layout.navigation_drawer, content, false);
        if (screen != null) {
            content.removeView(screen);
            // Index 0 places the screen before the panel, as DrawerLayout takes its first child as
            // the main content.
            drawerLayout.addView(screen, 0, new DrawerLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        content.addView(drawerLayout);

        header = UserNavigationHeaderViewBinding.inflate(inflater, drawerLayout.findViewById(R.id.navigation_drawer_header));
        itemsContainer = drawerLayout.findViewById(R.id.navigation_drawer_items);
        header.navigationHeaderClose.setOnClickListener(v -> close());
        // Avatar, name and arrow all open the profile, id 70, by the same path as a menu tap.
        View.OnClickListener openProfile = v -> navigate(70);
        header.navigationHeaderAvatar.setOnClickListener(openProfile);
        header.navigationHeaderUsername.setOnClickListener(openProfile);
        header.navigationHeaderDropdownIcon.setOnClickListener(openProfile);
        // The count badge is hidden, and nothing in this class shows it again.
        header.navigationHeaderNotificationCount.setVisibility(View.GONE);
        header.navigationHeaderEmergency.setOnClickListener(v -> showEmergencyHelp());
        // When the emergency view asks to dial, the tap is tracked first and the dialer then opens
        // with the number filled in; ACTION_DIAL needs no call permission.
        header.navigationHeaderEmergency.setOpenDialAppListener(phone -> {
            track(PanicCta.CALL);
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        });

        // A screen that already set an icon, such as back, keeps it; only an empty slot gets the
        // menu icon.
        if (toolbar.getNavigationIcon() == null) {
            toolbar.setNavigationIcon(R.drawable.icon_menu_vector);
            toolbar.setNavigationContentDescription(R.string.navigation_open);
        }
        // A set listener takes precedence, even when unlocked; with no listener and the drawer
        // locked, the tap does nothing.
        toolbar.setNavigationOnClickListener(v -> {
            if (navigationListener != null) {
                navigationListener.onDrawerNavigation(selection);
            } else if (!locked) {
                open();
            }
        });
        // Applies a lock set before attach, now that the layout exists.
        applyLock();
        // First render, while the user and partner space are still unknown; the subscriptions
        // below render again as values arrive.
        showItems();

        // Each emission of changes() re-renders; an error is only logged and ends this
        // subscription, so later user changes no longer reach the drawer.
        disposables.add(userModel.changes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUserLoaded, LogUtil::e));
        // Same pattern for the partner space: the header and menu refresh on each value, and an
        // error is logged and ends the stream.
        disposables.add(partnerSpaceModel.getUserPartnerSpace()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPartnerSpaceLoaded, LogUtil::e));
        // Clearing on destroy stops late emissions from touching the destroyed activity's views.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    disposables.clear();
                }
            });
        }
    }

    /**
     * Re-renders so the highlight moves; sub-section ids light their parent item, as showItems
     * shows.
     */
    public void setSelection(int id) {
        selection = id;
        showItems();
    }

    public void setOnDrawerNavigationListener(OnDrawerNavigationListener listener) {
        navigationListener = listener;
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * Locking also closes an open panel; unlocking does not open it.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
        applyLock();
    }

    /** A partner whose members only play the game: the menu keeps play and the account items. */
    public void setSingleGameMode() {
        singleMode = true;
        showItems();
    }

    public boolean getSingleMode() {
        return singleMode;
    }

    public boolean isOpen() {
        return drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.START);
    }

    /**
     * Ignored while locked or before attach; unlike the toolbar tap, it does not consult the
     * navigation listener.
     */
    public void open() {
        if (drawerLayout != null && !locked) {
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    public void close() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(Gravity.START);
        }
    }

    private void applyLock() {
        if (drawerLayout != null) {
            // LOCK_MODE_LOCKED_CLOSED also blocks the edge swipe, not only the toolbar tap.
            drawerLayout.setDrawerLockMode(locked ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
            // Closes an open panel so that a lock never leaves it showing.
            if (locked) {
                close();
            }
        }
    }

    private void onUserLoaded(User user) {
        this.user = user;
        header.navigationHeaderAvatar.setUser(user);
        // Shows the display name, or the username when the display name is null.
        header.navigationHeaderUsername.setText(user.displayName() != null ? user.displayName() : user.username());
        // Re-renders because explore, community, prizes and cash rewards depend on the user's
        // flags.
        showItems();
    }

    private void onPartnerSpaceLoaded(PartnerSpace partnerSpace) {
        this.partnerSpace = partnerSpace;
        // The emergency view takes the partner's panic data; showEmergencyHelp later reads the
        // modal texts and chat link back from it.
        header.navigationHeaderEmergency.setData(partnerSpace);
        // Re-renders because the invite item depends on the partner space.
        showItems();
    }

    private boolean isShown(int id) {
        // Single game mode overrides every user and partner flag: only the ids in
        // SINGLE_GAME_ITEMS pass.
        if (singleMode) {
            for (int single : SINGLE_GAME_ITEMS) {
                if (single == id) return true;
            }
            return false;
        }
        switch (id) {
            case 30:
                // Hidden only when the flag is exactly TRUE; null or FALSE keeps it shown.
                return user == null || !Boolean.TRUE.equals(user.hideExploreTracks());
            case 50:
                return user == null || !Boolean.TRUE.equals(user.disableCommunityFeed());
            case 60:
                // Inverted test: hidden only on an explicit FALSE, so a null rewardsEnabled still
                // shows prizes.
                return user == null || !Boolean.FALSE.equals(user.rewardsEnabled());
            case 80:
                // The only item that needs a loaded user: it stays hidden until a user arrives
                // with a non-null cashReward.
                return user != null && user.cashReward() != null;
            case 77:
                // Hidden only when the partner space explicitly hides invites; an unknown partner
                // space shows it.
                return partnerSpace == null || !Boolean.TRUE.equals(partnerSpace.getHideInvites());
            default:
                // Home, free play, daily news, stats, strengths, notifications, profile, settings
                // and logout are always shown outside single mode.
                return true;
        }
    }

    private void showItems() {
        // With nowhere to draw before attach, the state set so far is drawn by attach's own call.
        if (itemsContainer == null) return;
        // Rebuilds every item view on each call, so the click listeners are wired afresh each time
        // too.
        itemsContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Filtering skips entries but never reorders them, so the menu keeps ITEMS' order.
        for (int[] item : ITEMS) {
            int id = item[0];
            if (!isShown(id)) continue;
            TextView view = (TextView) inflater.inflate(R.layout.navigation_drawer_item, itemsContainer, false);
            view.setText(item[1]);
            view.setTag(id);
            // Sub-section selections light their parent: 61 lights prizes (60), 51 or 52 community
            // (50), and 31 to 34 explore (30); so setSelection(33) lights explore, while 35 lights
            // nothing.
            view.setSelected(id == selection || (id == 60 && selection == 61) || (id == 50 && (selection == 51 || selection == 52))
                    || (id == 30 && selection > 30 && selection <= 34));
            // id is a fresh local on each pass, so each view navigates to its own section.
            view.setOnClickListener(v -> navigate(id));
            itemsContainer.addView(view);
        }
    }

    /** Opens a section: in place on the main screen, else by handing the id to the main screen. */
    void navigate(int id) {
        // Closes first so the panel is not left open on a Host that switches section in place.
        close();
        if (activity instanceof Host) {
            ((Host) activity).displayView(id);
        } else if (activity != null) {
            // With no Host ever attached, the id is dropped, but the screen still finishes with
            // RESULT_NAVIGATE.
            if (hostClass != null) {
                // Stored under the Host's class, so the main screen can look it up by its own
                // class.
                HYDataHolder.get_Instance().ADDData(hostClass, "nav_item_id", id);
            }
            // The result is set before finish so that the opener receives 1004.
            activity.setResult(RESULT_NAVIGATE);
            activity.finish();
        }
    }

    private void showEmergencyHelp() {
        // Without the partner's panic button data, the tap does nothing.
        if (activity == null || partnerSpace == null || partnerSpace.getPanicButton() == null) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(header.navigationHeaderEmergency.getModalHeader())
                .setMessage(header.navigationHeaderEmergency.getModalDescription())
                .setNegativeButton(R.string.all_close, null);
        String chatText = header.navigationHeaderEmergency.getModalButtonText();
        // A chat button is added only when the emergency view has button text; close is always
        // offered.
        if (chatText != null) {
            // The chat tap is tracked and then opens the chat link in a browser.
            builder.setPositiveButton(chatText, (dialog, which) -> {
                track(PanicCta.CHAT);
                IntentUtil.openBrowser(activity, header.navigationHeaderEmergency.getChatLink());
            });
        }
        // show() creates the dialog's views, so the message view can only be found after it.
        AlertDialog dialog = builder.show();
        TextView message = dialog.findViewById(android.R.id.message);
        if (message != null) {
            // The phone number in the description is a link that opens the dialer.
            message.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        }
    }

    private void track(PanicCta cta) {
        // The click is reported with the source navigation and the result ignored; with no UI work
        // there is no main-thread hop, and clearing on destroy drops it.
        disposables.add(partnerSpaceModel.trackingClicksOnPanicButton(cta, "navigation")
                .subscribeOn(Schedulers.io())
                .subscribe(result -> { }, LogUtil::e));
    }
}
