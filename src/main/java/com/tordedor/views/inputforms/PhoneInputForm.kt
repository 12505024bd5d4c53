/*
 * A phone-number input built on InputForm that shows a country flag, an optional expand arrow and
 * a "+" prefix in front of the edit field. A PhoneEditTextUiModel supplies the country list and
 * the selected country. setUiModel and applyCountry push that choice into the flag, prefix, click
 * handlers and length filter. Once the edit text attaches, a text watcher maps typed digits back
 * to a country, and a list dialog lets the user pick one by index.
 */
package com.tordedor.views.inputforms

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.tordedor.R
import com.tordedor.common.extensions.setSafeOnClickListener
import com.tordedor.common.extensions.dpToPx
import com.tordedor.presentation.common.showListDialog
import tech.pm.apm.core.utils.setAccessibilityId
import kotlin.jvm.JvmOverloads

class PhoneInputForm @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : InputForm(context, attrs, defStyleAttr) {

    private var uiModel: PhoneEditTextUiModel? = null
    private var currentCountry: PhoneCountryUiModel? = null
    /**
     * Set by setUiModel so the next applyCountry rebuilds the UI even when the country is
     * unchanged; applyCountry clears it.
     */
    private var setupPending = false

    var prefixText: String
        get() = prefixView.text?.toString() ?: ""
        set(value) {
            prefixView.setText(value)
        }

    /**
     * Prefix plus field digits: a prefix of "+" and a field of "4930" give "+4930".
     */
    private val completedText: String
        get() = prefixText + editText?.text

    private val countryCode: String
        get() = uiModel?.selectedCountry?.countryCode ?: ""

    private val expandIcon: AppCompatImageView = AppCompatImageView(context).apply {
        layoutParams = LinearLayout.LayoutParams(context.dpToPx(20), context.dpToPx(20))
        visibility = View.GONE
        setImageResource(R.drawable.ic_expand_check)
        imageTintList = ContextCompat.getColorStateList(context, R.color.backgroundBlack)
        contentDescription = resources.getString(R.string.content_description)
    }
    private val prefixView: AppCompatTextView = AppCompatTextView(context).apply {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    private var phoneInputEnabled = true

    init {
        if (attrs != null) {
            setupAttrs(attrs)
        }

        startLayout.addView(expandIcon)
        startLayout.addView(prefixView)
        startIcon.apply {
            val layoutParams = startIcon.layoutParams
            layoutParams.width = context.dpToPx(28)
            layoutParams.height = context.dpToPx(28)
            startIcon.layoutParams = layoutParams
        }

        // Runs once the edit text exists. It copies the field's typeface, colours and size onto
        // the prefix so both read as one line. A non-editable form gets TYPE_NULL and no text
        // watcher.
        editTextAttachListener = {
            prefixView.also { view ->
                editText?.apply {
                    view.typeface = typeface
                    view.setTextColor(textColors)
                    view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                }
                editText?.inputType = if (phoneInputEnabled) InputType.TYPE_CLASS_PHONE else InputType.TYPE_NULL
                setupEditTextListening()
                editText?.setAccessibilityId(resources.getString(R.string.accessebility_phone_field))
            }
        }
    }

    fun setUiModel(uiModel: PhoneEditTextUiModel) {
        // An equal model is ignored, so re-binding the same data does not reset what the user
        // typed.
        if (uiModel == this.uiModel) return
        this.uiModel = uiModel
        setupPending = true
        applyCountry(uiModel.selectedCountry, true)
    }

    private fun setupAttrs(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.PhoneInputForm, 0, 0).also {
            startIcon.setImageDrawable(it.getDrawable(R.styleable.PhoneInputForm_flag))
            phoneInputEnabled = it.getBoolean(R.styleable.PhoneInputForm_editable, true)
            it.recycle()
        }
        label = resources.getString(R.string.phone)
    }

