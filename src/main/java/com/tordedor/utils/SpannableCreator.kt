package com.tordedor.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.tordedor.R
import com.tordedor.common.extensions.TextUiModel
import com.tordedor.data.profile.nonauthenticated.formapi.SpannableAction
import javax.inject.Inject

/** Builds the styled texts of the profile, verification and sign-up screens from resources. */
class SpannableCreator @Inject constructor(private val context: Context) {

    fun getText(@StringRes textRes: Int): SpannableString = SpannableString(context.getString(textRes))

    fun getUnderlinedText(@StringRes textRes: Int): SpannableString = getText(textRes).apply {
        setSpan(UnderlineSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** "Status: <status>", the status in its own colour. */
    fun getUserIdStatusSpannable(status: UserIdStatusEnum): SpannableString {
        val statusText = context.getString(status.statusRes)
        val text = SpannableString(context.getString(R.string.document_upload_status, statusText))
        val start = text.lastIndexOf(statusText)
        text.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, status.colorRes)),
            start, start + statusText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return text
    }

    /** The text with the first occurrence of part in bold. */
    fun makePartOfTextBold(text: String, part: String): SpannableString = SpannableString(text).apply {
        val start = text.indexOf(part)
        if (start >= 0) setSpan(StyleSpan(Typeface.BOLD), start, start + part.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * The title's text where each text of the map's string resources that it contains becomes a
     * link: a tap gives onClick the action the map pairs with it.
     */
    fun createTextWithLinksOpening(
        title: TextUiModel,
        textSelectionMap: Map<Int, SpannableAction>,
        onClick: (SpannableAction) -> Unit
    ): SpannableString {
        val text = SpannableString(context.getString(title.resId, *title.formatArgs))
        textSelectionMap.forEach { (linkRes, action) -> addLink(text, context.getString(linkRes)) { onClick(action) } }
        return text
    }

    /** The CUPIS limits hint with its two links: the first opens onFirstLinkClick, the second onSecondLinkClick. */
    fun getCupisLimitsSpannable(onFirstLinkClick: () -> Unit, onSecondLinkClick: () -> Unit): SpannableString {
        val first = context.getString(R.string.cupis_limits_remove_first_link)
        val second = context.getString(R.string.cupis_limits_remove_second_link)
        val text = SpannableString(context.getString(R.string.cupis_limits_remove_title, first, second))
        addLink(text, first, onFirstLinkClick)
        addLink(text, second, onSecondLinkClick)
        return text
    }

    private fun addLink(text: SpannableString, linkText: String, onClick: () -> Unit) {
        val start = text.indexOf(linkText)
        if (start < 0 || linkText.isEmpty()) return
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()

            override fun updateDrawState(paint: TextPaint) {
                super.updateDrawState(paint)
                paint.color = ContextCompat.getColor(context, R.color.colorLink)
            }
        }, start, start + linkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
