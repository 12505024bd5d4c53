/*
 * Builds Material-themed AlertDialogs for the outcome of a cashout attempt.
 * buildCashOutDialogByResult dispatches on the result model to one of three private builders.
 * Callers must call show on the returned dialog, because nothing here does.
 */
package pm.tech.sport.cashout.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatCheckBox
import pm.tech.sport.bets.R
import pm.tech.sport.cashout.entities.CashOutResultAlertModel

internal object CashOutDialogProvider {

    /**
     * The when has no else branch, so a new result subtype will not compile until it gets a branch
     * here.
     */
    fun buildCashOutDialogByResult(context: Context, result: CashOutResultAlertModel): AlertDialog {
        return when (result) {
            is CashOutResultAlertModel.CashOutChangedModel -> {
                buildCashOutChangedDialog(
                    context, result.title, result.description, result.onPositiveCallback, result.onNegativeCallback
                )
            }
            is CashOutResultAlertModel.ErrorCashOutModel -> {
                buildErrorCashOutDialog(context, result.description)
            }
            is CashOutResultAlertModel.SuccessCashOutModel -> {
                buildSuccessCashOutDialog(context, result.title, result.description)
            }
        }
    }

    /**
     * Asks the user to confirm a changed cashout amount, and passes the checkbox state to the
     * positive callback.
     */
    private fun buildCashOutChangedDialog(
        context: Context,
        title: String,
        cashOutAmountText: String,
        onPositiveCallback: (isChecked: Boolean) -> Unit,
        onNegativeCallback: () -> Unit
    ): AlertDialog {
        // Inflated with no parent, so the root's layout params are ignored and the dialog sizes
        // the view.
        val container: View = LayoutInflater.from(context).inflate(R.layout.layout_check_box_cash_out, null)
        container.textAlignment = View.TEXT_ALIGNMENT_VIEW_START

        val checkBox = container
            .findViewById<AppCompatCheckBox>(R.id.cashOutCheckBox)

        return AlertDialog.Builder(ContextThemeWrapper(context, R.style.MaterialDialog))
            .setView(container)
            .setTitle(title)
            .setMessage(cashOutAmountText)
            .setPositiveButton(R.string.bets_yes) { _, _ ->
                onPositiveCallback.invoke(checkBox.isChecked)
            }
            .setNegativeButton(R.string.bets_no) { dialog, _ ->
                onNegativeCallback.invoke()
                dialog.dismiss()
            }
            .setCancelable(false)
            .create()
    }

    /**
     * Has a single OK button and cannot be cancelled, so the user must acknowledge the error.
     */
    private fun buildErrorCashOutDialog(context: Context, description: String): AlertDialog {
        return AlertDialog.Builder(ContextThemeWrapper(context, R.style.MaterialDialog))
            .setMessage(description)
            .setPositiveButton(R.string.dialog_ok) { dialog, _ -> dialog.dismiss() }
            .setCancelable(false)
            .create()
    }

    /**
     * Unlike the other two dialogs, this one stays cancellable, so back press or an outside tap
     * closes it.
     */
    private fun buildSuccessCashOutDialog(context: Context, title: String, description: String): AlertDialog {
        return AlertDialog.Builder(ContextThemeWrapper(context, R.style.MaterialDialog))
            .setTitle(title)
            .setMessage(description)
            .setPositiveButton(R.string.dialog_ok) { dialog, _ -> dialog.dismiss() }
            .create()
    }

}