    fun applyCountry(country: PhoneCountryUiModel?, clearAndSetPrefix: Boolean) {
        uiModel?.apply {
            // The UI is redone when a setup is pending, or when the country differs from both the
            // last applied country and the model's selection.
            if (setupPending || currentCountry != country || selectedCountry != country) {
                setupPending = false
                selectCountry(country)
                // A null country still reaches selectCountry, but currentCountry keeps its last
                // non-null value.
                country?.let {
                    currentCountry = country
                }
                startIcon.setImageResource(selectedCountry?.flagRes ?: R.drawable.ic_flag_world)
                // In selection mode the country code is typed into the field itself, so the prefix
                // is only "+". The filter's maxLength therefore counts both the code and the
                // number.
                if (isSelectionEnabled) {
                    expandIcon.visibility = View.VISIBLE
                    startIcon.setSafeOnClickListener { showSelectCountryDialog() }
                    expandIcon.setSafeOnClickListener { showSelectCountryDialog() }
                    prefixText = "+"
                    if (clearAndSetPrefix) {
                        editText?.setText(countryCode)
                        editText?.apply {
                            // If the field has no text, the early return also skips the length
                            // filter below.
                            setSelection(text?.length ?: return@applyCountry)
                        }
                        editText?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                    }
                } else {
                    expandIcon.visibility = View.GONE
                    startIcon.setOnClickListener(null)
                    expandIcon.setOnClickListener(null)
                    prefixText = "+$countryCode"
                    editText?.filters = arrayOf(
                        InputFilter.LengthFilter(maxLength - countryCode.length)
                    )
                }
            }
        }
    }

    override var text: String
        get() = when {
            // A field holding only the country code counts as empty. With code "49", selection
            // mode gives "+" + "49", and fixed mode gives "+49" + "". Both equal "+49" and return
            // "".
            completedText == "+$countryCode" -> ""
            else -> completedText
        }
        set(value) {
            // Strips the current prefix before storing the value and puts the cursor at the end.
            // With prefix "+49", "+49301" is stored as "301".
            val trimmedText = value.removePrefix(prefixText)
            super.text = trimmedText
            editText?.setSelection(trimmedText.length)
        }

    private fun ensureFocused() {
        if (editText?.isFocused != true) {
            editText?.requestFocus()
        }
    }

    private fun selectCountryByIndex(index: Int) {
        // The index comes from the dialog and refers to countriesList.
        applyCountry(uiModel?.countriesList?.get(index), true)
    }

    private fun selectCountryByInput(newInput: String) {
        // Evaluated lazily, so the exact-match search runs only when the earlier cases fail.
        // findLast means the last matching country wins.
        val equCountry by lazy { uiModel?.countriesList?.findLast { it.countryCode == newInput } }

        fun containsCountry() =
            uiModel?.countriesList?.findLast { newInput.startsWith(it.countryCode) }

        // The cases are tried in order. Empty input clears the country. The current country is
        // kept when the input equals its code. Otherwise an exact code match is chosen, then the
        // current country while its code still prefixes the input, then the last country whose
        // code prefixes it. For example, with current country "1", the input "44" selects the
        // country coded "44".
        currentCountry.let { country ->
            applyCountry(
                when {
                    newInput.isEmpty() -> null // for removing all
                    country != null && newInput == country.countryCode -> country
                    equCountry != null -> equCountry //for selecting country by input
                    country != null && newInput.startsWith(country.countryCode) -> country // in searh of current country digits
                    containsCountry() != null -> containsCountry()
                    else -> null
                },
                clearAndSetPrefix = false
            )
        }
    }

    private fun setupEditTextListening() {
        if (phoneInputEnabled) {
            editText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // With one country or none there is nothing to switch between, so the input is
                    // not matched.
                    if ((uiModel?.countriesList?.size ?: 0) > 1) {
                        selectCountryByInput(s.toString())
                    }
                }
            })
        }
    }

    /**
     * Lists the country names with the current index preselected. On a choice, the field is
     * focused first, then that country is applied.
     */
    private fun showSelectCountryDialog() = uiModel?.run {
        showListDialog(
            context,
            R.string.label_country,
            items = countriesList.map { it.name },
            selectedIndex = selectedCountryIndex,
        ) { selectedIndex, _ ->
            ensureFocused()
            selectCountryByIndex(selectedIndex)
        }
    }

    companion object
}
