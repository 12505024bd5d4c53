/*
 * Shared helpers for formatting, screen and density maths, error classification and build-flavour
 * checks, used as stand-alone extension functions. Most functions are independent and hold no
 * state. The exceptions are the shared `dateFormat` and `timeFormat` formatters, which both
 * promotion date helpers read. The promotion helpers compare the item's start and end dates
 * against the current clock on every call, so their results change over time. The throwable checks
 * look only at `RetrofitException` status codes and, for the user-not-found case, also parse the
 * error body.
 */
@file:JvmName("GeneralExtensionsKt")

package com.tordedor.common.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.text.format.DateUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.tordedor.BuildConfig
import com.tordedor.R
import com.tordedor.app.AndroidApplication
import com.tordedor.app.AppTypes
import com.tordedor.common.exceptions.RetrofitException
import com.tordedor.common.exceptions.ServerException
import com.tordedor.data.promotions.campaign.Campaign
import com.tordedor.pmcommon.integration.Brand
import com.tordedor.presentation.promotions.list.adapters.model.PromotionInfoItem
import com.tordedor.utils.LogWrapper
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

val dateFormat = SimpleDateFormat("d MMM yyyy", Locale.getDefault())

val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

val authErrorCodes = listOf(HTTP_UNAUTHORIZED, HTTP_FORBIDDEN)

/**
 * Keeps null as null rather than turning it into an empty list. A non-null input always yields a
 * fresh list, which is empty when no item matches.
 */
fun <T> List<T>?.filterList(predicate: (data: T) -> Boolean): List<T>? {
    if (this == null) return null

    val newList = ArrayList<T>()

    forEach { item ->
        if (predicate.invoke(item)) {
            newList.add(item)
        }
    }

    return newList
}

fun Boolean?.orFalse(): Boolean = this ?: false

@StringRes
fun Campaign.Status.nameRes(): Int {
    return when (this) {
        Campaign.Status.OFFERED -> R.string.campaign_status_offered
        Campaign.Status.ACTIVE -> R.string.campaign_status_active
        Campaign.Status.ACCEPTED -> R.string.campaign_status_accepted
        Campaign.Status.CANCELED -> R.string.campaign_status_canceled
        Campaign.Status.COMPLETED -> R.string.campaign_status_completed
        Campaign.Status.PROLONGED -> R.string.campaign_status_prolonged
        else -> throw IllegalArgumentException("Not supported status")
    }
}

fun Context.color(@ColorRes colorRes: Int) = ContextCompat.getColor(this, colorRes)

fun Context.getScreenWidth(): Int {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = windowManager.defaultDisplay
    val size = Point()
    display.getSize(size)
    return size.x
}

fun Context.getScreenHeight(): Int {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = windowManager.defaultDisplay
    val size = Point()
    display.getSize(size)
    return size.y
}

/**
 * Scales by densityDpi over the default density; the result stays a fraction and is not rounded.
 */
fun Float.convertDpToPixels(context: Context) = context.resources.displayMetrics.let {
    (it.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT) * this
}

