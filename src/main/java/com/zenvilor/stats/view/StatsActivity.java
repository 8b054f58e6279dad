/*
 * Hosts the stats screens (happiness index, activity and compare) in one container and switches
 * between them from the toolbar menu. onCreate either goes straight to onPremiumUser when a user
 * id extra is present, or asks the presenter to check membership and assessment. The presenter
 * then answers through onProgress, onError, onGuestUser, onPremiumUser or onAssessmentRequired.
 * onPremiumUser picks the first fragment from the partner's stats flags and calls setupToolbar.
 * setupToolbar installs a menu listener that shows one fragment and hides the others. Fragments
 * are tagged with their simple class names, and every lookup uses those literal strings.
 */
package com.zenvilor.stats.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.zenvilor.base.mvp.view.BaseMvpFragment;
import com.zenvilor.common.ProgressIndicatorProvider;
import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.happinessassessment.view.HappinessAssessmentActivity;
import com.zenvilor.partners.model.PartnerSpace;
import com.zenvilor.stats.presenter.StatsPresenter;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.MenuUtil;
import com.zenvilor.util.TrackingUtil;

import java.util.Arrays;
import java.util.List;

public class StatsActivity extends Hilt_StatsActivity<StatsView, StatsPresenter> implements StatsView, ToolbarProvider, ProgressIndicatorProvider {

    /**
     * Read back as an int with default 0, so 0 and a missing extra both take the presenter path.
     */
    public final static String EXTRA_USER_ID = "extra_user_id";

