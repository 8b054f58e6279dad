/*
 * Wraps a TextInputLayout and its edit text so the hint sits inside the empty field and moves up
 * to the floating label once the field is focused or holds text. The current hint is kept in a
 * field, so setHint, setText and the focus listener can each move it between the two views. Errors
 * are set on the layout, and clearError removes one only after the user has typed something.
 */
package com.zenvilor.posts.activities.reporter.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.textfield.TextInputLayout
import com.zenvilor.happifyinc.R
import com.zenvilor.util.A11YUtil

class FoldableEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    @BindView(R.id.foldable_edit_text_short_layout)
    lateinit var layout: TextInputLayout

    @BindView(R.id.foldable_edit_text)
    lateinit var textView: AppCompatEditText

    // Moves the hint between the edit text and the floating label depending on focus and content
    private val focusListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus && textView.text.toString().isEmpty()) {
            layout.hint = hint
            textView.hint = ""
        } else if (textView.text.toString().isEmpty() && layout.error.isNullOrEmpty()) {
            // Reached only when the field is empty and no error is set, so an error keeps the
            // label in place above it.
            textView.hint = hint
            // The label is cleared on a later message-queue pass rather than during the focus
            // change itself.
            layout.post {
                layout.hint = ""
            }
        }
    }
    /**
     * Last non-null hint passed to setHint; it stays empty until setHint is called.
     */
    private var hint: CharSequence = ""

    init {
        LayoutInflater.from(context).inflate(R.layout.poster_foldable_edit_text, this)
        ButterKnife.bind(this)
        textView.onFocusChangeListener = focusListener
        // With touch exploration on, the field becomes a single capitalized line with a Done
        // action.
        if (A11YUtil.isTouchExplorationEnabled(context)) {
            textView.run {
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                isSingleLine = true
                maxLines = 1
                imeOptions = EditorInfo.IME_ACTION_DONE
            }
        }

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.FoldableEditText)
        // Gives -1 when the attribute is absent, and setPadding ignores that value.
        val padding = attributes.getDimensionPixelSize(R.styleable.FoldableEditText_foldablePadding, -1)
        setPadding(padding)
        attributes.recycle()
    }

    private fun setPadding(padding: Int) {
        // Only positive values replace the left and right padding; top and bottom keep their
        // inflated values.
        if (padding > 0) {
            textView.setPadding(padding, textView.paddingTop, padding, textView.paddingBottom)
        }
    }

    fun setHint(hint: CharSequence?) {
        // A null hint is ignored, and the stored hint stays as it was.
        hint ?: return
        this.hint = hint
        // Uses trimmed text, so whitespace-only content counts as empty and keeps the hint inside
        // the field.
        if (trimmedText.isEmpty()) {
            textView.hint = hint
            layout.hint = ""
        } else {
            layout.hint = hint
            textView.hint = ""
        }
    }

    fun setOnEditorActionListener(editorListener: TextView.OnEditorActionListener) {
        textView.setOnEditorActionListener(editorListener)
    }

    fun setText(text: String) {
        // Posted so the text and the hint placement are applied on a later pass; setHint reruns
        // with the stored hint so it matches the new content.
        post {
            textView.setText(text)
            setHint(hint)
        }
    }

    val trimmedText: String get() = textView.text.toString().trim()

    fun getError() = layout.error

    fun setError(error: String?) {
        layout.error = error
    }

    fun clearError() = when {
        // Removes the error only when one is set and the field holds non-blank text.
        getError() != null && trimmedText.isNotEmpty() -> setError(null)
        else -> Unit
    }

    fun makeTextLong() {
        // Switches the field to a fixed, taller height that allows up to 11 lines.
        textView.layoutParams.height = context.resources.getDimensionPixelOffset(com.intuit.sdp.R.dimen._140sdp)
        textView.requestLayout()
        textView.isSingleLine = false
        textView.maxLines = 11
    }
}
