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
     * One dialog instance is reused for every show and hide. It is built on first use, and
     * requireContext throws if the fragment is not attached.
     */
    open val progressDialog: AlertDialog
            by lazy { requireContext().buildDialog(ProgressDialogContentModel(R.string.loading, false)) }

    open fun showProgress() {
        progressDialog.show()
    }

    /**
     * If nothing was shown yet, this still builds the dialog before dismissing it.
     */
    open fun hideProgress() {
        progressDialog.dismiss()
    }

    /**
     * The message is chosen when the dialog is shown: no connection gives the no-internet text,
     * anything else the server error.
     */
    open fun showErrorDialog() {
        val errorMessage =
                if (!ConnectionUtils.isInternetAvailable(requireContext())) {
                    R.string.no_internet_connection
                } else {
                    R.string.server_error
                }

        requireContext().showDialog(
                GeneralDialogContentModel(
                        title = getString(errorMessage),
                        positiveButtonText = getString(R.string.dialog_ok)
                )
        )
    }

    open fun showNoInternetDialog() {
        requireContext().showDialog(
                GeneralDialogContentModel(
                        title = getString(R.string.error_screen_no_internet_title),
                        content = R.string.error_screen_no_internet_body,
                        positiveButtonText = getString(R.string.dialog_ok)
                )
        )
    }

    open fun showErrorDialog(@StringRes errorRes: Int) {
        requireContext().showDialog(
                GeneralDialogContentModel(
                        message = getString(errorRes),
                        positiveButtonText = getString(R.string.dialog_ok)
                )
        )
    }

    /**
     * ok runs only when the positive button is pressed.
     */
    open fun showErrorDialog(@StringRes titleRes: Int, @StringRes errorRes: Int, ok: () -> Unit) {
        requireContext().showDialog(
                GeneralDialogContentModel(
                        title = getString(titleRes),
                        message = getString(errorRes),
                        positiveButtonText = getString(R.string.dialog_ok),
                        onPositive = ok
                )
        )
    }
}
