/*
 * A phone-number input form that puts a country flag, an optional expand arrow and a prefix label
 * in front of the edit field, with its state held in a PhoneEditTextUiModel. setUiModel clears the
 * cached selection and calls selectCountry. That method updates the model, loads the flag with
 * Glide, and then takes one of two modes. With selection enabled, the prefix is "+", the field
 * holds the code and a picker dialog opens from the icons. Otherwise the code is fixed in the
 * prefix and the field's length limit shrinks. When editable, a text watcher matches typed digits
 * to a country, and text and setText join and split prefix and field.
 */
package tech.pm.apm.core.views.inputforms

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.tordedor.pmcommon.dialog.buildListDialog
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import com.tordedor.pmcommon.utils.dpToPx
import tech.pm.apm.core.R
import tech.pm.apm.core.utils.setAccessibilityId

class PhoneInputForm @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        InputForm(context, attrs, defStyleAttr) {

    private val expandIcon: AppCompatImageView
    private val prefixView: AppCompatTextView
    /**
     * Cached choice compared in selectCountry to skip repeated work; null means nothing is applied
     * yet.
     */
    private var selectedCountry: PhoneCountryUiModel? = null
    /**
     * Read from XML in setupAttrs before the attach listener runs, so it decides the input type
     * and whether the text watcher is added.
     */
    private var editable = true

    private var uiModel: PhoneEditTextUiModel? = null

    fun setUiModel(uiModel: PhoneEditTextUiModel) {
        if (uiModel == this.uiModel) return
        this.uiModel = uiModel
        // Clearing the cache makes selectCountry apply the new model's country even when it equals
        // the previously cached one.
        selectedCountry = null
        selectCountry(uiModel.selectedCountry, true)
    }

    /**
     * Empty when there is no model or no selected country, so prefix and length math still work.
     */
    private val countryCode: String
        get() = uiModel?.selectedCountry?.countryCode ?: ""

    private val requestManager: RequestManager

    init {
        expandIcon = AppCompatImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(context.dpToPx(IC_EXPAND_SIZE), context.dpToPx(IC_EXPAND_SIZE))
            visibility = View.GONE
            setImageResource(R.drawable.ic_expand_more)
            imageTintList = ContextCompat.getColorStateList(context, R.color.backgroundBlack)
            contentDescription = resources.getString(R.string.content_description)
        }
        prefixView = AppCompatTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        requestManager = Glide.with(this)

        // Must run before the attach listener so the editable flag and flag drawable from XML are
        // already in place.
        if (attrs != null) {
            setupAttrs(attrs)
        }

        startLayout.addView(expandIcon)
        startLayout.addView(prefixView)
        startIcon.updateLayoutParams {
            width = context.dpToPx(DEFAULT_IC_FLAG_SIZE)
            height = context.dpToPx(DEFAULT_IC_FLAG_SIZE)
        }

