/*
 * Describes text styling: a Typeface style, Paint flags, optional text and an optional color
 * resource, all Serializable.
 */
package pm.tech.sport.history.ui.bets.history

import android.graphics.Paint
import android.graphics.Typeface
import androidx.annotation.ColorRes
import java.io.Serializable

data class TextUIModel(
    val typeface: Int = Typeface.NORMAL,
    val paintFlag: Int = Paint.ANTI_ALIAS_FLAG,
    val text: String? = null,
    @ColorRes
    val colorRes: Int? = null
) : Serializable
