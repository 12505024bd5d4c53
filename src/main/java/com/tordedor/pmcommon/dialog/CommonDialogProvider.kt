/*
 * Builds a plain alert dialog that shows the shared server error message, with one OK button that
 * just closes it.
 */
package com.tordedor.pmcommon.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.tordedor.pmcommon.R

object CommonDialogProvider {

    fun buildServerErrorDialog(context: Context): AlertDialog {
        return AlertDialog.Builder(context)
            .setMessage(R.string.server_error)
            .setPositiveButton(R.string.dialog_ok) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }
}
