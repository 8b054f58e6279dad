package com.zenvilor.posts.activities.compass.widget.input.model

import com.zenvilor.posts.activities.compass.widget.input.utils.OnAnswerAction
import com.zenvilor.posts.activities.compass.widget.input.view.CompassInputView

/**
 * An input view of the compass screen: reports its height and its answers.
 */
interface CompassInput {
    var sizeChanged: CompassInputView.OnSizeChanged
    var answerAction: OnAnswerAction
}
