/*
 * An input view that validates its text on every edit through an attached TextValidationProcessor,
 * keeps the outcome in private fields and shows it as a rule list, an error line or both. Each
 * text change calls validate, which stores validity, tooltip and error message, refreshes the rule
 * adapter and notifies onValidityChange; animateRules then expands or collapses the rule
 * RecyclerView. Focus changes can switch on showErrors and redraw the error through
 * updateErrorView. Until a processor is set, validate reports invalid and leaves all state
 * untouched.
 */
package com.tordedor.presentation.profile.nonauthenticated.views.validationtext

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.EditText
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager

import com.tordedor.R
import com.tordedor.common.extensions.hide
import com.tordedor.presentation.profile.nonauthenticated.views.validationtext.adapter.ValidationAdapter
import com.tordedor.views.Tooltip
import com.tordedor.views.inputforms.InputForm

import kotlinx.android.synthetic.main.validation_edit_text.view.*

class ValidationTextForm @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    ValidationTextFormView {

    private companion object {
        /**
         * Duration in milliseconds shared by the expand and collapse animations.
         */
        const val RULE_ANIMATION_DURATION = 500L
    }

    // Rule rows, refreshed both by validate and by setValidationModels.
    private val adapter = ValidationAdapter()
    override var textValidationProcessor: TextValidationProcessor? = null

    /**
     * Возвращает true если для этой формы ввода пароля должны отображаться правила для валидации.
     */
    override var isScoringRulesAvailable = false

    /**
     * Колбек, выполняющийся после валидации текста формы.
     */
    var onValidityChange: (Boolean) -> Unit = {}

    // Last validity reported by the processor; stays false until a processor returns a result.
    private var valid = false
    // When non-null and the text is invalid, updateErrorView prefixes the invalid hint with a
    // clickable warning icon that shows this message.
    private var tooltipMessage: String? = null
    private var errorMessage: String? = null
    // Nothing shown here sets this back to false, so once the focus listener turns it on,
    // scoring-mode errors keep being redrawn on every validation.
    private var showErrors: Boolean = false
    // Target state rather than finished state: it flips before the animation runs, so repeated
    // requests for the same state return early.
    private var rulesVisible = false
    // Kept so a running animation can be cancelled when the direction reverses.
    private var rulesAnimator: ValueAnimator? = null
    var hintInvalidString: String? = null
    var hintValidString: String? = null
    // Both stay 0 unless setupAttrs runs, which only happens when attrs is non-null.
    @ColorInt var hintInvalidColor = 0
    @ColorInt var hintValidColor = 0

    val editText: EditText
        get() = etPassword

    var hint: String
        get() = editText.hint?.toString() ?: ""
        set(value) {
            editText.hint = value
        }

    var hintColor: Int
        get() = editText.currentHintTextColor
        set(value) {
            editText.setHintTextColor(value)
        }

    val inputForm: InputForm
        get() = ifText

    val isValid: Boolean
        get() = valid

    var text: String
        get() = editText.text?.toString() ?: ""
        set(value) {
            // setText already fires the text watcher, which validates; this call then validates
            // the same value once more.
            editText.setText(value)
            validate(value)
        }

    init {
        // Must come first, because everything below reaches etPassword, ifText and
        // rvValidationRules from the inflated layout.
        inflate(context, R.layout.validation_edit_text, this)
        orientation = VERTICAL
        // setupAttrs writes hint and hintColor through editText, so it depends on the inflation
        // above.
        attrs?.run { this@ValidationTextForm.setupAttrs(this) }

        rvValidationRules.layoutManager = LinearLayoutManager(context)
        rvValidationRules.adapter = adapter
        // Starts hidden to match rulesVisible = false.
        rvValidationRules.hide()

        editText.doAfterTextChanged {
            // Example: focused, scoring rules enabled and the text failing scoring makes the rules
            // expand; once the text passes they collapse.
            val result = validate(it).isScoringValid
            animateRules(editText.isFocused && !result && isScoringRulesAvailable)
        }
        editText.setOnFocusChangeListener { _, hasFocus ->
            showErrors = showErrors || ((tooltipMessage == null || valid) && text.isNotEmpty())
            updateErrorView()
            // Rules open on focus gain and close on focus loss, whatever the current validity.
            animateRules(hasFocus && isScoringRulesAvailable)
        }
    }

