/*
 * A dialog fragment with a title, an optional description, an optional positive button and a close
 * icon. It is set up through its public properties and listener, which must be set before the view
 * is created. onViewCreated copies these values into views bound by ButterKnife annotations. The
 * close icon and the button both dismiss the dialog, and the button then also calls the positive
 * listener.
 */
package com.zenvilor.common.dialog

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.zenvilor.base.BaseDialogFragment
import com.zenvilor.happifyinc.R
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.TextViewUtil

class MessageDialogCloseIconFragment : BaseDialogFragment() {

    // UI references.
    @BindView(R.id.message_dialog_title)
    lateinit var titleView: TextView

    @BindView(R.id.message_dialog_description)
    lateinit var descriptionView: TextView

    @BindView(R.id.message_dialog_button)
    lateinit var positiveButton: Button


    var title: CharSequence? = null
    var description: CharSequence? = null
    var positiveButtonText: String? = null
    /**
     * Only an explicit false removes the button's top margin; null and true keep the margin from
     * the layout.
     */
    var buttonsMargin: Boolean? = null

    // Listeners
    private var positiveClickListener: View.OnClickListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleView.let {
            it.text = title
            A11YUtil.markAsHeading(it)
        }

        // A null description leaves the layout's text in the description view.
        description?.let {
            TextViewUtil.setText(descriptionView, it)
        }

        positiveButton.let {
            it.text = positiveButtonText
            // A null or empty text hides the button, so the close icon is the only way to dismiss
            // the dialog.
            it.visibility = if (positiveButtonText.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        // The cast assumes the button's parent is a LinearLayout.
        if (buttonsMargin == false) {
            (positiveButton.layoutParams as LinearLayout.LayoutParams).topMargin = 0
        }
    }

    // Event handling
    fun setOnPositiveClickListener(listener: View.OnClickListener) {
        positiveClickListener = listener
    }


    @OnClick(R.id.message_dialog_button)
    fun onPositiveButtonClick(v: View) {
        dismiss()
        // The listener is called after the dialog is dismissed.
        if (positiveClickListener != null) {
            positiveClickListener!!.onClick(v)
        }
    }

    @OnClick(R.id.message_dialog_close)
    fun onDismissDialogClick() {
        dismiss()
    }

    override fun getLayoutRes(): Int {
        return R.layout.message_dialog_close_icon
    }
}
