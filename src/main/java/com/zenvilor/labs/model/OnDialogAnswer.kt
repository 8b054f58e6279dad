package com.zenvilor.labs.model

/** The host of the dialog screens: each screen hands its answer to it. */
interface OnDialogAnswer {
    fun onAnswerAction(answer: DialogAnswer)
}
