package com.tordedor.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.tordedor.R

/** An image that a tap checks and unchecks (the eye over the balance); its look follows the state. */
class CheckBoxImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val listeners = mutableListOf<(Boolean) -> Unit>()

    var isChecked: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            isActivated = value
            listeners.forEach { it(value) }
        }

    init {
        setImageResource(R.drawable.check_box_image_selector)
        setOnClickListener { isChecked = !isChecked }
    }

    fun addOnCheckChangedListener(listener: (Boolean) -> Unit) {
        listeners.add(listener)
    }
}
