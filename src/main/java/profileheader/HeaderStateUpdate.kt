/*
 * Applies one fixed set of visibility flags and texts to views looked up under root each time it
 * runs, so it can be posted and run later against the same root. A null text leaves that view's
 * current text as it is, while each visibility is always set.
 */
package profileheader

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.tordedor.R

/**
 * Shows the profile header's verification block in one state: which of its header, sub-header,
 * button and progress show, and their texts.
 */
class HeaderStateUpdate(
    private val root: View,
    private val isHeaderVisible: Boolean,
    private val isSubHeaderVisible: Boolean,
    private val isButtonVisible: Boolean,
    private val isProgressHidden: Boolean,
    @StringRes private val text: Int?,
    @StringRes private val subText: Int?,
    @StringRes private val buttonText: Int?
) : Runnable {

    override fun run() {
        root.findViewById<TextView>(R.id.tvVerificationHeader).apply {
            isVisible = isHeaderVisible
            // The qualified name reads this class's text, not the TextView's own text property
            // that apply would otherwise resolve.
            this@HeaderStateUpdate.text?.let(::setText)
        }
        root.findViewById<TextView>(R.id.tvVerificationSubHeader).apply {
            isVisible = isSubHeaderVisible
            subText?.let(::setText)
        }
        root.findViewById<View>(R.id.cvVerificationButtonRoot).isVisible = isButtonVisible
        buttonText?.let { root.findViewById<TextView>(R.id.tvVerificationButtonText).setText(it) }
        // The flag is inverted: true hides the progress.
        root.findViewById<View>(R.id.pbVerification).isVisible = !isProgressHidden
    }
}
