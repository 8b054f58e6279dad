package com.zenvilor.posts.activities.reporter.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * Watches the text fields of a reporter step and tells the step whether every one of them is
 * empty (blank text counts as empty), so it can show its save button as usable or not.
 */
class SimpleEditTextWatcher(private val watcher: SimpleWatcher) : TextWatcher {
    private val textViews = mutableListOf<TextView>()

    fun addTextView(textView: TextView) {
        textViews.add(textView)
        textView.addTextChangedListener(this)
        notifyWatcher()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        notifyWatcher()
    }

    private fun notifyWatcher() {
        watcher.changeText(textViews.all { it.text.isNullOrBlank() })
    }
}
