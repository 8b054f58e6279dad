/*
 * Describes one dialog step read from JSON with Jackson: its flags, numeric range, texts, a type
 * string, raw answer options, media and resource links, progress counters and time-picker
 * settings. The nested classes hold the JSON sub-objects. options() turns the loosely typed option
 * list into Option values. The companion object lists the type strings the type field is compared
 * against elsewhere.
 */
package com.zenvilor.labs.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import org.threeten.bp.LocalTime

data class DialogData(
        @JsonProperty("end")
        val end: Boolean,

        @JsonProperty("complete")
        val complete: Boolean,

        @JsonProperty("save")
        val save: Boolean,

        @JsonProperty("delete")
        val delete: Boolean,

        @JsonProperty("min")
        val min: Float,

        @JsonProperty("max")
        val max: Float,

        @JsonProperty("blank_enabled")
        val blank: Boolean,

        @JsonProperty("text")
        val text: String?,

        @JsonProperty("guidance")
        val guidance: String?,

        @DialogType
        @JsonProperty("type")
        val type: String,

        @JsonProperty("options")
        private val optionObjects: List<Any>?,

        @JsonProperty("media")
        val media: Media?,

        @JsonProperty("resources")
        val resources: Resources?,

        @JsonProperty("alphanum")
        val alphanum: Boolean,

        @JsonProperty("button_text")
        val buttonText: String?,

        @JsonProperty("decline_button_text")
        val declineButtonText: String?,

        @JsonProperty("progress_bar")
        val progressBar: Progress,

        @JsonProperty("undo_available")
        val undoAvailable: Boolean,

        @JsonProperty("redo_client_input")
        val input: String?,

        @JsonProperty("placeholder")
        val placeholder: String?,

        @JsonProperty("store_answer_in_post")
        val storeAnswer: Boolean,

        @JsonProperty("store_title_in_post")
        val storeTitle: String?,

        @JsonProperty("store_text_in_post")
        val storeText: String?,

        @JsonProperty("delay")
        val delay: Long,

        @JsonProperty("hours_min")
        val hoursMin: Int?,

        @JsonProperty("hours_max")
        val hoursMax: Int?,

        @JsonProperty("minutes_interval")
        val minutesInterval: Int?,

        @JsonProperty("default_time")
        val defaultTime: LocalTime?
) {

    // Options come either as plain values or as objects with "answer" and "id"
    fun options(): List<Option> {
        // The !! throws NullPointerException when the options key was absent or null. Only call
        // this for dialogs that carry options. The output keeps the input order and has one Option
        // per element.
        return optionObjects!!.map { option ->
            if (option is Map<*, *>) {
                // The cast is unchecked because of type erasure. Lookups below only need the
                // string keys to match.
                val opt = option as Map<String, Any>
                // The answer may be a number or a string, since toString covers both. A missing
                // answer becomes the text "null". An id of 7 becomes "7", and a missing id stays
                // null. For example, ["Yes", {"answer":"No","id":7}] gives Option("Yes", null) and
                // Option("No", "7").
                Option(opt["answer"].toString(), opt["id"]?.toString())
            } else {
                // Plain values such as strings or numbers become the answer text with no id.
                Option(option.toString())
            }
        }
    }

    // Implements Serializable, so an Option can be written with Java serialization. Both of its
    // fields are Strings.
    data class Option(
            @JsonProperty("answer")
            val answer: String,
            @JsonProperty("id")
            val id: String? = null
    ) : Serializable

    data class Media(
            @JsonProperty("media_url")
            val media: String?,
            @JsonProperty("cover_url")
            val cover: String?
    )

    data class Resources(
            @JsonProperty("image")
            val image: String?,
            @JsonProperty("partner_logo")
            val partnerLogo: String?
    )

    // Holds two separate counters, overall and bullet. Neither class checks that current stays
    // within total.
    data class Progress(
            @JsonProperty("overall")
            val overall: ProgressValue,
            @JsonProperty("bullet")
            val bullet: ProgressValue
    ) {
        data class ProgressValue(
                @JsonProperty("current")
                val current: Int,
                @JsonProperty("total")
                val total: Int
        )
    }

    // Runtime retention keeps the marker readable by reflection. It has no parameters and does not
    // itself restrict which strings type may hold.
    @Retention(AnnotationRetention.RUNTIME)
    annotation class DialogType

    // These are the known values of type. Nothing in this class checks type against them, so an
    // unknown string is still accepted.
    companion object {
        const val ESSAY_TYPE = "essay"
        const val SINGLE_TYPE = "single"
        const val MULTI_TYPE = "multi"
        const val MULTI_TYPE_OBJ = "multi_obj"
        const val END_TYPE = "end"
        const val SINGLE_TYPE_OBJ = "single_obj"
        const val SMILEYS_SINGLE_OBJ = "single_rating_obj"
        const val SMILEYS_SINGLE = "single_smileys_obj"
        const val SINGLE_TIP_TYPE = "single_tip"
        const val SINGLE_TIP_OBJ = "single_tip_obj"
        const val INPUT_TYPE = "input"
        const val TEXT_TYPE = "text"
        const val TEXT_LINE_TYPE = "text_line"
        const val EMAIL_TYPE = "email"
        const val PHONE_TYPE = "phone"
        const val INTEGER_TYPE = "integer"
        const val FLOAT_TYPE = "float"
        const val INTRO_TYPE = "intro"
        const val INTRO_DECLINE = "decline"
        const val INTERIM_TYPE = "interim"
        const val IMAGE = "post_image"
        const val SUMMARY = "summary"
        const val TIME = "time"
        const val TIME_DURATION = "time_duration"
        const val DATE = "date"
        const val PERMISSION = "single_permission_obj"
        const val VIDEO = "video"
        const val PHOTO = "photo"
        const val AUDIO = "audio"
        const val POST_PREVIEW = "post_preview"
        const val DOB = "date_of_birth"
    }
}
