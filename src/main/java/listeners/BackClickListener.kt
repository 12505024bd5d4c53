package listeners

import android.view.View
import androidx.fragment.app.Fragment

/**
 * A close or back button of a fragment's screen: does what the system back button does.
 */
class BackClickListener(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.activity?.onBackPressed()
    }
}
