package com.zenvilor.labs.view.fragments.date

import com.zenvilor.labs.model.DialogData
import java.io.Serializable

/** A date question; input is a previous answer (MM/dd/yyyy). */
data class DialogDate(val title: String,
                      val subtitle: String?,
                      val input: String?,
                      val undoAvailable: Boolean,
                      val accessibilityMode: Boolean = false) : Serializable {

    companion object {
        /** Throws if the text is null. */
        fun create(data: DialogData): DialogDate =
            DialogDate(data.text!!, data.guidance, data.input, data.undoAvailable)
    }
}
