/*
 * Retrofit declarations for the assessment endpoints. Each call returns a cold RxJava Single, or a
 * Completable for dismiss, and no request is sent until it is subscribed. The nested data classes
 * are the request bodies, and their JsonProperty names become the JSON keys. The start calls and
 * the answer calls all return a Dialog step. Both command endpoints take the same Command body,
 * and only the undo variant reads a Dialog back.
 */
package com.zenvilor.labs.model

import com.fasterxml.jackson.annotation.JsonProperty
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The research dialogs ("LABs") of the assessment API: running dialogs, studies and their terms. */
interface DialogsApiService {

    /**
     * Both start calls post to this same path; only the body differs, because the track variant
     * adds track_id.
     */
    @POST("api/assessment/v1/dialogs/{dialog_name}/start/")
    fun startDialogByName(@Path("dialog_name") dialogName: String, @Body body: DialogNameModel): Single<Dialog>

    @POST("api/assessment/v1/dialogs/{dialog_name}/start/")
    fun startDialogByNameFromTrack(@Path("dialog_name") dialogName: String, @Body body: DialogNameFromTrackModel): Single<Dialog>

    /**
     * Starts a dialog from an activity status id, so the path carries no dialog name.
     */
    @POST("api/assessment/v1/dialogs/start-by-status/")
    fun startDialogByStatus(@Body body: DialogStatusModel): Single<Dialog>

    @POST("api/assessment/v1/dialogs/{dialog_name}/answer/")
    fun answerDialog(@Path("dialog_name") dialogName: String, @Body answer: Answer): Single<Dialog>

    /**
     * The path carries no dialog name, so the Answer body is the only part of the request that
     * names the conversation.
     */
    @POST("api/assessment/v1/compass/answer/")
    fun answerCompass(@Body answer: Answer): Single<Dialog>

    /** A command that moves the conversation (undo) and answers with the step it lands on. */
    @POST("api/assessment/v1/dialogs/{dialog_id}/command/")
    fun sendCommandDialogWithResponse(@Path("dialog_id") dialogId: String, @Body command: Command): Single<Dialog>

    /** A command that ends the conversation (save or discard). */
    @POST("api/assessment/v1/dialogs/command/")
    fun sendCommandDialog(@Body command: Command): Single<Any>

    /**
     * Returns a Completable, so the call reports only success or failure and no response body is
     * read.
     */
    @POST("api/assessment/v1/dialogs/{dialog_id}/dismiss/")
    fun dismissAssessment(@Path("dialog_id") dialogId: String): Completable

    @GET("api/assessment/v1/dialogs/completion-modal/")
    fun getCompletionModal(): Single<DialogCompletionModal>

    @GET("api/assessment/v1/dialogs/")
    fun getAssessmentsList(): Single<List<DialogInfo>>

    @GET("api/assessment/v1/studies/")
    fun getStudies(): Single<List<DialogStudy>>

    @GET("api/assessment/v1/labs/terms/")
    fun getStudyTerms(): Single<DialogTerms>

    @POST("api/assessment/v1/labs/assign/")
    fun assignToLabs(): Single<DialogAssignedModel>

    @POST("api/assessment/v1/labs/decline/")
    fun declineToLabs(): Single<Any>

    data class DialogNameModel(
        @JsonProperty("dialog_name") val dialogName: String,
        @JsonProperty("mode") val mode: String
    )

    data class DialogNameFromTrackModel(
        @JsonProperty("dialog_name") val dialogName: String,
        @JsonProperty("track_id") val trackId: String,
        @JsonProperty("mode") val mode: String
    )

    data class DialogStatusModel(
        @JsonProperty("activity_status_id") val statusId: Int,
        @JsonProperty("mode") val mode: String
    )

    /**
     * turnNumber is a non-null Int here, while Dialog.turnNumber is nullable, so a caller must
     * pick a value when a step has none.
     */
    data class Answer(
        @JsonProperty("conversation_id") val conversation: String,
        @JsonProperty("input") val input: String,
        @JsonProperty("turn_number") val turnNumber: Int
    )

    data class Command(
        @JsonProperty("conversation_id") val conversation: String,
        @JsonProperty("command") val command: CommandType
    )

    /**
     * Jackson writes each constant by its JsonProperty name rather than its constant name; for
     * example, UNDO is sent as "undo".
     */
    enum class CommandType {
        @JsonProperty("undo") UNDO,
        @JsonProperty("save") SAVE,
        @JsonProperty("discard") DISCARD
    }
}
