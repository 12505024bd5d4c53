/*
 * A frame view that inflates a fixed item layout and fills its icon, name and description from XML
 * attributes.
 */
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
        // Without attributes the layout's defaults stay.
        attrs?.let { attributeSet ->
            val typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.VerificationMethodView)
            // Inside this block, getDrawable, getText and recycle resolve on the typed array.
            with(typedArray) {
                with(findViewById<ImageView>(R.id.verificationMethodIcon)) {
                    // If the attribute is absent, getDrawable returns null and the layout's icon
                    // is cleared.
                    setImageDrawable(getDrawable(R.styleable.VerificationMethodView_verificationMethodIcon))
                }
                // If the text attribute is absent, getText returns null and the TextView shows
                // empty text.
                findViewById<TextView>(R.id.verificationMethodName).text =
                    getText(R.styleable.VerificationMethodView_verificationMethodName)
                findViewById<TextView>(R.id.verificationMethodDescription).text =
                    getText(R.styleable.VerificationMethodView_verificationMethodDescription)
                // The array is released once all reads are done. No read may come after this.
                recycle()
            }
        }
    }
}
