/*
 * Runs the game screen: it supplies its layout, hands its toolbar, floater and congrats modal to
 * callers through the provider interfaces, and shows HogSelectSceneFragment in the fragment
 * container when first created. Both a back press and any returned activity result end the screen
 * through close, passing the "isFromTrack" flag read from HYDataHolder. That flag decides whether
 * the caller gets a "full_exit" intent and whether MainActivity's "nav_item_id" entry is reset to
 * 0. hideToolbar removes the toolbar and zeroes the margins of the overall container.
 */
package com.zenvilor.games.hog.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.common.ui.CongratsProvider;
import com.zenvilor.common.ui.FloaterProvider;
import com.zenvilor.common.widget.ZenvilorToolbar;
import com.zenvilor.congrats.HYCongratsModalBig;
import com.zenvilor.congrats.HYFloater;
import com.zenvilor.controls.HYDataHolder;
import com.zenvilor.util.ExpansionManager;
import com.zenvilor.happifyinc.R;
import com.zenvilor.main.view.MainActivity;

import javax.inject.Inject;

public class HogActivity extends Hilt_HogActivity implements CongratsProvider, FloaterProvider, ToolbarProvider {
    @BindView(R.id.toolbar)
    ZenvilorToolbar toolbar;
    @BindView(R.id.hog_overall)
    FrameLayout overall;
    @BindView(R.id.hog_floater)
    HYFloater floater;
    @BindView(R.id.hog_congrats_dialog)
    HYCongratsModalBig congratsModal;
    /**
     * Package-private so HogActivity_MembersInjector can assign it directly; it is null until
     * injection has run.
     */
    @Inject ExpansionManager expansionManager;
    /**
     * Set only by hideToolbar, which stores the toolbar's last laid-out height just before hiding
     * it.
     */
    int toolbarHeight;

    @Override
    public int getLayoutRes() {
        return R.layout.game_hog_activity;
    }

    @Override
    public HYFloater getFloater() {
        return floater;
    }

    @Override
    public HYCongratsModalBig getCongratsDialog() {
        return congratsModal;
    }


    @Override
    public ZenvilorToolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the fragment it already holds, so replacing
        // it again would discard that restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.hog_fragment_container, new HogSelectSceneFragment())
                    .commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result ends this screen, whatever the request or result code, and the caller
        // always gets RESULT_CANCELED.
        boolean isFromTrack = HYDataHolder.get_Instance().getBoolean(HogActivity.class, "isFromTrack");
        close(isFromTrack, RESULT_CANCELED);
    }

    public void hideToolbar() {
        // Read before the toolbar is set to GONE; after that it no longer takes part in layout.
        toolbarHeight = toolbar.getHeight();
        toolbar.setVisibility(View.GONE);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) overall.getLayoutParams();
        // All four margins become 0 so the overall container can fill the space the toolbar
        // leaves.
        params.setMargins(0, 0, 0, 0);
        overall.setLayoutParams(params);
        overall.requestLayout();
    }

    @Override
    public void onBackPressed() {
        boolean isFromTrack = HYDataHolder.get_Instance().getBoolean(HogActivity.class, "isFromTrack");
        close(isFromTrack,RESULT_CANCELED);
    }

    /**
     * With fullExitNeeded true the result carries an intent with full_exit=true and MainActivity's
     * "nav_item_id" is reset to 0; with false only the result code is set, so the intent built
     * here is dropped.
     */
    public void close(boolean fullExitNeeded, int result){
        Intent intent = new Intent();
        intent.putExtra("full_exit", fullExitNeeded);
        if(fullExitNeeded){
            setResult(result, intent);
            HYDataHolder.get_Instance().ADDData(MainActivity.class, "nav_item_id", 0);
        }else{
            setResult(result);
        }
        finish();
        // Called right after finish so the slide-right animation applies to this screen's exit.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    public ExpansionManager getExpansionManager() {
        return expansionManager;
    }
}