fun Int.convertPixelsToDp(context: Context): Float = context.resources.displayMetrics.let {
    this / (it.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
}

/**
 * Truncates toward zero: 3 dp at density 1.5 gives 4.5, which becomes 4 px.
 */
fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

fun Context.pxToDp(px: Int): Int =
    (px / (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()

fun Context.dpToPx(dp: Float): Float = dp * (resources.displayMetrics.density)

fun Context.pxToDp(px: Float): Float =
    px / (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)

@ColorRes
fun PromotionInfoItem.endDateColor(): Int {
    val currentTime = System.currentTimeMillis()
    val diffMilliseconds = endDate!!.time - currentTime
    return if (diffMilliseconds <= 6 * DateUtils.HOUR_IN_MILLIS && diffMilliseconds > 0) {
        R.color.colorError
    } else {
        R.color.textColorGrey
    }
}

/**
 * Returns an empty string if either date is missing. A promotion that has not started yet shows
 * its date range. Once it has started, the text depends on the time left: more than five days
 * shows the end date, more than one day shows a day count, more than zero shows hours and minutes,
 * and otherwise it shows a finished message.
 */
fun PromotionInfoItem.formatEndDate(resources: Resources): String {
    val endDate = endDate ?: return ""
    val startDate = startDate ?: return ""

    val currentTime = System.currentTimeMillis()
    return if (currentTime > startDate.time) {
        val time = endDate.time - currentTime

        when {
            time > 5 * DateUtils.DAY_IN_MILLIS ->
                resources.getString(R.string.campaign_finish_at_date, dateFormat.format(endDate))

            time > DateUtils.DAY_IN_MILLIS -> {
                // Rounds the count up, so 3.5 days left gives 3 + 1 = 4. Because this branch
                // covers (1, 5] days, the count is always between 2 and 6.
                val days = (time / DateUtils.DAY_IN_MILLIS) + 1

                // Word form for "day" chosen by the last digit of the count
                val dayString = when (days.toInt() % 10) {
                    1 -> resources.getString(
                        R.string.campaign_day_for_1
                    )
                    2, 3, 4 -> resources.getString(
                        R.string.campaign_day_for_2_4
                    )
                    else -> resources.getString(
                        R.string.campaign_day_for_5_9
                    )
                }

                resources.getString(R.string.campaign_finish_after_days, days, dayString)
            }

            time > 0 -> {
                // Exactly one day left falls into this branch: 24 hours and 0 minutes.
                val hours = time / DateUtils.HOUR_IN_MILLIS
                val minutes = (time - hours * DateUtils.HOUR_IN_MILLIS) / DateUtils.MINUTE_IN_MILLIS
                resources.getString(
                    R.string.campaign_remains_time,
                    hours,
                    minutes
                )
            }

            else ->
                resources.getString(
                    R.string.campaign_finished,
                    dateFormat.format(endDate),
                    timeFormat.format(endDate)
                )
        }

    } else {
        resources.getString(
            R.string.campaign_date_range,
            dateFormat.format(startDate),
            dateFormat.format(endDate)
        )
    }
}

fun isBelarusBrand() = BuildConfig.BRAND == Brand.BY

fun isRussiaBrand() = BuildConfig.BRAND == Brand.RU

fun isKazakhstanBrand() = BuildConfig.BRAND == Brand.KZ

/**
 * True for any of three app scheme types, not only the one named casino.
 */
fun isCasinoBuild(): Boolean {
    val value = BuildConfig.APP_SCHEME_TYPE
    return value == AppTypes.CASINO
            || value == AppTypes.LIVE_CASINO
            || value == AppTypes.BETGAMES
}

fun Float.formatValueWithoutRound(): String {
    // Going through the string form avoids float-to-double widening noise: 0.1f widens to
    // 0.10000000149…, but becomes exactly 0.1 this way.
    val valueAsDouble = this.toString().toDouble()
    val format = DecimalFormat("0.00")
    // FLOOR truncates downward, so 2.999 gives "2.99" and -1.001 gives "-1.01".
    format.roundingMode = RoundingMode.FLOOR

    // The default locale may use a comma as decimal separator, so it is replaced to always produce
    // a dot.
    return format.format(valueAsDouble).replace(",", ".")
}

fun getPixelsFromDimensResource(dimRes: Int): Int {
    return AndroidApplication.getContext().resources.getDimensionPixelOffset(dimRes)
}

fun <T, R : Comparable<R>> Iterable<T>.sortedListBy(selector: (T) -> R?): List<T> {
    // `compareValues` puts null selector results before all non-null ones.
    return sortedWith(Comparator { o1, o2 -> compareValues(selector(o1), selector(o2)) })
}

/**
 * True only for a `RetrofitException` with status 500 whose parsed server message contains "is not
 * found"; a null throwable or a parse failure gives false.
 */
fun Throwable?.isUserNotFound(): Boolean {
    this ?: return false

    if (this !is RetrofitException) {
        return false
    }

    if (statusCode != HttpURLConnection.HTTP_INTERNAL_ERROR) {
        return false
    }

    return try {
        getErrorBodyAs(ServerException::class.java).exceptionMessage?.contains("is not found")
            .orFalse()
    } catch (exception: Exception) {
        LogWrapper.e("Extensions file", "Error when parsing ServerException", exception)
        false
    }
}

fun Throwable?.isAuthenticationError(): Boolean {
    this ?: return false

    if (this !is RetrofitException) {
        return false
    }

    // True for 401 and 403 responses from a `RetrofitException`; any other throwable gives false.
    return authErrorCodes.any { it == statusCode }
}

fun getCurrentDate(): String {
    // A new formatter is built per call and set to UTC, so the trailing 'Z' literal matches the
    // zone actually used.
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    val formattedCurrentDate = simpleDateFormat.format(Date())

    return formattedCurrentDate
}
