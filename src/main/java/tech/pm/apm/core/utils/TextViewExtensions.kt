/*
 * Fills a TextView from a model's string resource and format arguments.
 */
package tech.pm.apm.core.utils

import android.widget.TextView
import com.tordedor.pmcommon.dynamicform.model.TextUiModel

fun TextView.setText(textUiModel: TextUiModel) {
    text = context.getString(textUiModel.resId, *textUiModel.formatArgs)
}
