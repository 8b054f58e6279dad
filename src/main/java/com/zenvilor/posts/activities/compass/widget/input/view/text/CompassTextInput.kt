/*
 * Hosts an answer field, a send button and a spacer view held at keyboard height, and reports
 * answers, closes and validation errors through answerAction. withData must run before the user
 * types, because the text watcher and the send path both read data; it also sets the keyboard
 * type, hint and filters. Each text change recomputes validInput and whether the send button is
 * enabled. Sending, by button or Done key, emits the trimmed text, a fixed string for an allowed
 * blank answer, or an error message. Keyboard resizes change the spacer height, and the next size
 * change is reported to sizeChanged.
 */
package com.zenvilor.posts.activities.compass.widget.input.view.text

import android.content.Context
import android.content.res.Configuration
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvilor.games.utils.AnimationType
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYUtils
import com.zenvilor.posts.activities.compass.widget.InputUtil
import com.zenvilor.posts.activities.compass.widget.SendButton
import com.zenvilor.posts.activities.compass.widget.input.model.AnswerAction
import com.zenvilor.posts.activities.compass.widget.input.utils.OnAnswerAction
import com.zenvilor.posts.activities.compass.widget.input.view.CompassInputView
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.ValidationUtil
import com.squareup.phrase.Phrase

import kotlin.text.trim
import kotlin.text.toFloatOrNull

class CompassTextInput : FrameLayout, TextInput {

    @BindView(R.id.poster_compass_text_input)
    lateinit var textView: CompassEditText

    @BindView(R.id.poster_compass_text_input_button)
    lateinit var sendButton: SendButton

    @BindView(R.id.poster_compass_text_input_view)
    lateinit var bottomView: View

    override lateinit var answerAction: OnAnswerAction

    override lateinit var sizeChanged: CompassInputView.OnSizeChanged

    private lateinit var data: CompassTextData

    /**
     * offset is extra spacer height in pixels added to every keyboard size. heightChanged marks
     * that the next onSizeChanged should be reported. validInput holds the result of the last type
     * check.
     */
    private var offset = 0
    private var heightChanged = false
    private var validInput = false

    constructor(context: Context, attrs: AttributeSet? = null): super(context, attrs)

