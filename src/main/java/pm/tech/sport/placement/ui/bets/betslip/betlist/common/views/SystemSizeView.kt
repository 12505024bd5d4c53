/*
 * Lets the user choose a system bet size, shown as "k/n", where n is the outcome count and k runs
 * from 2 up to n-1. For n=3 it shows a fixed label, for n from 4 to 6 a radio group, and for any
 * other n a spinner. These controls are rebuilt only when n changes between bind calls. Sizes
 * chosen by the user are reported through onSystemSizeChange as k, while bind applies a size
 * chosen elsewhere to whichever control is already visible.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import kotlinx.android.synthetic.main.view_system_size.view.*
import pm.tech.sport.bets.R

internal class SystemSizeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * The smallest system size, so index i in the radio group or spinner maps to size i +
         * MIN_SYSTEM_SIZE.
         */
        private const val MIN_SYSTEM_SIZE = 2
        /**
         * With this outcome count only the size 2/3 exists, so a plain label is shown.
         */
        private const val CONST_SYSTEM_OUTCOME_COUNT = 3

        private const val RADIO_BUTTON_VIEW_MIN = 4 // min count to use radio button instead of select
        private const val RADIO_BUTTON_VIEW_MAX =
            6 // max count to use radio button instead of select
    }

    /**
     * Receives the selected size k, not the list position, and does nothing by default.
     */
    var onSystemSizeChange: (Int) -> Unit = {}

    /**
     * Holds the outcome count the controls were last built for, and -1 makes the first bind always
     * build them.
     */
    private var outcomeCount = -1

    init {
        inflate(context, R.layout.view_system_size, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    @SuppressLint("SetTextI18n")
    fun bind(outcomeCount: Int, newSystemSize: Int) {
        val radioGroup = radioGroup
        // The selection is applied before the rebuild check, so a bind with an unchanged count
        // still moves it; for example, size 4 selects child index 2, and an out-of-range index
        // finds no child, so nothing is checked.
        if (radioGroup.isVisible) {
            radioGroup.getChildAt(newSystemSize - MIN_SYSTEM_SIZE)?.id?.let { buttonId ->
                radioGroup.check(buttonId)
            }
        }
        val spinner = spinner
        // The adapter count guard keeps a spinner with no entries from being asked to select.
        if (spinner.isVisible && (spinner.adapter?.count ?: 0) > 0) {
            spinner.setSelection(newSystemSize - MIN_SYSTEM_SIZE)
        }

        // A matching count means the controls already fit, so nothing is rebuilt.
        if (this.outcomeCount == outcomeCount) {
            return
        }

        this.outcomeCount = outcomeCount

        when (outcomeCount) {
            CONST_SYSTEM_OUTCOME_COUNT -> {
                radioGroup.isVisible = false
                spinner.isVisible = false
                constantSystemSize.apply {
                    isVisible = true
                    text = "$MIN_SYSTEM_SIZE/$outcomeCount"
                }
            }
            in RADIO_BUTTON_VIEW_MIN..RADIO_BUTTON_VIEW_MAX -> {
                constantSystemSize.isVisible = false
                spinner.isVisible = false
                radioGroup.run {
                    isVisible = true
                    // Old buttons are removed first because the group is rebuilt for every new
                    // count.
                    removeAllViews()
                    // For n=5 this makes the buttons 2/5, 3/5 and 4/5 and collects their generated
                    // ids.
                    val buttonIds = (MIN_SYSTEM_SIZE until outcomeCount)
                            .map {
                                RadioButton(context).apply {
                                    text = "$it/$outcomeCount"
                                    setTextColor(ContextCompat.getColor(context, R.color.textColorBlack))
                                    val params = MarginLayoutParams(
                                            MarginLayoutParams.WRAP_CONTENT,
                                            MarginLayoutParams.WRAP_CONTENT
                                    ).apply {
                                        setMargins(0,0, resources.getDimensionPixelSize(R.dimen.margin_standard), 0)
                                    }
                                    layoutParams = params
                                    addView(this)
                                    id = View.generateViewId()
                                    // Each click reports the size k captured from the map, not the
                                    // button's position.
                                    setOnClickListener { _ -> onSystemSizeChange(it) }
                                }.id
                            }
                    // If the requested size has no button, the first button (size 2) is checked
                    // instead.
                    val lastChild = radioGroup.getChildAt(newSystemSize - MIN_SYSTEM_SIZE)
                    if (lastChild != null) {
                        check(lastChild.id)
                    } else {
                        check(buttonIds.first())
                    }
                }
            }
            else -> {
                // Counts below 3 or above 6 use the spinner; for n=2 the list is empty, since 2
                // until 2 yields no values.
                constantSystemSize.isVisible = false
                spinner.isVisible = true
                radioGroup.isVisible = false
                val values = (MIN_SYSTEM_SIZE until outcomeCount)
                        .map { "$it/$outcomeCount" }
                val adapter = ArrayAdapter(
                        spinner.context,
                        android.R.layout.simple_spinner_item,
                        values
                )
                adapter.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item)

                spinner.adapter = adapter
                // The selection is set only when the requested size is below n, that is, only when
                // it has an entry.
                if (outcomeCount > newSystemSize) {
                    spinner.setSelection(newSystemSize - MIN_SYSTEM_SIZE)
                }
                // The spinner reports a position, which is turned back into a size, so position 1
                // gives 3.
                spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        onSystemSizeChange(position + MIN_SYSTEM_SIZE)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
            }
        }
    }
}
