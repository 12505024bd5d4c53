/*
 * Shows the current odds format as a tappable row and lets the user pick another from a
 * single-choice dialog. The view registers with its component on construction, and once
 * onViewModelReady supplies the view model, it binds the label to the format-name LiveData and
 * installs the click handler. A choice is written through the view model into storage, and the
 * label changes only through that LiveData.
 */
package pm.tech.sport.common.ui.coefficientformat

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import com.tordedor.ui.R
import pm.tech.sport.common.formatter.CoefficientsFormant
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.compontents.DelayedLifecycleOwner
import pm.tech.sport.compontents.ViewModelOwner
import pm.tech.sport.compontents.simple

class ChangeOddsFormatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : 
    LinearLayout(context, attrs, defStyleAttr),
    ViewModelOwner<ChangeOddsFormatViewModel>,
    DelayedLifecycleOwner by simple() {

    private lateinit var viewModel: ChangeOddsFormatViewModel

    init {
        inflate(context, R.layout.change_odds_format_view, this)
        orientation = VERTICAL
        setBackgroundResource(R.drawable.ripple_background_color_accent)

        SportComponent.viewComponents.changeOddsFormatComponent.initSelf(this)
    }

    private fun openChooseCoefficientTypeDialog() {
        // The checked row is the current format's ordinal, and a tap on row i stores values()[i].
        // So the odd_types array must list entries in the enum's declaration order; for example,
        // ordinal 1 checks the second row.
        AlertDialog.Builder(ContextThemeWrapper(context, R.style.MaterialDialog))
            .setTitle(R.string.odd_format)
            .setSingleChoiceItems(R.array.odd_types, viewModel.currentCoefficientsFormat.ordinal) { di, i ->
                viewModel.currentCoefficientsFormat = CoefficientsFormant.values()[i]
                // Closing on selection means the dialog needs no confirm button.
                di.dismiss()
            }
            .setNegativeButton(R.string.dialog_cancel) { di, _ -> di.dismiss() }
            .show()
    }

    private fun setupOddFormatText(viewModel: ChangeOddsFormatViewModel) {
        // The TextView is looked up by id on each emission instead of being cached.
        viewModel.coefficientFormatNameLiveData.observe {
            findViewById<TextView>(R.id.oddFormat).text = it
        }
    }

    override fun onViewModelReady(viewModel: ChangeOddsFormatViewModel) {
        this.viewModel = viewModel;
        setupOddFormatText(viewModel)
        // The click listener is installed only here, so the lateinit viewModel is always assigned
        // before the dialog can open.
        setSafeOnClickListener { openChooseCoefficientTypeDialog() }
    }

}
