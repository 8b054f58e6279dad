package com.zenvilor.common

import com.zenvilor.common.widget.ProgressIndicator

/**
 * A host activity that owns the progress indicator its fragments start and stop.
 */
interface ProgressIndicatorProvider {
    val progressIndicator: ProgressIndicator
}
