package listeners

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

/**
 * The OK button of an error dialog: runs [ok].
 */
class PositiveClickCallback(
    private val ok: () -> Unit,
    @Suppress("unused") private val action: Int
) : MaterialDialog.SingleButtonCallback {

    override fun onClick(dialog: MaterialDialog, which: DialogAction) = ok()
}
