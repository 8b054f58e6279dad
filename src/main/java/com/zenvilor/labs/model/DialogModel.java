package com.zenvilor.labs.model;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

/**
 * Runs research dialogs on the server: starts one (by name, from a track or from an activity),
 * sends answers and commands, and reads the user's studies and the study terms.
 */
public interface DialogModel {

    /** The conversation of the dialog last started by name. */
    String getConversationId();

    Observable<Dialog> startDialogByName(String dialogName, String dialogMode);

    Observable<Dialog> startDialogFromTrack(String dialogName, String trackId);

    Observable<Dialog> startDialogByStatus(int statusId, String dialogMode);

    Observable<Dialog> answerDialog(String dialogName, String conversation, String input);

    Observable<Dialog> answerCompass(String conversation, String input);

    Observable<Dialog> undoQuestion(String dialogId, String conversation);

    Observable<Object> saveDialog(String conversation, boolean save);

    Completable dismissAssessment(String dialog);

    Observable<DialogCompletionModal> getCompletionModal();

    Observable<List<DialogStudy>> getUserStudies();

    Observable<List<DialogInfo>> getAssessmentsList();

    Observable<DialogTerms> getStudyTerms();

    Observable<DialogAssignedModel> assignLabs();

    Observable<Object> declineLabs();
}
