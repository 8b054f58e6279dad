/*
 * Shows one text question of a dialog, checks the typed answer against the question's type and
 * sends it to the host activity, which must implement OnDialogAnswer. A TextWatcher updates
 * validInput and the button state on each edit. sendMessageAfterChecking reads validInput when the
 * button, the header button or the keyboard's Done action fires. A failed check shows an animated
 * error, which the next edit hides again through errorShowed.
 */
package com.zenvilor.labs.view.fragments.text

import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.KeyEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import butterknife.BindView

import com.zenvilor.base.BaseFragment
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYUtils
import com.zenvilor.labs.model.DialogAnswer
import com.zenvilor.labs.model.OnDialogAnswer
import com.zenvilor.labs.widget.DialogHeaderText
import com.zenvilor.posts.activities.compass.widget.InputUtil
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.AnimUtil
import com.zenvilor.util.ValidationUtil
import com.squareup.phrase.Phrase

class DialogTextFragment : BaseFragment() {
    /**
     * True while the error view is shown, so the next edit hides it once instead of on every key.
     */
    private var errorShowed = false
    /**
     * Starts false and is updated only by the watcher, so a submit before any edit goes to onError
     * unless the answer may be blank and is empty.
     */
    private var validInput: Boolean = false

    @BindView(R.id.dialog_text_header)
    lateinit var header: DialogHeaderText

    @BindView(R.id.dialog_text_earn_cash)
    lateinit var earnCash: TextView

    @BindView(R.id.dialog_text_input)
    lateinit var editText: EditText

    @BindView(R.id.dialog_text_error)
    lateinit var errorView: TextView

    @BindView(R.id.dialog_text_button)
    lateinit var button: Button

    /**
     * Must be assigned before onViewCreated runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: DialogText

    override fun getLayoutRes(): Int = R.layout.dialog_text_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        header.makeTitleScrollable(data.accessibilityMode)
        header.setTitle(data.title)
        // Undo skips validation and sends DialogAnswer.Undo straight to the activity; the cast
        // fails if the activity does not implement OnDialogAnswer.
        header.setUndoButton(data.undoAvailable){ (activity as OnDialogAnswer).onAnswerAction(DialogAnswer.Undo()) }

        button.setOnClickListener{
            sendMessageAfterChecking()}
        header.setOnButtonClickListener{
            sendMessageAfterChecking()
        }

        errorView.visibility = View.INVISIBLE

        // Returning true consumes every editor action, so only Done submits and other actions do
        // nothing.
        editText.setOnEditorActionListener { _: TextView, i: Int, _: KeyEvent? ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                sendMessageAfterChecking()
            }
            true
        }


        editText.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(errorShowed) {
                    errorShowed = false
                    AnimUtil.animShowHideView(errorView, true, resources.getInteger(R.integer.dialog_duration_animation))
                }

                val text = editText.text.toString()

                // A question that allows a blank answer keeps the button enabled even when the
                // field is empty, and the header button mirrors the button's state.
                enableButton(editText.text.toString().trim().length > 0 || data.blank)
                header.buttonVisible(button.isEnabled)

                when (data.type) {
                    "float", "integer" -> {
                        // Range is only enforced when max is above min
                        val value = text.toFloatOrNull()
                        // With min 1 and max 10, "12" and "abc" are invalid and "5" is valid. With
                        // min and max both 0, any parseable number such as "-3" passes.
                        val invalid = if(data.max > data.min){
                            value == null || !(value >=  data.min) || !(value <= data.max)
                        }else{
                            value == null
                        }

                        if(invalid){
                            validInput = false
                            return
                        }
                        validInput = true
                    }
                    "phone" -> {
                        validInput = ValidationUtil.isValidPhone(text)
                    }
                    "email" -> {
                        validInput = ValidationUtil.isValidEmail(text)
                    }
                    else -> {
                        validInput = true
                    }
                }
            }
        })


        if(data.alphanum){
            editText.filters = InputUtil.alphanumFilter
        }

        // Prefilled input is skipped for questions that allow a blank answer. Because the watcher
        // is already attached, setText runs it, so validInput and the button reflect the prefilled
        // text.
        data.input?.let{
            if(!data.blank) editText.setText(it)
        }
        data.placeholder?.let {
            editText.hint = it
        }


        setType()
        A11YUtil.markViewAsVisible(button)



        // Needed when no text was prefilled, since the watcher has not run yet and the button
        // would keep its layout state.
        enableButton(editText.text.toString().trim().length > 0 || data.blank)
        header.buttonVisible(button.isEnabled)

        // The reward message appears only on the first screen, and only when a reward value
        // exists.
        if(data.firstScreen && data.rewardsValue != null){
            earnCash.visibility = View.VISIBLE
            earnCash.text = Phrase.from(requireContext(), R.string.cash_reward_assessment_message).put("dollar", data.rewardsValue!!).format()
        }
    }

    override fun onStart() {
        super.onStart()
        // Posting runs focus and the keyboard after the header's pending UI work. The keyboard is
        // not opened in accessibility mode.
        header.post{
            header.accessibilityFocus()
            if (!data.accessibilityMode)
                HYUtils.showKeyboard(editText, context)
        }
    }

    /**
     * A disabled button is dimmed to half opacity.
     */
    fun enableButton(enable: Boolean){
        button.isEnabled = enable
        button.alpha = if(enable) 1F else 0.5F
    }

