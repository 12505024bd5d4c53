package listeners

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Goes back, as the system back button does, from an activity or from a fragment's activity.
 */
class BackNavigationListener private constructor(private val back: () -> Unit) : View.OnClickListener {

    constructor(activity: Activity) : this({ activity.onBackPressed() })

    constructor(fragment: Fragment) : this({ fragment.activity?.onBackPressed() })

    override fun onClick(view: View) = back()
}
