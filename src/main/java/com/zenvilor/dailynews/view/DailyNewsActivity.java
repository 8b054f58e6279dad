/*
 * Hosts the daily news screen. onCreate sets up the toolbar and navigation drawer, then puts
 * either the news list or one article's detail fragment into the container, chosen by the news id
 * in the launching intent. The injected drawer, settings model and environment are only read after
 * super.onCreate. The activity also acts as drawer, toolbar and progress-indicator provider,
 * handing out its own instances to whoever asks. A fade transition is applied both on entry and in
 * finish().
 */
package com.zenvilor.dailynews.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.zenvilor.common.DrawerProvider;
import com.zenvilor.common.ProgressIndicatorProvider;
import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.dailynews.presenter.DailyNewsPresenter;
import com.zenvilor.drawer.NavigationDrawer;
import com.zenvilor.environment.model.Environment;
import com.zenvilor.happifyinc.R;
import com.zenvilor.settings.model.SettingsModel;
import com.zenvilor.util.IntentUtil;
import com.zenvilor.util.ViewExtKt;

import javax.inject.Inject;

public class DailyNewsActivity extends
        Hilt_DailyNewsActivity<DailyNewsView, DailyNewsPresenter> implements DailyNewsView,
        DrawerProvider, ToolbarProvider, ProgressIndicatorProvider {

    public static final String EXTRA_NEWS_ID = "extra_news_id";
    public static final int REQUEST_CODE = IntentUtil.generateRequestCode();

    @Inject
    NavigationDrawer drawer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.daily_news_progress_indicator)
    ProgressIndicator progressIndicator;
    @Inject
    SettingsModel settingsModel;
    @Inject
    Environment environment;
    @BindView(R.id.image_start_chat)
    ImageView mImageStartChat;


    /**
     * An id of 0 is read by onCreate as no article, so newIntent(context, 0) opens the list
     * instead of a detail.
     */
    public static Intent newIntent(Context context, int newsId) {
        return new Intent(context, DailyNewsActivity.class)
                .putExtra(EXTRA_NEWS_ID, newsId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        toolbar.setTitle(R.string.daily_news_title);
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);

        drawer.attach(this, toolbar);
        drawer.setSelection(40);
        // The drawer's navigation control works as back. With no fragment transactions on the back
        // stack, the activity finishes. Otherwise the top entry is popped. The first fragment is
        // added without addToBackStack, so it alone counts as zero entries.
        drawer.setOnDrawerNavigationListener((drawerItemId) -> {
            if (getSupportFragmentManager() == null) return;

            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                finish();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        });

        // A missing extra reads as 0, which selects the list.
        int newsId = getIntent().getIntExtra(EXTRA_NEWS_ID, 0);

        // Fragments are added only on a fresh start. After recreation, savedInstanceState is
        // non-null and the fragment manager restores the previous fragment, so adding another here
        // would place a duplicate in the container.
        if (savedInstanceState == null && newsId == 0) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.daily_news_fragment_container, new DailyNewsListFragment())
                    .commit();
        } else if (savedInstanceState == null) {
            // A nonzero id opens that article directly. For example, id 17 builds a detail
            // fragment whose arguments hold newsId = 17.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.daily_news_fragment_container,
                            new DailyNewsDetailFragmentBuilder(newsId).build())
                    .commit();
        }

        // In high contrast mode the chat shortcut is hidden outright. Otherwise setWhosOnChatState
        // sets its state from the settings model and the environment's host.
        if (settingsModel.highContrastMode()) {
            mImageStartChat.setVisibility(View.GONE);
        } else {
            ViewExtKt.setWhosOnChatState(mImageStartChat, this, settingsModel, environment.getHost());
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.daily_news_activity;
    }


    @Override
    public void finish() {
        super.finish();
        // This runs after super.finish() so the fade replaces the default exit animation.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public NavigationDrawer getDrawer() {
        return drawer;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public ProgressIndicator getProgressIndicator() {
        return progressIndicator;
    }
}