    init {
        LayoutInflater.from(context).inflate(R.layout.poster_compass_text_input, this)
        ButterKnife.bind(this)
        offset = resources.getDimensionPixelOffset(R.dimen.compass_item_text_height_offset)
        sendButton.isEnabled = false

        // The listener returns true for every action, so the default handling never runs. Done
        // sends only when the button is enabled, that is when there is non-blank text or blanks
        // are allowed.
        textView.setOnEditorActionListener(TextView.OnEditorActionListener { textView, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    if (sendButton.isEnabled) {
                        sendMessageAfterChecking()
                    }
                }
            }
            true
        })

        textView.addTextChangedListener(object: TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = textView.text.toString()
                val length = text.trim().length
                // Enabling looks only at trimmed length and the blank flag; type validity is
                // checked at send time, so an invalid value still enables the button.
                sendButton.isEnabled = length > 0 || data.blank
                validInput = when (data.type) {
                    "email" -> {
                        ValidationUtil.isValidEmail(text)
                    }
                    "phone" -> {
                        ValidationUtil.isValidPhone(text)
                    }
                    "float" -> {
                        // The range applies only when max > min: with min 1 and max 10, "11"
                        // fails, while with both at 0 any parseable number passes. The integer
                        // branch below parses as a float in the same way.
                        val number = text.toFloatOrNull()
                        if (data.max > data.min) {
                            number != null && number >= data.min && number <= data.max
                        } else {
                            number != null
                        }
                    }
                    "integer" -> {
                        val number = text.toFloatOrNull()
                        if (data.max > data.min) {
                            number != null && number >= data.min && number <= data.max
                        } else {
                            number != null
                        }
                    }
                    else -> true
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })

        sendButton.setOnClickListener {
            sendMessageAfterChecking()
        }
        bottomView.setOnClickListener {
            onResume()
        }

        // Posted so the listener is handed over after the caller has assigned answerAction;
        // reading it inside init would throw, since it is lateinit.
        textView.post {
            textView.setOnActionListener(answerAction)
        }

        setKeyboardSize(0)

        // Under touch exploration the field is kept to one line with a Done key, and that editor
        // action is how sending is reached.
        if (A11YUtil.isTouchExplorationEnabled(context)) {
            textView.maxLines = 1
            textView.imeOptions = EditorInfo.IME_ACTION_DONE
        }
    }

    override fun setKeyboardSize(size: Int) {
        // init calls this with 0, so the spacer starts at just the offset. heightChanged makes the
        // following onSizeChanged report the new height. The posted block shows the view and runs
        // the BottomTop animation over 200 ms.
        bottomView.layoutParams.height = size + offset
        bottomView.requestLayout()
        heightChanged = true
        post {
            visibility = VISIBLE
            val animation = AnimationType.BottomTop.getAnimation(context, false)
            animation.interpolator = FastOutSlowInInterpolator()
            animation.duration = 200
            startAnimation(animation)
        }
    }

    override fun onResume() {
        if (!A11YUtil.isTouchExplorationEnabled(context)) {
            HYUtils.showKeyboard(textView, context)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only size changes that follow setKeyboardSize are reported, and each one only once.
        if (heightChanged) {
            heightChanged = false
            sizeChanged.onInputSizeChanged(height)
        }
    }

    fun withData(data: CompassTextData): View {
        this.data = data
        sendButton.setSkill(data.skillId)
        setType()
        return this
    }

    fun setType() {
        when (data.type) {
            "email" -> {
                textView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                textView.hint = context.getString(R.string.poster_message_input_email)
            }
            "integer" -> {
                textView.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
                textView.keyListener = DigitsKeyListener.getInstance("0123456789+-")
            }
            "float" -> {
                textView.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
            "phone" -> {
                textView.hint = context.getString(R.string.poster_message_input_phone)
                textView.setRawInputType(Configuration.KEYBOARD_12KEY)
                textView.inputType = InputType.TYPE_CLASS_PHONE
            }
            else -> {
                textView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                if (!A11YUtil.isTouchExplorationEnabled(context)) {
                    textView.imeOptions = EditorInfo.IME_ACTION_NONE
                    textView.setSingleLine(false);
                    textView.maxLines = 11
                }
            }
        }
        // A non-empty placeholder replaces the email or phone hint set above, and the alphanumeric
        // filter replaces the field's input filters.
        if (!data.placeholder.isNullOrEmpty()) {
            textView.hint = data.placeholder
        }
        if (data.alphanum) {
            textView.filters = InputUtil.alphanumFilter
        }
    }

    private fun sendMessageAfterChecking() {
        // The button is disabled first so a second tap cannot send twice; onError turns it back on
        // for a retry.
        sendButton.isEnabled = false

        // An allowed blank answer is sent as a fixed string instead of the empty text.
        if (data.blank && textView.text.toString().trim().isEmpty()) {
            val emailNone = context.getString(R.string.poster_message_input_email_none)
            answerAction.onAnswerAction(AnswerAction.Simple(textView, emailNone))
            return
        }

        // validInput was computed on the untrimmed text, while the emptiness check and the sent
        // content use the trimmed text.
        if (!validInput || textView.text.toString().trim().isEmpty()) {
            onError()
            return
        }

        val content = textView.text.toString().trim()
        answerAction.onAnswerAction(AnswerAction.Simple(textView, content))
    }

    private fun onError() {
        sendButton.isEnabled = true
        // Integer bounds are shown as whole numbers (1.0 becomes 1) and float bounds with
        // Float.toString (1.0 stays 1.0). Plain text types get no message, so nothing is emitted,
        // though the button is re-enabled.
        val errorString = when (data.type) {
            "integer" ->  {
                Phrase.from(this, R.string.labs_integer_hint).apply {
                    put("first", data.min.toInt())
                    put("second", data.max.toInt())
                }.format()
            }
            "float" -> {
                Phrase.from(this, R.string.labs_float_hint).apply {
                    put("first", data.min.toString())
                    put("second", data.max.toString())
                }.format()
            }
            "phone" -> {
                context.getString(R.string.labs_phone_hint)
            }
            "email" -> {
                context.getString(R.string.labs_email_hint)
            }
            else -> {
                ""
            }
        }
        if (errorString.isNotEmpty()) {
            answerAction.onAnswerAction(AnswerAction.Error(errorString.toString()))
        }
    }
}
