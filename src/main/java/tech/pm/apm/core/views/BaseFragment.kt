/*
 * Base fragment giving subclasses a shared progress dialog and a set of error dialogs, each with
 * an OK button and text from string resources. Every dialog uses requireContext, so these methods
 * need the fragment attached to a context. All members are open so a screen can replace them.
 */
package tech.pm.apm.core.views

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.tordedor.pmcommon.dialog.GeneralDialogContentModel
import com.tordedor.pmcommon.dialog.ProgressDialogContentModel
import com.tordedor.pmcommon.dialog.buildDialog
import com.tordedor.pmcommon.dialog.showDialog
import com.tordedor.pmcommon.utils.ConnectionUtils
import tech.pm.apm.core.R

open class BaseFragment : Fragment() {

    /**
     * Built once per fragment on first access, then the same dialog is shown and dismissed each
     * time.
     */
    open val progressDialog: AlertDialog
            by lazy { buildDialog(requireContext(), ProgressDialogContentModel(R.string.loading, false)) }

    open fun showProgress() {
        progressDialog.show()
    }

    /**
     * Calling this before showProgress still builds the dialog in order to dismiss it.
     */
    open fun hideProgress() {
        progressDialog.dismiss()
    }

    /**
     * The message is chosen at call time: no connection gives no_internet_connection, otherwise
     * server_error.
     */
    open fun showErrorDialog() {
        val errorMessage =
                if (!ConnectionUtils.isInternetAvailable(requireContext())) {
                    R.string.no_internet_connection
                } else {
                    R.string.server_error
                }

        showDialog(
                requireContext(),
                GeneralDialogContentModel(
                        title = getString(errorMessage),
                        positiveText = getString(R.string.dialog_ok)
                )
        )
    }

    open fun showNoInternetDialog() {
        showDialog(
                requireContext(),
                GeneralDialogContentModel(
                        title = getString(R.string.error_screen_no_internet_title),
                        contentRes = R.string.error_screen_no_internet_body,
                        positiveText = getString(R.string.dialog_ok)
                )
        )
    }

    /**
     * The message goes in the content with no title.
     */
    open fun showErrorDialog(@StringRes errorRes: Int) {
        showDialog(
                requireContext(),
                GeneralDialogContentModel(
                        content = getString(errorRes),
                        positiveText = getString(R.string.dialog_ok)
                )
        )
    }

    /**
     * ok runs as the positive button's action.
     */
    open fun showErrorDialog(@StringRes titleRes: Int, @StringRes errorRes: Int, ok: () -> Unit) {
        showDialog(
                requireContext(),
                GeneralDialogContentModel(
                        title = getString(titleRes),
                        content = getString(errorRes),
                        positiveText = getString(R.string.dialog_ok),
                        positiveAction = ok
                )
        )
    }
}
