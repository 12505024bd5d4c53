package com.tordedor.pmcommon.dynamicform.model

import androidx.annotation.StringRes

/**
 * A text given as a string resource and the arguments that format it, resolved by the view that
 * shows it.
 */
class TextUiModel(@StringRes textRes: Int, vararg formatArgs: Any) {

    @StringRes
    val resId: Int = textRes

    val formatArgs: Array<out Any> = formatArgs

    override fun equals(other: Any?): Boolean =
        other is TextUiModel && other.resId == resId && other.formatArgs.contentEquals(formatArgs)

    override fun hashCode(): Int = 31 * resId + formatArgs.contentHashCode()
}
