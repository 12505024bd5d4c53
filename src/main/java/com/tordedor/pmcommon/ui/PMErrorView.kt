package com.tordedor.pmcommon.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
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

    private val iconView = ImageView(context).apply { visibility = GONE }

    private val bodyView = TextView(context).apply {
        gravity = Gravity.CENTER
        visibility = GONE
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
                addView(iconView)
                addView(messageView)
                addView(bodyView)
                addView(button)
            },
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        )
    }

    /**
     * Shows the model's icon, message (the server error text when it has none), the line under it
     * and its button text.
     */
    override fun bind(error: ErrorUIModel) {
        error.icon?.let { iconView.setImageResource(it) }
        iconView.visibility = if (error.icon == null) GONE else VISIBLE
        bodyView.text = error.body
        bodyView.visibility = if (error.body == null) GONE else VISIBLE
        messageView.text = error.title ?: context.getString(R.string.server_error)
        button.text = error.buttonText
        button.visibility = if (error.buttonText == null) GONE else VISIBLE
    }
}
