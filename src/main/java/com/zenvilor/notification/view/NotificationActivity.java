/*
 * Shows the signed-in user's notifications in a list and lets the user open or delete them.
 * onCreate sets up the toolbar, the adapter and its click listeners, and starts the progress
 * indicator; the presenter answers through onNotificationsLoaded or onError. The selected set
 * holds the ids of selected rows and is shared by the adapter's tracker, the click handlers and
 * the delete item. While the set is non-empty, a plain click toggles selection instead of opening,
 * and delete passes the selected ids to the presenter's dismiss.
 */
package com.zenvilor.notification.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.notification.model.NotificationType;
import com.zenvilor.notification.presenter.NotificationPresenter;
import com.zenvilor.notification.widget.NotificationItem;
import com.zenvilor.notification.widget.NotificationRecyclerAdapter;
import com.zenvilor.posts.completed.view.PosterActivityCompleted;
import com.zenvilor.profile.view.ProfileActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The user's notifications. A click opens what the notification is about (the post, the other
 * user's profile, or the follow request); a long click selects it, and the toolbar's delete item
 * removes the selected ones from the list.
 */
@AndroidEntryPoint
public class NotificationActivity extends Hilt_NotificationActivity<NotificationView, NotificationPresenter>
        implements NotificationView {

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private TextView emptyText;
    private ProgressIndicator progressIndicator;

    private final NotificationRecyclerAdapter adapter = new NotificationRecyclerAdapter();
    /**
     * Ids of the selected rows in the order they were selected, which is also the order dismiss
     * receives them; empty means not in selection mode.
     */
    private final Set<Long> selected = new LinkedHashSet<>();

    @Override
    protected int getLayoutRes() {
        return R.layout.notification_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.notification_recycler);
        emptyText = findViewById(R.id.notification_empty_text);
        progressIndicator = findViewById(R.id.notification_progress_indicator);
        toolbar.setTitle(R.string.notification_title);
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);
        toolbar.setNavigationOnClickListener(v -> finish());
        toolbar.inflateMenu(R.menu.notification_menu);
        toolbar.setOnMenuItemClickListener(this::onMenuItemClick);
        // Runs after inflateMenu so the delete item exists, and hides it because nothing is
        // selected yet.
        updateMenu();

        // The tracker answers isSelected from the selected set, so the selection state lives only
        // in this activity.
        adapter.setTracker(new SelectionTracker<Long>() {
            @Override
            public boolean isSelected(Long key) {
                return selected.contains(key);
            }
        });
        adapter.setOnItemClickListener((position, item) -> {
            // Once any row is selected, each click adds or removes a row from the selection
            // instead of opening its notification.
            if (!selected.isEmpty()) {
                toggleSelection(position, item);
            } else {
                open(item);
            }
        });
        adapter.setOnItemLongClickListener(this::toggleSelection);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        progressIndicator.start();
    }

    private void toggleSelection(int position, NotificationItem item) {
        // remove returns false when the id was absent, so this one call unselects a selected id or
        // else selects it; the int id is widened to long to match the set.
        if (!selected.remove((long) item.id())) {
            selected.add((long) item.id());
        }
        // Only this row is redrawn to show its new state, and then delete is shown or hidden.
        adapter.notifyItemChanged(position);
        updateMenu();
    }

    private void updateMenu() {
        MenuItem delete = toolbar.getMenu().findItem(R.id.notification_action_delete);
        // findItem returns null when the menu lacks the item, and this check keeps that from
        // throwing.
        if (delete != null) {
            delete.setVisible(!selected.isEmpty());
        }
    }

    private boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.notification_action_delete) {
            // Ids are narrowed back to int for the presenter; the selection is cleared before
            // dismissing, so the delete item hides at once.
            List<Integer> ids = new ArrayList<>();
            for (Long id : selected) {
                ids.add(id.intValue());
            }
            selected.clear();
            updateMenu();
            getPresenter().dismiss(ids);
            return true;
        }
        return false;
    }

    /** A follow request opens the request; likes and comments open the post; the rest the other user. */
    private void open(NotificationItem item) {
        NotificationType type = item.notificationType();
        if (type == NotificationType.FOLLOW_REQUEST && item.otherUserId() != null) {
            startActivity(new Intent(this, NotificationFollowActivity.class)
                    .putExtra(NotificationFollowActivity.EXTRA_OTHER_USER_ID, item.otherUserId().intValue()));
        } else if ((type == NotificationType.LIKE || type == NotificationType.COMMENT) && item.aboutId() != null) {
            // A set aboutParentId is used in place of aboutId; with parent 42 and about 7, post 42
            // opens.
            Integer postId = item.aboutParentId() != null ? item.aboutParentId() : item.aboutId();
            startActivity(new Intent(this, PosterActivityCompleted.class)
                    .putExtra(PosterActivityCompleted.ACTIVITY_STATUS_ID, postId.intValue()));
        } else if (item.otherUserId() != null) {
            startActivity(ProfileActivity.newIntent(this, item.otherUserId()));
        }
    }

    @Override
    public void onNotificationsLoaded(List<NotificationItem> items) {
        progressIndicator.stop();
        adapter.submitList(items);
        emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(Throwable error) {
        // The error is logged and the indicator stopped, and the list keeps what it showed before.
        LogUtil.e(error);
        progressIndicator.stop();
        new HYMessageHandler().showErrorSomethingWentWrong(this);
    }
}