    /**
     * The integer key listener allows only digits, plus and minus, so "1-2" can still be typed;
     * toFloatOrNull then rejects it.
     */
    private fun setType(){
        when (data.type) {
            "integer" -> {
                editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
                editText.keyListener = DigitsKeyListener.getInstance("0123456789+-")
            }
            "float" -> {
                editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
            }
            "email" -> {
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                editText.hint = requireContext().getString(R.string.poster_message_input_email)
            }
            "phone" -> {
                editText.hint = requireContext().getString(R.string.poster_message_input_phone)
                editText.setRawInputType(Configuration.KEYBOARD_12KEY)
                editText.inputType = InputType.TYPE_CLASS_PHONE
            }
            else -> {
                // Free text gets a taller box of up to 11 lines. Outside accessibility mode no
                // keyboard action is requested, so the buttons are the way to submit.
                editText.layoutParams.height = resources.getDimensionPixelOffset(R.dimen.dialog_text_input_height_big)
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                editText.setSingleLine(false)
                editText.maxLines = 11

                if (!data.accessibilityMode)
                    editText.imeOptions = EditorInfo.IME_ACTION_NONE
            }
        }
    }

    /**
     * Both buttons are disabled first so repeated taps cannot send twice; onError turns them back
     * on when the check fails.
     */
    private fun sendMessageAfterChecking() {
        enableButton(false)
        header.buttonVisible(false)
        // The blank case is checked first, so an empty answer is sent even though validInput may
        // be false. A fixed string resource is sent in place of the empty text.
        if(data.blank && editText.text.trim().isEmpty()){
            activity?.currentFocus?.let { HYUtils.hideKeyboard(context, it) }
            // Replacing the editor listener stops a later Done from submitting the answer again.
            editText.setOnEditorActionListener { _, _, _ -> true }
            (activity as OnDialogAnswer).onAnswerAction(DialogAnswer.Simple(requireContext().getString(R.string.poster_message_input_email_none)))
        } else if(validInput && editText.text.trim().isNotEmpty()){
            activity?.currentFocus?.let { HYUtils.hideKeyboard(context, it) }
            editText.setOnEditorActionListener { _, _, _ -> true }
            (activity as OnDialogAnswer).onAnswerAction(DialogAnswer.Simple(editText.text.toString().trim()))
        }else{
            onError()
        }
    }

    /**
     * Restores the button state that sendMessageAfterChecking turned off and picks a hint for the
     * type. Free text gets an empty message, so no error is shown.
     */
    private fun onError(){
        enableButton(editText.text.toString().trim().length > 0 || data.blank)
        header.buttonVisible(editText.text.toString().trim().length > 0 || data.blank)
        // A nonzero max puts the range into the hint. For example, min 1.0 and max 5.0 fill first
        // and second; integer hints use truncated values, so 1.5 shows as 1.
        val message = when(data.type){
            "float" -> if(data.max != 0F)  Phrase.from(activity, R.string.labs_float_hint).put("first", data.min.toString()).put("second", data.max.toString()).format() else requireContext().getString(R.string.labs_enter_float_here)
            "integer" -> if(data.max != 0F)  Phrase.from(activity, R.string.labs_integer_hint).put("first", data.min.toInt()).put("second", data.max.toInt()).format() else requireContext().getString(R.string.labs_enter_integer_here)
            "email" -> requireContext().getString(R.string.labs_email_hint)
            "phone" -> requireContext().getString(R.string.labs_phone_hint)
            else -> ""
        }
        if(message.isNotEmpty()){
            errorShowed = true
            errorView.text = message
            AnimUtil.animShowHideView(errorView, false, resources.getInteger(R.integer.dialog_duration_animation))
            // The focus event makes screen readers announce the error.
            errorView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }
}
