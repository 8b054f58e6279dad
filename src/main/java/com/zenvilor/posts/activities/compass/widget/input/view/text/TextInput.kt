package com.zenvilor.posts.activities.compass.widget.input.view.text

import com.zenvilor.posts.activities.compass.widget.input.model.CompassInput

/**
 * A typed input: sits above the keyboard and opens it again on resume.
 */
interface TextInput : CompassInput {
    fun setKeyboardSize(size: Int)
    fun onResume()
}
