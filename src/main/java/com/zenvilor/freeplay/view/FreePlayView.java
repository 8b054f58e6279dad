/*
 * Operations the free-play screen offers its presenter: supply game slides and per-skill activity
 * states, reset unloaded activities or hide them, launch a game, and prompt for a reminder time.
 */
package com.zenvilor.freeplay.view;

import androidx.annotation.NonNull;

import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.common.entities.GameType;
import com.zenvilor.common.entities.SkillId;
import com.zenvilor.freeplay.model.FreePlayGameModel;
import com.zenvilor.mvp.view.MvpView;

import java.util.List;

public interface FreePlayView extends MvpView {
    void setGameModels(@NonNull List<FreePlayGameModel> games);

    void setActivityFromPackage(ActivityStatus activityStatus, SkillId skillId);

    void setDefaultValues();

    void startGame(@NonNull GameType gameType, FreePlayGameModel game);

    void showNotificationsReminder();

    void hideReporterActivities();
}
