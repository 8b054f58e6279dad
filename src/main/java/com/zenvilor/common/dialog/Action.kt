package com.zenvilor.common.dialog

import android.os.Bundle
import androidx.annotation.AttrRes
import java.io.Serializable

/**
 * One button of an ActionDialogFragment: its text, the code (and payload) it answers with, and
 * optional theme colour attributes for its text and background. The default code, -1, is the
 * code of a cancelling button.
 */
data class Action(
    val code: Int = -1,
    val message: String,
    @AttrRes val textColorAttr: Int? = null,
    @AttrRes val buttonColorAttr: Int? = null,
    @Transient val payload: Bundle? = null
) : Serializable {
    val text: String get() = message
    val textColor: Int? get() = textColorAttr
    val buttonColor: Int? get() = buttonColorAttr
}
