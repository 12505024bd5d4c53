package com.tordedor.pmcommon.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.tordedor.pmcommon.R

/**
 * A message in the middle of the space it covers, shown in place of content that failed to load,
 * with a button (shown once bind gives it a text) to try again.
 */
class PMErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ErrorView<ErrorUIModel>(context, attrs, defStyleAttr) {

    private val messageView = TextView(context).apply {
        gravity = Gravity.CENTER
        setText(R.string.server_error)
    }

    private val button = Button(context).apply {
        visibility = GONE
        setOnClickListener { onButtonClick() }
    }

    init {
        addView(
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                addView(messageView)
                addView(button)
            },
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        )
    }

    /**
     * Shows the model's message (the server error text when it has none) and its button text.
     */
    override fun bind(errorUIModel: ErrorUIModel) {
        messageView.text = errorUIModel.title ?: context.getString(R.string.server_error)
        button.text = errorUIModel.buttonText
        button.visibility = if (errorUIModel.buttonText == null) GONE else VISIBLE
    }
}
