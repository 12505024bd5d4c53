/*
 * A vertical LinearLayout that holds a text input, its error line and a collapsible list of rule
 * rows, and checks the text through a pluggable processor. Text and focus changes call
 * validateInput. It stores the processor's result in shared fields (validity, tooltip, extra
 * error), refreshes the rule list and notifies onValidityChange, and updateErrorDisplay then draws
 * the error line from those fields. The rule list expands with a height animation while the field
 * is focused and the text fails the scoring rules, and it collapses otherwise. In scoring mode,
 * errors appear only after the field first loses focus; without scoring rules, the processor's
 * extra error is shown at once.
 */
package tech.pm.apm.core.views.inputforms.validationform

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.EditText
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.LinearLayoutManager

import com.tordedor.pmcommon.ui.hide

import tech.pm.apm.core.R
import tech.pm.apm.core.databinding.ValidationTextFormBinding
import tech.pm.apm.core.views.Tooltip
import tech.pm.apm.core.views.inputforms.InputForm
import tech.pm.apm.core.views.inputforms.validationform.adapter.ValidationAdapter
import tech.pm.apm.core.common.validation.model.ValidationResultUiModel
import tech.pm.apm.core.views.inputforms.validationform.model.ValidationRuleUiModel

class ValidationTextForm @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), ValidationTextFormView {

    private val binding = ValidationTextFormBinding.inflate(LayoutInflater.from(context), this)
    private val rulesAdapter = ValidationAdapter()

    /**
     * While null, validateInput changes no state and reports both checks as failed.
     */
    override var textValidationProcessor: TextValidationProcessor? = null

    /**
     * Chooses the mode: true enables the rule list and the tooltip/hint error line, false shows
     * only the processor's additional error message.
     */
    override var isScoringRulesAvailable = false

    /**
     * Written only by validateInput, from the processor's overall result.
     */
    var isValid = false
        private set
    private var tooltipMessage: String? = null
    private var additionalErrorMessage: String? = null
    var hintValidString: String? = null
    var hintInvalidString: String? = null
    @ColorInt
    var hintValidColor: Int = defaultValue
    @ColorInt
    var hintInvalidColor: Int = defaultValue

    /**
     * Set to true the first time the field loses focus and never reset, so scoring-mode errors
     * stay visible after the first blur.
     */
    private var showErrors = false

    /**
     * Holds the target state, set when an animation starts rather than when it ends, so repeated
     * requests for the same state are ignored mid-animation.
     */
    private var rulesVisible = false

    private var heightAnimator: ValueAnimator? = null

    var onValidityChange: (Boolean) -> Unit = {}

    var hint: String
        get() = binding.etPassword.hint?.toString().orEmpty()
        set(hint) {
            binding.etPassword.hint = hint
        }

    var hintColor: Int
        get() = editText.currentHintTextColor
        set(hintTextColor) {
            editText.setHintTextColor(hintTextColor)
        }

    var text: String
        get() = editText.text?.toString().orEmpty()
        set(text) {
            // setText also fires the text watcher, so a focused field is validated twice; an
            // unfocused one is validated only by the next line.
            editText.setText(text)
            validateInput(text)
        }

    val editText: EditText
        get() {
            return binding.etPassword
        }

    val inputForm: InputForm get() = binding.ifText

