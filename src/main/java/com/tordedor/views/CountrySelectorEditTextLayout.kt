package com.tordedor.views

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.tordedor.R
import tech.pm.apm.core.common.data.model.Country

/**
 * A phone field with its country: choosing a country (the screen opens the chooser on a tap)
 * puts the country's dialling prefix in front of the number, and the field shows its error under
 * the number.
 */
class CountrySelectorEditTextLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val countryView = TextView(context)
    val editText: EditText = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_PHONE
        setHint(R.string.phone)
    }
    private val errorView = TextView(context).apply {
        setTextColor(context.getColor(R.color.colorError))
        isVisible = false
    }

    private var selected: Country? = null

    val selectedCountry: Country?
        get() = selected

    /** The longest number the field takes. */
    var maxPhoneLength: Int = 0
        set(value) {
            field = value
            editText.filters = if (value > 0) arrayOf(InputFilter.LengthFilter(value)) else emptyArray()
        }

    /** The number as typed, its prefix included. */
    var text: String
        get() = editText.text.toString()
        set(value) {
            editText.setText(value)
        }

    init {
        orientation = VERTICAL
        addView(countryView)
        addView(editText)
        addView(errorView)
    }

    /** The countries the field offers; the first becomes the selected one while none is. */
    fun setCountriesList(countries: List<Country>) {
        if (selected == null) countries.firstOrNull()?.let { setSelectedCountry(it) }
    }

    fun setSelectedCountry(country: Country) {
        val oldPrefix = selected?.phonePrefix.orEmpty()
        selected = country
        countryView.text = country.name
        val prefix = country.phonePrefix.orEmpty()
        if (prefix.isNotEmpty() && !text.startsWith("+$prefix")) {
            val number = if (oldPrefix.isNotEmpty()) text.removePrefix("+$oldPrefix") else text
            text = "+$prefix$number"
        }
        editText.setSelection(editText.text.length)
    }

    fun setEditTextError(message: String) = setError(message)

    fun setError(message: String?) {
        errorView.text = message
        errorView.isVisible = !message.isNullOrEmpty()
    }

    /** The watcher hears each focus change of the number (true when it gets focus). */
    fun setEditTextFocusWatcher(watcher: (Boolean) -> Unit) {
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) setError(null)
            watcher(hasFocus)
        }
    }
}
