package com.zenvilor.labs.model

/** The host of the study terms screens: each screen hands the user's choice to it. */
interface OnDialogTermsAnswer {
    fun onAnswerAction(answer: DialogTermsAnswer)
}
