/*
 * Renders a cash-out button card from a CashoutUIModel. The constructor inflates the layout and
 * sets a fixed minimum height, corner radius and flat elevation. Each init call then shows or
 * hides the card, the progress bar and two text lines, and applies colors. For a determinate
 * progress it animates the bar down to zero so that it empties at the model's finish time.
 */
package pm.tech.sport.history.ui.bets.history.views

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit
import pm.tech.sport.bets.R
import pm.tech.sport.history.ui.bets.history.CashoutUIModel
import pm.tech.sport.history.ui.bets.history.ProgressUIModel

class CashoutButtonView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.cashout_button, this)
        minimumHeight = dpToPx(MIN_HEIGHT_IN_DP)
                .toInt()
        radius = dpToPx(RADIUS_IN_DP)
        elevation = 0f
    }

    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                resources.displayMetrics
        )
    }

    /**
     * Progress is counted in milliseconds: the bar starts at the time left and falls to 0 over
     * exactly that span, so it is empty when the deadline arrives. A negative value means the
     * finish time has already passed, and the bar is left as it was.
     */
    private fun startProgressAnimation(maxValue: Int, leftMillis: Long) {
        if (leftMillis < 0) return

        findViewById<ProgressBar>(R.id.cashoutProgress).max = maxValue
        val animator = ObjectAnimator.ofInt(
                findViewById<ProgressBar>(R.id.cashoutProgress),
                "progress",
                leftMillis.toInt(), 0
        )
        animator.duration = leftMillis
        animator.start()
    }

    fun init(cashoutModel: CashoutUIModel?) {
        // A null model hides the whole card and skips all other setup.
        visibility = if (cashoutModel != null) View.VISIBLE else View.GONE
        if (cashoutModel == null) return

        findViewById<ProgressBar>(R.id.cashoutProgress).apply {
            visibility = if (cashoutModel.progressUIModel != null) View.VISIBLE else View.GONE
            when (cashoutModel.progressUIModel) {
                is ProgressUIModel.Indeterminate -> isIndeterminate = true
                is ProgressUIModel.Determinate -> {
                    isIndeterminate = false
                    // The max is scaled by 1000 to match millisecond progress. For example, a
                    // maxProgressValue of 30 gives a max of 30000, and with 12000 ms remaining the
                    // bar starts at 40% and drains over 12 seconds.
                    startProgressAnimation(
                            maxValue = cashoutModel.progressUIModel.maxProgressValue * SMOOTHING_COEFFICIENT,
                            leftMillis = LocalDateTime.now()
                                    .until(
                                            cashoutModel.progressUIModel.finishTime,
                                            ChronoUnit.MILLIS
                                    )
                    )

                }
                null -> Unit
            }
        }

        // backgroundColor and textColor are color resource ids, resolved here through the context.
        setCardBackgroundColor(
                ContextCompat.getColorStateList(context, cashoutModel.backgroundColor)
        )

        // Each text line is hidden when its text is null, and the text color is applied only to a
        // visible line.
        if (cashoutModel.mainText != null) {
            findViewById<TextView>(R.id.mainText).apply {
                visibility = View.VISIBLE
                text = cashoutModel.mainText
                setTextColor(ContextCompat.getColor(context, cashoutModel.textColor))
            }
        } else {
            findViewById<TextView>(R.id.mainText).visibility = View.GONE
        }

        if (cashoutModel.subtitleText != null) {
            findViewById<TextView>(R.id.subTitle).apply {
                visibility = View.VISIBLE
                text = cashoutModel.subtitleText
                setTextColor(ContextCompat.getColor(context, cashoutModel.textColor))
            }
        } else {
            findViewById<TextView>(R.id.subTitle).visibility = View.GONE
        }
    }

    companion object {
        private const val MIN_HEIGHT_IN_DP = 48f
        private const val RADIUS_IN_DP = 4f
        private const val SMOOTHING_COEFFICIENT = 1000
    }
}
