/*
 * Holds the settings for one text step of a dialog, built from DialogData plus an optional cash
 * reward. Because it is Serializable, it can be stored anywhere a Serializable value is accepted.
 */
package com.zenvilor.labs.view.fragments.text

import com.zenvilor.labs.model.DialogData
import com.zenvilor.user.model.CashReward

import java.io.Serializable

data class DialogText(val title: String, val description: String?, val type:String,
                      val blank: Boolean, val min: Float, val max: Float, val alphanum: Boolean,
                      val input: String?, val placeholder: String?, val undoAvailable:Boolean, val firstScreen: Boolean,
                      val rewardsValue: Int?,
                      val accessibilityMode: Boolean): Serializable{
    /**
     * create throws a NullPointerException when data.text is null. The guidance becomes the
     * description, and rewardsValue stays null when no reward is passed.
     */
    companion object {
        // A screen without undo that is not the closing one is treated as the first screen
        fun create(data: DialogData, rewards: CashReward?, accessibilityMode: Boolean): DialogText = DialogText(data.text!!, data.guidance,
                data.type, data.blank, data.min, data.max, data.alphanum, data.input, data.placeholder, data.undoAvailable, !data.undoAvailable && data.type != "end", rewards?.assessment(), accessibilityMode)
    }

}