    init {
        orientation = VERTICAL
        if (attrs != null) {
            // Hint colors are set here only when XML attributes exist; otherwise they stay at
            // defaultValue.
            setupAttrs(attrs)
        }

        binding.rvValidationRules.layoutManager = LinearLayoutManager(binding.rvValidationRules.context)
        binding.rvValidationRules.adapter = rulesAdapter
        binding.rvValidationRules.hide()

        // Only edits made while focused toggle the rule list, so programmatic text changes on an
        // unfocused field leave it as it is.
        editText.addTextChangedListener(
            afterTextChanged = {
                if (editText.isFocused) {
                    val isValid = validateInput(it).isScoringValid
                    animateRulesVisibility(
                        editText.isFocused
                                && !isValid
                                && isScoringRulesAvailable
                    )
                }
            }
        )

        // Runs on both gaining and losing focus: losing focus collapses the list and, through
        // showErrors, turns on the error line.
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                showErrors = true
            }
            val isScoringValid = validateInput(text).isScoringValid
            animateRulesVisibility(hasFocus && !isScoringValid && isScoringRulesAvailable)
        }
    }

    @SuppressLint("Recycle")
    private fun setupAttrs(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.ValidationTextForm, 0, 0).run {
            hintInvalidString = getString(R.styleable.ValidationTextForm_hintInvalidString)
            hintValidString = getString(R.styleable.ValidationTextForm_hintValidString)
            // The fallback keeps the hint already set by the inflated layout when the attribute is
            // missing.
            hint = getString(R.styleable.ValidationTextForm_hint) ?: hint
            hintColor = getColor(R.styleable.ValidationTextForm_hintColor, hintColor)
            // Defaults to the hintColor resolved one line above, not to defaultValue.
            hintValidColor = getColor(R.styleable.ValidationTextForm_hintColorValid, hintColor)
            hintInvalidColor = getColor(R.styleable.ValidationTextForm_hintColorInvalid, hintColor)
            recycle()
        }
    }

    private fun animateRulesVisibility(show: Boolean) {
        // Skipping a repeated state stops each keystroke from restarting the animation.
        if (rulesVisible == show) return

        // Cancelling runs the old animator's end action (hiding, or resetting to wrap_content),
        // which is why it happens before the new visibility and height are set.
        heightAnimator?.cancel()
        rulesVisible = show
        val recyclerView = binding.rvValidationRules

        if (show) {
            // Pre-measures with the width capped at the form's width to learn the expanded target
            // height before the view is laid out.
            recyclerView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), LayoutParams.WRAP_CONTENT)
            recyclerView.isVisible = true
            heightAnimator = createHeightAnimator(recyclerView.measuredHeight).apply {
                doOnEnd {
                    // Restores wrap_content after expanding so the list can resize when rules
                    // change, rather than staying at the measured pixel height.
                    recyclerView.updateLayoutParams { height = LayoutParams.WRAP_CONTENT }
                }
                start()
            }
        } else {
            heightAnimator = createHeightAnimator(0).apply {
                doOnEnd {
                    // The list is hidden only after collapsing to 0, so the shrink stays visible.
                    recyclerView.isVisible = false
                }
                start()
            }
        }
    }

    private fun createHeightAnimator(endHeight: Int): ValueAnimator {
        // Starting from the current laid-out height lets a reversed animation continue from where
        // it was cut off; for example, a collapse stopped at 80px of 160 expands from 80 back to
        // the target over the full 500 ms.
        val currentHeight = binding.rvValidationRules.height
        val animator = ValueAnimator.ofInt(currentHeight, endHeight)
        animator.interpolator = LinearInterpolator()
        animator.duration = RULE_ANIMATION_DURATION
        animator.addUpdateListener { binding.rvValidationRules.updateLayoutParams { height = it.animatedValue as Int } }
        return animator
    }

    /**
     * Returns the processor's scoring/additional result, which callers use to decide whether to
     * show the rule list.
     */
    private fun validateInput(text: CharSequence?): ValidationResultUiModel {
        val validationUiModelNullable = textValidationProcessor?.processText(text.toString())
        validationUiModelNullable?.let { validationUiModel ->
            isValid = validationUiModel.validationResultUiModel.isValid
            tooltipMessage = validationUiModel.tooltipMessage
            additionalErrorMessage = validationUiModel.additionalErrorMessage
            rulesAdapter.submitList(validationUiModel.ruleUiModels)
            // Called on every validation with the current value, even when the value has not
            // changed.
            onValidityChange(isValid)

            if (showErrors && isScoringRulesAvailable) {
                updateErrorDisplay()
            }
            // Outside scoring mode, the error line does not wait for showErrors and always uses
            // the invalid color.
            if (!isScoringRulesAvailable) {
                binding.ifText.error = additionalErrorMessage
                binding.ifText.setErrorColor(ColorStateList.valueOf(hintInvalidColor))
            }
        }

        return validationUiModelNullable?.validationResultUiModel ?: ValidationResultUiModel(isScoringValid = false, isAdditionalValid = false)
    }

    private fun updateErrorDisplay() {
        // Picks the text: valid with no valid hint clears the error; invalid with a tooltip shows
        // the invalid hint with an icon; otherwise the additional error, then the valid hint, then
        // clearing.
        val rawErrorMessage = when {
            isValid && hintValidString.isNullOrEmpty() -> {
                binding.ifText.setError(null)
                return
            }

            // leading spaces leave room for the warning icon span
            !isValid && tooltipMessage != null -> {
                "   $hintInvalidString"
            }

            else -> {
                additionalErrorMessage ?: hintValidString ?: run {
                    binding.ifText.setError(null)
                    return
                }
            }
        }

        binding.ifText.error =
            SpannableString(rawErrorMessage).apply {
                if (isValid.not() && tooltipMessage != null) {
                    val warningIcon =
                        ContextCompat.getDrawable(context, R.drawable.ic_validation_invalid_warning)!!.apply {
                            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                        }
                    // The icon replaces the first character, one of the padding spaces, and the
                    // clickable span on the same character opens the tooltip.
                    setSpan(ImageSpan(warningIcon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                tooltipMessage?.let { Tooltip.show(widget, it) }
                            }
                        },
                        0,
                        1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
            }

        // An extra error overrides validity, so isValid true with additionalErrorMessage set still
        // uses hintInvalidColor.
        val validationColor = if (isValid && additionalErrorMessage == null) {
            hintValidColor
        } else {
            hintInvalidColor
        }
        binding.ifText.setErrorColor(ColorStateList.valueOf(validationColor))
    }

    /**
     * Refreshes state and the error line without touching showErrors or the rule list.
     */
    fun forceValidate() {
        validateInput(text)
    }

    /**
     * The warning lasts only until the next validateInput, which overwrites additionalErrorMessage
     * with the processor's value.
     */
    override fun setValidationError(warning: String?) {
        additionalErrorMessage = warning
        if (showErrors) {
            updateErrorDisplay()
        }
    }

    /**
     * Replaced again by the processor's list on the next validation.
     */
    override fun setValidationModels(validationRuleUiModels: List<ValidationRuleUiModel>) {
        rulesAdapter.submitList(validationRuleUiModels)
    }

    companion object {

        private const val RULE_ANIMATION_DURATION: Long = 500
        /**
         * As a ColorInt, 0 is fully transparent; hint colors keep this value when no XML
         * attributes are given.
         */
        private const val defaultValue = 0
    }
}
