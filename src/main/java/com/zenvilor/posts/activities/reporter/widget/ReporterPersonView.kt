/*
 * Combines a FoldableEditText with an add-person icon. Text, hint and error calls are forwarded to
 * the edit text, and the icon's click handler is supplied from outside.
 */
package com.zenvilor.posts.activities.reporter.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.happifyinc.R

class ReporterPersonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    @BindView(R.id.reporter_person_text)
    lateinit var personTextView: FoldableEditText
    @BindView(R.id.reporter_person_add_icon)
    lateinit var addPerson: View

    init {
        LayoutInflater.from(context).inflate(R.layout.poster_reporter_person_view, this)
        ButterKnife.bind(this)
    }

    fun setOnAddPersonClickListener(listener: View.OnClickListener) {
        addPerson.setOnClickListener(listener)
    }

    /**
     * Follows the same rule as FoldableEditText.clearError: the error is removed only once the
     * field holds non-blank text.
     */
    fun clearError() = when {
        personTextView.getError() != null && personTextView.trimmedText.isNotEmpty() ->
            personTextView.setError(null)
        else -> Unit
    }

    fun setText(personName: String?) {
        // The name is applied on a posted pass by FoldableEditText.setText.
        personTextView.setText(personName!!)
    }

    fun setHint(personHint: String?) {
        personTextView.setHint(personHint)
    }

    fun getText(): String {
        // Returns the text with surrounding whitespace trimmed.
        return personTextView.trimmedText
    }

    fun setError(error: String?) {
        personTextView.setError(error)
    }
}
