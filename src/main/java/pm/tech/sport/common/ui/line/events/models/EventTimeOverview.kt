/*
 * Models an event's time label as one of four cases and turns it into styled text. Each case
 * supplies textTime and an optional regulation. The shared text property puts the regulation and "
 * / " in front when the regulation is not blank. spannableString(context) wraps that text and adds
 * spans chosen by case: Live text gets the live colour, EsportPrematch and horizontal Prematch
 * text are grey, vertical Prematch highlights the time part, and None yields an empty string.
 */
package pm.tech.sport.common.ui.line.events.models

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.tordedor.ui.R

sealed class EventTimeOverview {
    internal abstract val textTime: String
    internal abstract val regulation: String?
    internal abstract val colorId: Int?

    val text: String
        get() = if (regulation.isNullOrBlank()) {
            textTime
        } else {
            "$regulation / $textTime"
        }

    data class Prematch(
        val date: String,
        val time: String,
        internal val eventTimeOverviewOrientation: EventTimeOverviewOrientation,
        override val regulation: String?,
        override val colorId: Int? = null
    ) : EventTimeOverview() {
        /**
         * Built once at construction from the orientation's divider: date "Sat" and time "20:00"
         * give "Sat 20:00" horizontally and "Sat\n20:00" vertically.
         */
        override val textTime = "$date${eventTimeOverviewOrientation.divider}$time"
    }

    data class EsportPrematch(
        override val textTime: String,
        override val regulation: String?,
        override val colorId: Int? = null
    ) : EventTimeOverview()

    data class Live(
        override val textTime: String,
        override val regulation: String?,
        override val colorId: Int? = null
    ) : EventTimeOverview()

    object None : EventTimeOverview() {
        override val textTime = ""
        override val regulation: String? = null
        override val colorId: Int? = null
    }

    fun spannableString(context: Context): SpannableString = when (this) {
        is Live -> SpannableString(text).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.sports_color_live)),
                0,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        is Prematch -> SpannableString(text).apply {
            // Only the vertical layout styles part of the text. The three spans below cover the
            // range from where time is found in text to the end, making the time line black, bold
            // and 1.2 times larger while the date keeps the view's default styling.
            if (eventTimeOverviewOrientation == EventTimeOverviewOrientation.VERTICAL_TIME) {
                setSpan(
                    ForegroundColorSpan(Color.BLACK),
                    text.indexOf(time),
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    text.indexOf(time),
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    RelativeSizeSpan(1.2f),
                    text.indexOf(time),
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(context, R.color.sports_event_grey_text_color)
                    ),
                    0,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        is EsportPrematch -> SpannableString(text).apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.sports_event_grey_text_color)
                ),
                0,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // None has empty text, so no span is applied.
        None -> SpannableString("")
    }
}
