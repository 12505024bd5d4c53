/*
 * Builds SpannableStrings in which chosen substrings become underlined, colored, clickable links
 * that pass their SpannableAction to onTextClick. One overload matches literal keys. The other
 * resolves both the full text, with its format arguments, and each key from string resources. Both
 * overloads link only the first occurrence of each key and skip keys that are absent from the
 * text.
 */
package tech.pm.apm.core.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.tordedor.pmcommon.dynamicform.model.TextUiModel
import tech.pm.apm.core.R
import tech.pm.apm.core.common.formapi.ui.adapter.SpannableAction

fun Context.createTextWithLinksOpening(
    text: String,
    textSelectionMap: HashMap<String, SpannableAction>,
    onTextClick: (action: SpannableAction) -> Unit,
    @ColorRes color: Int = R.color.textColorBlack
): SpannableString {
    val spannable = SpannableString(text)
    textSelectionMap.forEach { (key, action) ->
        if (text.contains(key)) {
            // indexOf returns the first match, so for the text "a b a" and the key "a", only range
            // 0..1 is linked.
            val strStart: Int = text.indexOf(key)
            val strEnd = strStart + key.length

            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(v: View) {
                    onTextClick(action)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // The color resource is resolved from this Context each time the span is
                    // drawn.
                    ds.color = ContextCompat.getColor(this@createTextWithLinksOpening, color)
                    ds.isUnderlineText = true
                }
            }, strStart, strEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    return spannable
}

fun Context.createTextWithLinksOpening(
    textUiModel: TextUiModel,
    textSelectionMap: HashMap<Int, SpannableAction>,
    onTextClick: (action: SpannableAction) -> Unit,
    @ColorRes color: Int = R.color.textColorBlack
): SpannableString {
    val text = getString(textUiModel.resId, *textUiModel.formatArgs)
    val spannable = SpannableString(text)
    textSelectionMap.forEach { (selectionRes, action) ->
        val stringResource = getString(selectionRes)

        if (text.contains(stringResource)) {
            val strStart: Int = text.indexOf(stringResource)
            val strEnd = strStart + stringResource.length

            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(v: View) {
                    onTextClick(action)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(this@createTextWithLinksOpening, color)
                    ds.isUnderlineText = true
                }
            }, strStart, strEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    return spannable
}
