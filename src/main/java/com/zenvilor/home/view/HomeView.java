/*
 * Contract for the home screen view. Besides error and progress handling, it receives the user
 * together with dialog studies, a recognition flag and happiness results in one call, and it can
 * be asked to show two prompts.
 */
package com.zenvilor.home.view;

import com.zenvilor.base.mvp.view.ErrorMvpView;
import com.zenvilor.base.mvp.view.ProgressMvpView;
import com.zenvilor.happinessassessment.model.HappinessHcpResults;
import com.zenvilor.happinessassessment.model.HappinessResults;
import com.zenvilor.labs.model.DialogStudy;
import com.zenvilor.user.model.User;

import java.util.List;

public interface HomeView extends ErrorMvpView, ProgressMvpView {

  void onUserChanged(User user, List<DialogStudy> dialogStudies, boolean recognitionRequired,
                     HappinessResults happinessResults,
                     HappinessHcpResults hcpHappinessResults);

  void showBiometricRecognitionModal();

  void showNotificationsReminder();
}
