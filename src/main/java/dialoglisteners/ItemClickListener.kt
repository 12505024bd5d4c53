package dialoglisteners

import android.content.DialogInterface
import androidx.fragment.app.Fragment

/**
 * The button of a dialog that reports why a screen can't be shown: closes the dialog and leaves the
 * screen as the back button does.
 */
class ItemClickListener(private val fragment: Fragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.activity?.onBackPressed()
    }
}
