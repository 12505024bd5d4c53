/*
 * Builds an over-ask choice dialog for a placement error, but does not show it. The mapper turns
 * the error into UI models and the loop adds one radio button per model. A map from each button's
 * generated view id back to its model lets the positive button find the chosen option. The caller
 * receives only that option's action type through the callback, and the negative button just
 * dismisses.
 */
package pm.tech.sport.overask.ui

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.bets.R
import pm.tech.sport.overask.ui.mapper.OverAskItemMapper
import pm.tech.sport.overask.ui.model.OverAskActionType
import pm.tech.sport.overask.ui.model.OverAskUIModel
import pm.tech.sport.placement.ui.bets.PlaceBetDialogError

object OverAskDialogBuilder {

    fun buildOverAskDialog(
        context: Context,
        @StringRes titleId: Int,
        error: PlaceBetDialogError.DialogOverAskRequest,
        overAskItemMapper: OverAskItemMapper =
            OverAskItemMapper(resourcesRepository = BetsComponent.resourcesRepository),
        onPositiveCallback: (OverAskActionType) -> Unit
    ): AlertDialog {
        // The order of this list sets the button order, and its first entry is preselected.
        val overAskUIModelList = overAskItemMapper.mapToOverAskUIModel(error)
        // Filled in the loop below and read only when the positive button is pressed.
        val idUIModelMap = mutableMapOf<Int, OverAskUIModel>()

        val overAskDialogView = LayoutInflater.from(context)
            .inflate(R.layout.layout_over_ask_dialog, null)

        val titleTextView = overAskDialogView.findViewById<TextView>(R.id.title)
        val content = SpannableStringBuilder(context.getText(titleId))
        val boldStyleSpan = StyleSpan(Typeface.BOLD)
        // Start is the title's length, so the bold span covers only the appended amount; with no
        // amount the span is empty and nothing turns bold.
        var start = content.length
        error.titleAmountInfo?.run {
            content.append(" ")
            content.append(this)
        }
        content.setSpan(boldStyleSpan, start, content.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        titleTextView.text = content

        val radioGroup = overAskDialogView.findViewById<RadioGroup>(R.id.radioGroup)
        overAskUIModelList.forEachIndexed { index, overAskUIModel ->
            val context: Context = ContextThemeWrapper(context, R.style.OverlayColorOrange)
            val radioButton = RadioButton(context)
            // A generated id is unique, so the group's checked id maps back to exactly one model.
            val id = View.generateViewId()
            idUIModelMap[id] = overAskUIModel
            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(
                0,
                radioButton.resources.getDimensionPixelSize(R.dimen.margin_standard),
                0,
                0
            )
            radioButton.layoutParams = params
            radioButton.text = overAskUIModel.text
            // Only the first option starts checked, so sending without touching the group picks
            // the first model.
            radioButton.isChecked = index == 0
            radioButton.id = id
            radioGroup.addView(radioButton)
        }

        // The positive handler looks up the checked button id; if nothing is checked the group
        // reports -1, the lookup misses and the callback is skipped.
        return AlertDialog.Builder(ContextThemeWrapper(context, R.style.MaterialDialog))
            .setView(overAskDialogView)
            .setPositiveButton(R.string.bets_send_request) { _: DialogInterface, _ ->
                idUIModelMap[radioGroup.checkedRadioButtonId]?.let { onPositiveCallback(it.overAskType) }
            }
            .setNegativeButton(R.string.bets_decline) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }
}
