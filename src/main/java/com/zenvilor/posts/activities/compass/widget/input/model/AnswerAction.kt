package com.zenvilor.posts.activities.compass.widget.input.model

import android.view.View
import com.google.android.exoplayer2.ExoPlayer
import com.zenvilor.posts.activities.compass.widget.input.view.photo.PhotoType

/**
 * What an input or a list row reports to the compass screen (the assessments' compass screen acts on
 * fewer of them than the activity's).
 */
abstract class AnswerAction {
    /** One answer: its text, the option's id, whether it picks a tip or grants a permission. */
    class Simple(
        val view: View,
        val input: String,
        val id: String? = null,
        val tip: Boolean = false,
        val permission: Boolean = false
    ) : AnswerAction()

    /** Several options: their texts joined by ", ", their ids joined by "," (null: none had one). */
    class Multi(val button: View, val inputs: String, val ids: String?) : AnswerAction()

    class Smiley(val button: View, val smileyId: Int) : AnswerAction()

    /** A media row played to its end (height: the video's shown height). */
    class Media(val id: Int, val completed: Boolean, val height: Int = 0) : AnswerAction()

    class Error(val error: String) : AnswerAction()

    /** A media row started playing: the others pause. */
    class PausePlayers(val id: Int) : AnswerAction()

    /** A media row's player, for pausing and releasing. */
    class Player(val id: Int, val exoPlayer: ExoPlayer) : AnswerAction()

    /** A video asks to be shown full screen. */
    class Video(val id: Int, val exoPlayer: ExoPlayer) : AnswerAction()

    class Close : AnswerAction()

    /** Media stopped for want of a network. */
    class LostConnection(val id: Int) : AnswerAction()

    /** A time ("HH:mm", 24 hours) or the "none" label. */
    class Time(val view: View, val time24hour: String, val isDuration: Boolean = false) : AnswerAction()

    /** The last step's button: what to do with the conversation and the activity. */
    class End(val delete: Boolean, val end: Boolean, val save: Boolean, val complete: Boolean) : AnswerAction()

    /** Where the picture for the post comes from. */
    class Photo(val view: View, val type: PhotoType) : AnswerAction()

    class PhotoLoaded : AnswerAction()

    /** The summary was tapped: post it. */
    class Post : AnswerAction()
}
