package inflater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Inflates a layout with the inflater of the given view's context; [parameterName] names the view
 * argument the caller received (the value is not read further).
 */
object ViewInflater {

    @JvmStatic
    fun inflate(
        view: View,
        parameterName: String,
        @LayoutRes layoutId: Int,
        root: ViewGroup?,
        attachToRoot: Boolean,
    ): View = LayoutInflater.from(view.context).inflate(layoutId, root, attachToRoot)
}
