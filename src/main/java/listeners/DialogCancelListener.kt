package listeners

import android.content.DialogInterface
import com.tordedor.presentation.profile.authenticated.NewProfileFragment

/**
 * A profile dialog dismissed without a choice (0: leaving beta testing, 1: the fingerprint
 * password): the menu is shown again as it was, so its switches show their stored states.
 */
class DialogCancelListener(
    private val fragment: NewProfileFragment,
    @Suppress("unused") private val action: Int
) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface) {
        fragment.presenter.getProfileMenu()
    }
}
