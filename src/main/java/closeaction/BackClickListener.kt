package closeaction

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * The close button of a dialog screen: closes it.
 */
class BackClickListener(private val fragment: DialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.dismiss()
    }
}
