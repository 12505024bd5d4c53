/*
 * TextView helpers that bind a TextUIModel or a string, using black text when the model or its
 * colour is null.
 */
package pm.tech.sport.history.ui.bets

import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import pm.tech.sport.bets.R
import pm.tech.sport.history.ui.bets.history.TextUIModel

fun TextView.bind(model: TextUIModel) {
    typeface = Typeface.create(typeface, model.typeface)
    // The anti-alias flag is always kept and model.paintFlag is OR-ed onto it, replacing any
    // earlier flags.
    paintFlags = Paint.ANTI_ALIAS_FLAG or model.paintFlag
    text = model.text
}

/**
 * A null model gives empty text, while bindWithVisibilityTextUIModel hides the view instead.
 */
fun TextView.bindWithColor(model: TextUIModel?) {
    text = model?.text.orEmpty()
    setTextColor(ContextCompat.getColor(context, model?.colorRes ?: R.color.textColorBlack))
}

fun TextView.bindWithVisibility(string: String?) {
    visibility = if (string != null) View.VISIBLE else View.GONE
    text = string
}

fun TextView.bindWithVisibilityTextUIModel(model: TextUIModel?) {
    visibility = if (model != null) View.VISIBLE else View.GONE
    text = model?.text
    setTextColor(ContextCompat.getColor(context, model?.colorRes ?: R.color.textColorBlack))
}

fun TextView.setColor(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}
