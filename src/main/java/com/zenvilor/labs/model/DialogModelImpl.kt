/*
 * Wraps a dialogs API service, turning its single-value calls into observables and keeping
 * conversation state between them. Starting a dialog by name stores the returned dialog in a
 * companion field shared by every instance, which getConversationId reads. Each start, answer and
 * undo response refreshes this instance's turn number, and the next answer sends that number back.
 * Calls for modals, studies, terms, assessments, labs and saving pass straight through without
 * touching state.
 */
package com.zenvilor.labs.model

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class DialogModelImpl @Inject constructor(private val dialogsApiService: DialogsApiService) : DialogModel {

	companion object {
		/**
		 * Shared by all instances and set only by startDialogByName, so getConversationId throws
		 * IllegalStateException until that call has emitted.
		 */
		private var current: Dialog? = null
	}

	/**
	 * Turn sent with each answer; falls back to 1 whenever a response carries no turn number.
	 */
	private var turnNumber = 1

	override fun getConversationId() = checkNotNull(current).conversationId

	/**
	 * Unlike startDialogByName, this does not change the current dialog and only updates the turn.
	 */
	override fun undoQuestion(dialogId: String, conversation: String): Observable<Dialog> {
		val command = DialogsApiService.Command(conversation, DialogsApiService.CommandType.UNDO)
		return dialogsApiService.sendCommandDialogWithResponse(dialogId, command)
				.toObservable()
				.doOnNext { turnNumber = it.turnNumber ?: 1 }
	}

	override fun dismissAssessment(dialog: String): Completable =
			dialogsApiService.dismissAssessment(dialog)

	override fun getCompletionModal(): Observable<DialogCompletionModal> =
			dialogsApiService.getCompletionModal().toObservable()

	override fun assignLabs(): Observable<DialogAssignedModel> =
			dialogsApiService.assignToLabs().toObservable()

	override fun declineLabs(): Observable<Any> =
			dialogsApiService.declineToLabs().toObservable()

	override fun getStudyTerms(): Observable<DialogTerms> =
			dialogsApiService.getStudyTerms().toObservable()

	override fun getUserStudies(): Observable<List<DialogStudy>> =
			dialogsApiService.getStudies().toObservable()

	override fun getAssessmentsList(): Observable<List<DialogInfo>> =
			dialogsApiService.getAssessmentsList().toObservable()

	/**
	 * True sends a SAVE command and false sends DISCARD, both for the same conversation.
	 */
	override fun saveDialog(conversation: String, save: Boolean): Observable<Any> {
		val command = DialogsApiService.Command(conversation,
				if (save) DialogsApiService.CommandType.SAVE else DialogsApiService.CommandType.DISCARD)

		return dialogsApiService.sendCommandDialog(command).toObservable()
	}

	/**
	 * The only start call that also records the dialog as current.
	 */
	override fun startDialogByName(dialogName: String, dialogMode: String): Observable<Dialog> {
		return dialogsApiService.startDialogByName(dialogName, DialogsApiService.DialogNameModel(dialogName, dialogMode)).toObservable()
				.doOnNext { current = it; turnNumber = it.turnNumber ?: 1 }
	}

	override fun startDialogFromTrack(dialogName: String, trackId: String): Observable<Dialog> {
		return dialogsApiService.startDialogByNameFromTrack(dialogName,
				DialogsApiService.DialogNameFromTrackModel(dialogName, trackId, DialogMode.TRACK_BRANCHING.value))
				.toObservable()
				.doOnNext { turnNumber = it.turnNumber ?: 1 }
	}

	override fun startDialogByStatus(statusId: Int, dialogMode: String): Observable<Dialog> {
		return dialogsApiService.startDialogByStatus(DialogsApiService.DialogStatusModel(statusId, dialogMode))
				.toObservable()
				.doOnNext { turnNumber = it.turnNumber ?: 1 }
	}

	/**
	 * The turn is read when this method is called, not on subscription, and changes only once a
	 * response arrives.
	 */
	override fun answerDialog(dialogName: String, conversation: String, input: String): Observable<Dialog> {
		return dialogsApiService.answerDialog(dialogName, DialogsApiService.Answer(conversation, input, turnNumber))
				.toObservable()
				.doOnNext { turnNumber = it.turnNumber ?: 1 }
	}

	override fun answerCompass(conversation: String, input: String): Observable<Dialog> {
		return dialogsApiService.answerCompass(DialogsApiService.Answer(conversation, input, turnNumber))
				.toObservable()
				.doOnNext { turnNumber = it.turnNumber ?: 1 }
	}

}