    @BindView(R.id.stats_fragment_container)
    ViewGroup fragmentContainer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.stats_progress_indicator)
    ProgressIndicator progressIndicator;

    /**
     * Menu id of the visible stats screen; it stays 0 until onPremiumUser sets it, and the menu
     * listener compares clicks against it.
     */
    int currentItem = 0;

    public static Intent newIntent(Context context, int userId) {
        Intent intent = new Intent(context, StatsActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        return intent;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.stats_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tracked only on first creation, not when the activity is recreated with saved state.
        if (savedInstanceState == null) {
            TrackingUtil.trackEvent("my_stats");
        }

        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);
        toolbar.setNavigationOnClickListener(v -> toolbar.postDelayed(this::finish, 250));

        // A nonzero user id skips the membership check and shows stats with the stats_coach_title
        // title and no partner restrictions.
        if (getIntent().getIntExtra(EXTRA_USER_ID, 0) != 0) {
            onPremiumUser(null);
            toolbar.setTitle(R.string.stats_coach_title);
        } else {
            toolbar.setTitle(R.string.stats_title);
            getPresenter().checkUserMembershipAndAssessment();
        }
    }

    @Override
    public void onError(Throwable error) {
        progressIndicator.stop(true);
        new HYMessageHandler().showMessage(this, getString(R.string.all_connection_error_title),
                getString(R.string.all_connection_error_message), null, null);
    }

    @Override
    public void onProgress() {
        progressIndicator.start();
    }

    @Override
    public void onGuestUser() {
        progressIndicator.stop();
        // replace removes whatever fragment the container held before the unlock fragment is
        // shown.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.stats_fragment_container, new StatsUnlockFragment())
                .commit();
    }

    @Override
    public void onPremiumUser(PartnerSpace partnerSpace) {
        progressIndicator.stop();
        setupToolbar(partnerSpace);
        // Defaults to the index screen. With hideIndex true and hideActivity false it becomes
        // activity. With hideIndex and hideActivity true and hideCompare false it becomes compare.
        // If all three are hidden it stays on the index screen.
        currentItem = R.id.stats_action_index;
        BaseMvpFragment fragment = new StatsHappinessFragment();

        if (partnerSpace != null && partnerSpace.getStatsPackage() != null) {
            boolean hideIndex = partnerSpace.getStatsPackage().getHideIndex();
            boolean hideActivity = partnerSpace.getStatsPackage().getHideActivity();
            boolean hideCompare = partnerSpace.getStatsPackage().getHideCompare();

            if (hideIndex && !hideActivity) {
                fragment = new StatsActionsFragment();
                currentItem = R.id.stats_action_activity;
            } else if (hideIndex && hideActivity && !hideCompare) {
                fragment = new StatsCompareFragment();
                currentItem = R.id.stats_action_compare;
            }
        }

        // Only an empty container gets a new fragment; after recreation the fragment manager
        // restores the old ones, and adding again would stack a second fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.stats_fragment_container) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.stats_fragment_container, fragment, fragment.getClass().getSimpleName())
                    .commit();
        } else {
            // Recreated: the fragment shown before stays, so the selection follows it.
            String[] tags = {"StatsHappinessFragment", "StatsActionsFragment", "StatsCompareFragment"};
            int[] items = {R.id.stats_action_index, R.id.stats_action_activity, R.id.stats_action_compare};
            // Tags are checked in order, so if several restored fragments are visible, the last
            // one in the list decides currentItem.
            for (int i = 0; i < tags.length; i++) {
                Fragment restored = getSupportFragmentManager().findFragmentByTag(tags[i]);
                if (restored != null && !restored.isHidden()) currentItem = items[i];
            }
        }
        MenuUtil.setSelection(this, toolbar, currentItem);
    }

    @Override
    public void onAssessmentRequired() {
        finish();
        startActivity(new Intent(this, HappinessAssessmentActivity.class));
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public ProgressIndicator getProgressIndicator() {
        return progressIndicator;
    }

    void setupToolbar(PartnerSpace partnerSpace) {
        toolbar.inflateMenu(R.menu.stats_menu);

        // Without a stats package all three menu items stay visible.
        if (partnerSpace != null && partnerSpace.getStatsPackage() != null) {
            MenuItem index = toolbar.getMenu().findItem(R.id.stats_action_index);
            MenuItem activity = toolbar.getMenu().findItem(R.id.stats_action_activity);
            MenuItem compare = toolbar.getMenu().findItem(R.id.stats_action_compare);

            index.setVisible(!partnerSpace.getStatsPackage().getHideIndex());
            activity.setVisible(!partnerSpace.getStatsPackage().getHideActivity());
            compare.setVisible(!partnerSpace.getStatsPackage().getHideCompare());
        }

        toolbar.setOnMenuItemClickListener(item -> {
            // Tapping the selected item does not touch the fragments; it only moves accessibility
            // focus to the toolbar.
            if (item.getItemId() == currentItem) {
                A11YUtil.requestAccessibilityFocus(toolbar);
                return true;
            }

            Fragment fragment = null;
            boolean isCreate = false;
            // These tags must equal the simple class names used when the fragments are added, or
            // lookups return null and duplicates get created.
            List<String> tags = Arrays.asList("StatsActionsFragment", "StatsCompareFragment", "StatsHappinessFragment");

            // Each branch reuses the fragment already present under its tag, or creates one and
            // marks it to be added instead of shown.
            if (item.getItemId() == R.id.stats_action_index) {
                fragment = getSupportFragmentManager().findFragmentByTag("StatsHappinessFragment");
                if (fragment == null) {
                    fragment = new StatsHappinessFragment();
                    isCreate = true;
                }
            } else if (item.getItemId() == R.id.stats_action_activity) {
                fragment = getSupportFragmentManager().findFragmentByTag("StatsActionsFragment");
                if (fragment == null) {
                    fragment = new StatsActionsFragment();
                    isCreate = true;
                }
            } else if (item.getItemId() == R.id.stats_action_compare) {
                fragment = getSupportFragmentManager().findFragmentByTag("StatsCompareFragment");
                if (fragment == null) {
                    fragment = new StatsCompareFragment();
                    isCreate = true;
                }
            }

            // An item id outside the three branches leaves fragment null, so nothing changes, yet
            // the click is still reported as handled.
            if (fragment != null) {
                MenuUtil.setSelection(this, toolbar, item.getItemId());

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                if (isCreate) {
                    transaction.add(R.id.stats_fragment_container, fragment, fragment.getClass().getSimpleName());
                } else {
                    transaction.show(fragment);
                }

                // Other fragments are hidden, not removed, so their state survives switching. For
                // example, the first switch from index to compare adds the compare fragment and
                // hides the happiness one.
                for (String tag : tags) {
                    Fragment containedFragment = getSupportFragmentManager().findFragmentByTag(tag);
                    if (containedFragment != null) {
                        if (!containedFragment.getTag().equals(fragment.getTag())) {
                            transaction.hide(containedFragment);
                        }
                    }
                }

                transaction.commit();

                // Updated only when a screen was actually switched, so the next tap on this item
                // is treated as a tap on the current screen.
                currentItem = item.getItemId();
            }

            return true;
        });
    }
}
