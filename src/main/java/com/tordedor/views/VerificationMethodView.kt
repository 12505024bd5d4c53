package com.tordedor.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.tordedor.R

class VerificationMethodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.verification_method_item, this)
        // Without attributes the layout's defaults stay. Indexes must match
        // R.styleable.VerificationMethodView: 1 icon, 2 name, 0 description.
        attrs?.let { attributeSet ->
            val typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.VerificationMethodView)
            with(typedArray) {
                with(findViewById<ImageView>(R.id.verificationMethodIcon)) {
                    setImageDrawable(getDrawable(1))
                }
                findViewById<TextView>(R.id.verificationMethodName).text =
                    getText(2)
                findViewById<TextView>(R.id.verificationMethodDescription).text =
                    getText(0)
                // Returns the TypedArray to the pool, so it must not be read after this.
                recycle()
            }
        }
    }
}