        // Copies the edit text's font, color and pixel size to the prefix so "+380" and the digits
        // look like one string.
        editTextAttachListener = {
            editText?.let { et ->
                prefixView.typeface = et.typeface
                prefixView.setTextColor(et.textColors)
                prefixView.setTextSize(TypedValue.COMPLEX_UNIT_PX, et.textSize)
            }

            editText?.inputType = if (editable) {
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_CLASS_PHONE
            } else {
                InputType.TYPE_NULL
            }

            editText?.let {
                if (editable) {
                    it.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            val textCountryCode = s.toString()
                            if (uiModel?.selectedCountry?.countryCode != textCountryCode) {
                                // With zero or one country there is nothing to switch to, so
                                // typing never changes the selection.
                                if (uiModel?.countriesList?.size ?: 0 > 1) {
                                    // Lazy so the list search runs only if the empty and
                                    // same-country branches fail.
                                    val equCountry by lazy {
                                        uiModel?.countriesList?.findLast { it.countryCode == textCountryCode }
                                    }

                                    // Exact code match first, then the current country, then the last code the input starts with
                                    val country = when {
                                        textCountryCode.isEmpty() -> null
                                        selectedCountry?.countryCode == textCountryCode -> selectedCountry
                                        equCountry != null -> equCountry
                                        selectedCountry?.countryCode?.let {
                                            textCountryCode.startsWith(it)
                                        } == true -> selectedCountry
                                        else -> uiModel?.countriesList?.findLast {
                                            it.countryCode.isNotEmpty() && textCountryCode.startsWith(
                                                it.countryCode
                                            )
                                        }
                                    }
                                    // false keeps selectCountry from calling setText, which would
                                    // fire this watcher again and reset the cursor.
                                    selectCountry(countries = country, updateEditText = false)
                                }
                            }
                        }

                        override fun afterTextChanged(s: Editable?) {
                        }
                    })
                }
                val accessebilityID = resources.getString(R.string.accessebility_phone_field)
                it.setAccessibilityId(accessebilityID)
            }
            startIcon.setAccessibilityId(PHONE_FLAG_CONTENT_DESCRIPTION)
        }
    }

    private fun setupAttrs(attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PhoneInputForm, 0, 0)
        startIcon.setImageDrawable(a.getDrawable(R.styleable.PhoneInputForm_flag))
        editable = a.getBoolean(R.styleable.PhoneInputForm_editable, true)
        // Recycled after reading, because the TypedArray must not be used afterwards.
        a.recycle()

        // The phone label is only set when attributes are given.
        label = resources.getString(R.string.phone)
    }

    fun selectCountry(countries: PhoneCountryUiModel?, updateEditText: Boolean) {
        val model = uiModel ?: return

        // A null country always passes, so clearing re-applies the world flag and refreshes the
        // filters.
        if (selectedCountry != countries || countries == null) {
            model.selectCountry(countries)
            selectedCountry = countries

            // Read back from the model after model.selectCountry, so the flag follows whatever the
            // model stored.
            val flagUrl = model.selectedCountry?.flagUrl
            if (!flagUrl.isNullOrEmpty()) {
                requestManager
                    .load(flagUrl)
                    .fallback(R.drawable.ic_flag_world)
                    .error(R.drawable.ic_flag_world)
                    .into(startIcon)
            } else {
                startIcon.setImageResource(R.drawable.ic_flag_world)
            }
            if (model.isSelectionEnabled) {
                expandIcon.visibility = View.VISIBLE
                startIcon.setSafeOnClickListener { showSelectCountryDialog() }
                expandIcon.setSafeOnClickListener { showSelectCountryDialog() }
                // In this mode the code lives in the field itself, so the prefix is only the plus
                // sign.
                setPrefixText(PLUS)
                if (updateEditText) {
                    editText?.setText(countryCode)
                    // If the text is null the method returns here and the length filter below is
                    // not set.
                    editText?.setSelection(editText?.text?.length ?: return)
                    // The full maxLength applies because the code digits are typed into the field.
                    editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(model.maxLength))
                }
            } else {
                expandIcon.visibility = View.GONE
                startIcon.setOnClickListener(null)
                expandIcon.setOnClickListener(null)
                setPrefixText("$PLUS$countryCode")
                // Example: maxLength 13 and code "380" allow 10 digits in the field, since the
                // code sits in the prefix.
                editText?.filters =
                    arrayOf<InputFilter>(InputFilter.LengthFilter(model.maxLength - countryCode.length))
            }
        }
    }

    private fun showSelectCountryDialog() {
        val model = uiModel ?: return
        buildListDialog(
            context = context,
            titleId = R.string.label_country,
            items = model.countriesList.map { it.name },
            selectedIndex = model.selectedCountryIndex,
            onItemSelected = { position ->
                if (editText?.isFocused != true) {
                    // Focus is taken before selectCountry writes the code, so the user can keep
                    // typing after picking.
                    editText?.requestFocus()
                }
                selectCountry(uiModel?.countriesList?.get(position), true)
            }
        ).show()
    }

    val prefixText: String
        get() = prefixView.text?.toString() ?: ""

    /**
     * Example: prefix "+380" and field "501234567" give "+380501234567".
     */
    override val text: String
        get() = "$prefixText${editText?.text}"

    fun setPrefixText(value: String) {
        prefixView.text = value
    }

    override fun setText(value: String) {
        // removePrefix strips only a matching prefix; other values go to the field unchanged, then
        // the cursor moves to the end.
        val phoneNumber = value.removePrefix(prefixText)
        super.setText(phoneNumber)
        editText?.setSelection(phoneNumber.length)
    }

    companion object {
        private const val PLUS = "+"

        private const val IC_EXPAND_SIZE = 20

        private const val DEFAULT_IC_FLAG_SIZE = 28

        private const val PHONE_FLAG_CONTENT_DESCRIPTION = "ivPhoneFlag"
    }
}
