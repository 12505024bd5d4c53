package dialogcallbacks

import android.app.Activity
import android.view.View

/**
 * The close button of a web page shown as a dialog: closes it.
 */
class BackClickListener(private val activity: Activity) : View.OnClickListener {

    override fun onClick(view: View) = activity.finish()
}
