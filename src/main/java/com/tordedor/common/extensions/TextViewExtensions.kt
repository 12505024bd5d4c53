package com.tordedor.common.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.tordedor.R

/**
 * Sets html text to a TextView.
 */
fun TextView.setHtmlText(htmlText: CharSequence) {
    // The movement method makes the link spans below react to taps.
    movementMethod = LinkMovementMethod.getInstance()
    // The trim drops the trailing newlines that fromHtml adds after block elements.
    text = HtmlCompat.fromHtml(htmlText.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY).trim()
    // The copy is mutable, so spans can be swapped without touching the current text.
    val spannable = SpannableString(text)
    spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach {
        val start = spannable.getSpanStart(it)
        val end = spannable.getSpanEnd(it)
        spannable.removeSpan(it)
        val span = URLSpanNoUnderline(it.url)
        // Each URLSpan gets a URLSpanNoUnderline with the same url over the same range.
        spannable.setSpan(span, start, end, 0)
    }
    text = spannable
    setLinkTextColor(ContextCompat.getColor(context, R.color.colorLink))
}

fun TextView.setText(textUiModel: TextUiModel) {
    // formatArgs is spread as varargs into the format string of resId.
    text = context.getString(textUiModel.resId, *textUiModel.formatArgs)
}

/**
 * Changing text color and the text of a clickable link in a TextView.
 *
 * @param [text] the text for the TextView.
 * @param [linkText] a link within the text for which the click listener and link color should be set.
 * @param [onLinkClick] the callback is called after the user taps on the link text.
 * @param [textColor] a color for the text for the TextView.
 * @param [linkColor] color of the text of the link for the TextView.
 * @param [isLinkUnderlined] whether the text of the link is to be underlined.
 */
fun <T : TextView> T.setTextWithLink(
    text: String,
    linkText: String,
    onLinkClick: () -> Unit,
    @ColorRes textColor: Int = R.color.textColorPrimary,
    @ColorRes linkColor: Int = R.color.textColorBlue,
    isLinkUnderlined: Boolean = true
) {
    val spannableString = SpannableString(text)
    val textForegroundSpan = ForegroundColorSpan(ContextCompat.getColor(context, textColor))
    // The text color covers the whole string. Inside the link range, the ClickableSpan's draw
    // state sets the link color.
    spannableString.setSpan(textForegroundSpan, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // For "Read the terms" and linkText "terms" the link covers 9 until 14.
    val linkIndex = text.indexOf(linkText)
    val linkIndexEnd = linkIndex + linkText.length
    // A link text that is not found gives an empty range at the start
    val correctLinkText = if (linkIndex >= 0 && linkIndexEnd >= 0) linkIndex to linkIndexEnd else 0 to 0
    val linkStart = correctLinkText.first
    val linkEnd = correctLinkText.second
    spannableString.setSpan(object : ClickableSpan() {
        override fun onClick(view: View) {
            onLinkClick()
        }

        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color = ContextCompat.getColor(context, linkColor)
            textPaint.isUnderlineText = isLinkUnderlined
        }
    }, linkStart, linkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    this.text = spannableString
    // Without LinkMovementMethod the ClickableSpan never receives taps.
    this.movementMethod = LinkMovementMethod.getInstance()
}

fun <T : TextView> T.setTextWithLink(
    @StringRes text: Int,
    @StringRes linkText: Int,
    onLinkClick: () -> Unit,
    @ColorRes textColor: Int = R.color.textColorPrimary,
    @ColorRes linkColor: Int = R.color.textColorBlue,
    isLinkUnderlined: Boolean = true
) {
    // This resolves both string resources and delegates with the same colors and underline flag.
    setTextWithLink(
        this.context.resources.getString(text),
        this.context.resources.getString(linkText),
        onLinkClick,
        textColor,
        linkColor,
        isLinkUnderlined
    )
}
