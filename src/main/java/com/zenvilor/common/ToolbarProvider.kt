package com.zenvilor.common

import androidx.appcompat.widget.Toolbar

/**
 * A host activity that owns the toolbar its fragments set up.
 */
interface ToolbarProvider {
    val toolbar: Toolbar
}
