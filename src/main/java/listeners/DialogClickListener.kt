package listeners

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.tordedor.presentation.profile.authenticated.NewProfileFragment

/**
 * The buttons and the password input of the profile's dialogs, picked by [action]:
 * 0 confirms logout, 1 stops beta testing, 2 keeps it, 3 checks the password typed to turn on
 * fingerprint login, 4 gives that up.
 */
class DialogClickListener(
    private val fragment: NewProfileFragment,
    private val action: Int
) : MaterialDialog.SingleButtonCallback, MaterialDialog.InputCallback {

    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        val presenter = fragment.presenter
        when (action) {
            0 -> presenter.logout()
            1 -> {
                presenter.setBetaTester(false)
                presenter.logStopBetaTesting()
                presenter.getProfileMenu()
            }
            2 -> dialog.dismiss()
            4 -> {
                dialog.dismiss()
                // The switch goes back to off.
                presenter.getProfileMenu()
            }
        }
    }

    override fun onInput(dialog: MaterialDialog, input: CharSequence) {
        if (action == 3) fragment.presenter.checkPasswordForFingerprint(input.toString())
    }
}
