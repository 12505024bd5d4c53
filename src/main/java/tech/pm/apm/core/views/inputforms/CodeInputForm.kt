/*
 * A row of one-digit CodeEditText boxes above a hidden error line, used to enter a numeric code.
 * Setting codeLength rebuilds the boxes and resets codeDigits. Each box's text watcher writes its
 * digit into codeDigits at its position, moves focus to the next box once filled, and runs
 * isDataValid, which reports through onCodeValidChange. Setting error shows or hides the message
 * and recolours every box's stroke. codeLength must be set, by the cifCodeLength attribute or in
 * code, before input arrives, because codeDigits is sized by it.
 */
package tech.pm.apm.core.views.inputforms

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.annotation.Dimension
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.tordedor.pmcommon.dynamicform.model.TextUiModel
import com.tordedor.pmcommon.ui.hideKeyboard
import com.tordedor.pmcommon.ui.showKeyboard
import com.tordedor.pmcommon.utils.dpToPx
import codeinput.CodeFieldFocusListener
import codeinput.CodeFieldKeyListener
import tech.pm.apm.core.R

class CodeInputForm @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Null until codeLength is first set; code then reads it as an empty string and isDataValid as
     * valid.
     */
    var codeDigits: Array<String>? = null
    private var focusedIndex: Int = 0

    private val editTextContainer = LinearLayout(context).apply {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = HORIZONTAL
    }

    private val errorView = AppCompatTextView(context).apply {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        visibility = View.GONE
        movementMethod = LinkMovementMethod.getInstance()
    }

    @Dimension
    private val editTextWidth: Int = context.dpToPx(EDIT_TEXT_WIDTH)

    @Dimension
    private val editTextHeight: Int = context.dpToPx(EDIT_TEXT_HEIGHT)

    @Dimension
    private val editTextMargin: Int = context.dpToPx(EDIT_TEXT_MARGIN)

    var error: String? = null
        set(value) {
            field = value

            errorView.text = value
            errorView.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE

            val boxStrokeColor: ColorStateList?
            val boxStrokeColorFocused: ColorStateList?

            if (value.isNullOrEmpty()) {
                boxStrokeColor = this@CodeInputForm.boxStrokeColor
                boxStrokeColorFocused = this@CodeInputForm.boxStrokeColorFocused
            } else {
                boxStrokeColor = this@CodeInputForm.errorColor
                boxStrokeColorFocused = this@CodeInputForm.errorColor
            }

            editTextContainer.children.forEach {
                if (it is CodeEditText) {
                    // These go through CodeEditText's setters, so only the colour for each box's
                    // current focus state reaches its drawable now.
                    it.boxStrokeColor = boxStrokeColor
                    it.boxStrokeColorFocused = boxStrokeColorFocused
                }
            }
        }

    var codeLength: Int = 0
        set(value) {
            field = value
            // Existing boxes are removed first, so a zero or negative length leaves no boxes.
            editTextContainer.removeAllViews()
            if (value > 0) {
                for (position in 0 until value) {
                    val editText = CodeEditText(
                        ContextThemeWrapper(context, R.style.EditText_InputForm)
                    ).apply {
                        val params = LinearLayout.LayoutParams(
                            editTextWidth,
                            editTextHeight
                        )
                        // The last box gets no end margin, so with codeLength 4 there are three
                        // margins, one between each pair of boxes.
                        if (position != codeLength - 1) {
                            params.setMarginEnd(editTextMargin)
                        }
                        layoutParams = params
                        textAlignment = View.TEXT_ALIGNMENT_CENTER
                        setSingleLine()
                        // Capping each box at one character is what lets the watcher treat any
                        // non-empty text as a finished digit.
                        filters = arrayOf(InputFilter.LengthFilter(1))
                        inputType = InputType.TYPE_CLASS_NUMBER
                        setOnKeyListener(CodeFieldKeyListener(position, this@CodeInputForm))
                        val textWatcher = object : TextWatcher {
                            override fun afterTextChanged(s: Editable?) {
                                // codeDigits is replaced only after all boxes exist, so a watcher
                                // writes into the array created at the end of the same codeLength
                                // assignment.
                                codeDigits?.set(position, s.toString())
                                // Move on to the next field once a digit has been entered
                                if (position < codeLength - 1 && s != null && s.isNotEmpty()) {
                                    editTextContainer.getChildAt(position + 1).requestFocus()
                                }
                                // This runs on every edit, deletions included, so
                                // onCodeValidChange fires each time any box changes.
                                isDataValid()
                            }

                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                            }

                        }
                        addTextChangedListener(textWatcher)
                        onFocusChangeListener = CodeFieldFocusListener(this@CodeInputForm, position)
                    }
                    editTextContainer.addView(editText, position)
                }
            }
            // Starts from empty digits, discarding any entered code even when the length is
            // unchanged.
            codeDigits = Array(value) { "" }
        }

    var onCodeValidChange: (Boolean) -> Unit = {}

    var errorColor: ColorStateList? = ContextCompat.getColorStateList(context, R.color.colorError)
    var boxStrokeColor: ColorStateList? = ContextCompat.getColorStateList(context, R.color.colorPrimary200)
    var boxStrokeColorFocused: ColorStateList? = ContextCompat.getColorStateList(context, R.color.colorPrimary600)

    val code: String
        get() {
            // Digits are joined in box order and an empty box adds nothing, so a partly filled
            // code is shorter than codeLength.
            return codeDigits?.joinToString("")
                ?: ""
        }

    init {
        orientation = VERTICAL
        addView(editTextContainer)
        addView(errorView)

        context.obtainStyledAttributes(attrs, R.styleable.CodeInputForm, 0, 0).run {
            // -1 marks the attribute as absent, in which case codeLength stays 0 and no boxes are
            // built.
            val length = getInt(R.styleable.CodeInputForm_cifCodeLength, -1)
            if (length != -1) {
                codeLength = length
            }

            val errorWarningColor = getColorStateList(R.styleable.CodeInputForm_cifErrorColor)
            if (errorWarningColor != null) {
                errorColor = errorWarningColor
            }
            // The error text colour is applied only here; later changes to errorColor affect box
            // strokes only.
            errorView.setTextColor(errorColor)

            // Returns the TypedArray to the system; it must not be read after this.
            recycle()
        }
    }

    /**
     * Clearing each box fires its watcher, which resets that digit to empty and reports invalid;
     * focus is not moved.
     */
    fun clearAll() {
        editTextContainer.children.forEach {
            if (it is EditText) {
                it.text?.clear()
            }
        }
    }

    /**
     * Puts one character per box, starting at the first box; past the last box getChildAt returns
     * null, so extra characters are skipped. Each setText fires the watcher, which advances focus
     * and revalidates, so a full code ends with focus on the last box and onCodeValidChange(true).
     */
    fun fillCode(code: String) {
        var codeIndex = 0
        var fieldIndex = 0
        while (codeIndex < code.length) {
            val currentSymbol = code[codeIndex]
            val editText = editTextContainer.getChildAt(fieldIndex)
            when (editText) {
                is EditText -> {
                    editText.setText(currentSymbol.toString())
                }
            }
            codeIndex++
            fieldIndex++
        }
    }

    /**
     * Valid when no digit is empty, so a zero-length code or a null codeDigits counts as valid; a
     * valid code also hides the keyboard and clears the error.
     */
    fun isDataValid(): Boolean {
        val valid = codeDigits?.none { it.isEmpty() } ?: true
        if (valid) {
            hideKeyboard()
            error = null
        }
        onCodeValidChange(valid)
        return valid
    }

    fun makeFocus() {
        // Does nothing when there are no boxes.
        editTextContainer.getChildAt(0)?.run {
            requestFocus()
            showKeyboard()
        }
    }

    fun setError(textUiModel: TextUiModel) {
        // Resolves the resource with the model's format arguments and routes the text through the
        // error setter, which also recolours the boxes.
        error = resources.getString(textUiModel.resId, *textUiModel.formatArgs)
    }

    private companion object {
        private const val EDIT_TEXT_WIDTH = 40
        private const val EDIT_TEXT_HEIGHT = 48
        private const val EDIT_TEXT_MARGIN = 8
    }
}
