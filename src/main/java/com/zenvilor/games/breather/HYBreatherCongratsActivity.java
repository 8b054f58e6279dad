/*
 * Full-screen congratulations screen shown after a breathing session, started with a point count
 * and a Skill in its extras. It marks the shared HYApplication.currentActivityStatus JSON as doing
 * and complete, converts it to an ActivityStatus with Jackson and posts it on an IO thread. Once
 * the server replies, a floater animation starts after a one-second delay, and when it ends it
 * opens the big congrats modal built from the status and the reply. onDestroy cancels the pending
 * request and the delayed start so neither touches views after the screen is gone.
 */
package com.zenvilor.games.breather;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.common.model.ActivityModel;
import com.zenvilor.congrats.CongratsData;
import com.zenvilor.congrats.HYCongratsModalBig;
import com.zenvilor.congrats.HYFloater;
import com.zenvilor.happifyinc.HYApplication;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.server.HYRequest;
import com.zenvilor.happifyinc.utils.Skill;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.prizes.PrizeZenvilor;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;

import javax.inject.Inject;

public class HYBreatherCongratsActivity extends Hilt_HYBreatherCongratsActivity {

    @Inject HYRequest server;
    @Inject ObjectMapper objectMapper;
    @Inject ActivityModel activityModel;

    private int point;
    private Skill skill;

    private HYFloater floater;
    private HYCongratsModalBig bigCongrats;

    private Disposable statusDisposable;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before content is added, so this comes ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Set up front, so the result is OK on every exit path, including the early finishes
        // below.
        setResult(RESULT_OK);

        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
            return;
        }

        point = extras.getInt("point", 0);
        skill = (Skill) extras.get("skill");

        // A missing skill or zero points leaves nothing to celebrate, so the screen closes without
        // posting any status.
        if (skill == null || point == 0) {
            finish();
            return;
        }

        floater = findViewById(R.id.HYGameCongrat_Floater);
        bigCongrats = findViewById(R.id.HYGameCongrat_BigCongrats);

        try {
            // Mutates the shared status in place; getStatus reads it back, so these flags must be
            // set before it runs.
            HYApplication.currentActivityStatus.put("is_doing", true);
            HYApplication.currentActivityStatus.put("is_complete", true);
        } catch (Exception e) {
            LogUtil.e(e.getMessage(), e);
        }

    	ActivityStatus status = getStatus();
        statusDisposable = activityModel.postActivityStatusById(status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {
                    // When the floater completes, it opens the modal. Closing the modal finishes
                    // this screen, first launching PrizeZenvilor if the user chose the prize
                    // feature.
                    floater.init(skill, point, () -> {
                        bigCongrats.setModalData(CongratsData.create(status, response))
                                .setBenefitsVisibility(false)
                                .setListener((isUserSelectedPrizeFeature) -> {
                                    if (isUserSelectedPrizeFeature) {
                                        startActivity(new Intent(HYBreatherCongratsActivity.this, PrizeZenvilor.class));
                                    }
                                    finish();
                                })
                                .start();
                    });
                    // Starts the floater one second after the reply arrives; onDestroy removes it
                    // if it is still pending.
                    handler.postDelayed(() -> floater.start(), 1000);
                }, LogUtil::e);
    }

	/**
	 * Round-trips the shared JSONObject through its string form into an ActivityStatus; on a parse
	 * error it logs the error and returns null.
	 */
	private ActivityStatus getStatus() {
		ActivityStatus status = null;
		try {
			status = objectMapper.readValue(HYApplication.currentActivityStatus.toString(),  ActivityStatus.class);
		} catch (IOException e) {
			LogUtil.e(e);
		}
		return status;
	}

	@Override
	protected void onDestroy() {
		if (statusDisposable != null) {
			statusDisposable.dispose();
		}
		// Passing null removes every pending callback and message, including the delayed floater
		// start.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public int getLayoutRes() {
		return R.layout.activity_hygame_congrats_modal;
	}
}