    private fun setupAttrs(attrs: AttributeSet) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ValidationTextForm, 0, 0)
        hintInvalidString = typedArray.getString(R.styleable.ValidationTextForm_hintInvalidString)
        hintValidString = typedArray.getString(R.styleable.ValidationTextForm_hintValidString)

        val defaultHint = typedArray.getString(R.styleable.ValidationTextForm_hint)
        hint = defaultHint ?: hint
        // hintColor is set before it serves as the fallback below, so unset valid and invalid
        // colors default to the resolved hint color.
        hintColor = typedArray.getColor(R.styleable.ValidationTextForm_hintColor,
            hintColor);
        hintValidColor = typedArray.getColor(
            R.styleable.ValidationTextForm_hintColorValid, hintColor
        )
        hintInvalidColor = typedArray.getColor(
            R.styleable.ValidationTextForm_hintColorInvalid, hintColor
        )

        // Releases the typed array once all attributes have been read.
        typedArray.recycle()
    }

    fun animateRules(visible: Boolean) {
        if (rulesVisible == visible) return

        rulesVisible = visible
        // Cancel comes before VISIBLE is set because a cancelled animator still reports
        // onAnimationEnd; a cancelled collapse would otherwise hide the newly expanding list.
        rulesAnimator?.cancel()

        if (visible) {
            // Measures the list to find its full height, which becomes the animation target.
            rvValidationRules.measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            rvValidationRules.visibility = View.VISIBLE
            createRulesAnimator(rvValidationRules.measuredHeight)
                .apply {
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animation: Animator) {
                            // Back to WRAP_CONTENT after expanding, so later rule updates can
                            // resize the list.
                            rvValidationRules.updateLayoutParams<ViewGroup.LayoutParams> {
                                height = ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                        }

                        override fun onAnimationStart(animation: Animator) = Unit
                        override fun onAnimationCancel(animation: Animator) = Unit
                        override fun onAnimationRepeat(animation: Animator) = Unit
                    })
                }
                .also { rulesAnimator = it }
                .start()
        } else {
            // Collapses to 0 height; the view is removed from layout only when the animation ends.
            createRulesAnimator(0)
                .apply {
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animation: Animator) {
                            rvValidationRules.visibility = View.GONE
                        }

                        override fun onAnimationStart(animation: Animator) = Unit
                        override fun onAnimationCancel(animation: Animator) = Unit
                        override fun onAnimationRepeat(animation: Animator) = Unit
                    })
                }.also { rulesAnimator = it }.start()
        }
    }

    fun createRulesAnimator(targetHeight: Int): ValueAnimator {
        // Starts from the current laid-out height, so a reversal mid-animation continues from
        // where the list is.
        return ValueAnimator.ofInt(rvValidationRules.height, targetHeight).apply {
            interpolator = LinearInterpolator()
            duration = RULE_ANIMATION_DURATION
            addUpdateListener { animation ->
                rvValidationRules.updateLayoutParams<ViewGroup.LayoutParams> {
                    // Each frame writes a fixed pixel height into the layout params.
                    height = animation.animatedValue as Int
                }
            }
        }
    }

    // Picks one of three outcomes. Valid with no valid hint clears the error. Invalid with a
    // tooltip shows the invalid hint after an icon. Otherwise it shows errorMessage, then
    // hintValidString, or clears the error if both are null.
    private fun updateErrorView() {
        val text = when {
            valid && hintValidString.isNullOrEmpty() -> {
                ifText.error = null
                return
            }
            !valid && tooltipMessage != null -> {
                "   $hintInvalidString"
            }
            else -> {
                errorMessage ?: hintValidString ?: run {
                    ifText.error = null
                    return
                }
            }
        }

        ifText.error =
            SpannableString(text).apply {
                // Leading warning icon that opens the tooltip on click
                if (!isValid && tooltipMessage != null) {
                    val drawable =
                        ContextCompat.getDrawable(context, R.drawable.ic_validation_invalid_warning)!!
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    setSpan(ImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Reads tooltipMessage at click time, so the latest message is shown.
                            tooltipMessage?.let { Tooltip.show(widget, it) }
                        }
                    }, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        val errorColor =
            if (valid && errorMessage == null) hintValidColor else hintInvalidColor
        ifText.setErrorColor(ColorStateList.valueOf(errorColor))
    }

    override fun setValidationModels(validationRuleUiModels: List<ValidationRuleUiModel>) {
        // Replaces the rule rows without touching validity or the error line.
        adapter.update(validationRuleUiModels)
    }

    fun validate(sequence: CharSequence?): ValidationResultUiModel {
        val validate =
            textValidationProcessor?.processText("$sequence")?.also { validationModel ->
                valid = validationModel.validationResultUiModel.isValid
                tooltipMessage = validationModel.tooltipMessage
                errorMessage = validationModel.additionalErrorMessage
                adapter.update(validationModel.ruleUiModels)
                // Fires on every validation, even when validity did not change.
                onValidityChange(isValid)

                // In scoring mode, the error line is redrawn only after showErrors has been turned
                // on.
                if (showErrors && isScoringRulesAvailable) {
                    updateErrorView()
                }

                if (!isScoringRulesAvailable) {
                    // Without scoring rules, the processor's additional message is shown at once
                    // (null clears it), always in the invalid color.
                    ifText.error = errorMessage
                    ifText.setErrorColor(
                        ColorStateList.valueOf(hintInvalidColor)
                    )
                }
            }

        // Without a processor, reports invalid and changes no state.
        return validate?.validationResultUiModel ?: ValidationResultUiModel(false)
    }

    override fun setValidationError(warning: String?) {
        // Stored even when not shown, so a later updateErrorView call displays it.
        errorMessage = warning
        if (showErrors) {
            updateErrorView()
        }
    }

    /**
     * Повторно валидирует текущее значение.
     */
    fun forceValidate() = validate(text)
}
