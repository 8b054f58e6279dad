/*
 * Callback contract for reacting when the Tab key is pressed.
 */
package com.zenvilor.view.general

interface TabKeyListener {
    fun onTabKeyPressed()
}
