/*
 * View contract for the home skills card: error and progress callbacks plus one call delivering
 * user, skills and score index together.
 */
package com.zenvilor.home.view;

import com.zenvilor.base.mvp.view.ErrorMvpView;
import com.zenvilor.base.mvp.view.ProgressMvpView;
import com.zenvilor.user.model.ScoreIndex;
import com.zenvilor.user.model.Skills;
import com.zenvilor.user.model.User;

public interface HomeSkillsView extends ErrorMvpView, ProgressMvpView {

    void onUserSkillsLoaded(User user, Skills skills, ScoreIndex scoreIndex);

}
