/*
 * A bold, white-on-dark badge that shows a total score as text. The badge is styled once in init.
 * bind then either writes a TotalScoreboardUiModel's horizontalScores or hides the view for a
 * NoMiniScoreboardUiModel. The last model is cached so that an equal model skips all work.
 */
package pm.tech.sport.common.ui.line.events.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.tordedor.pmcommon.ui.hide
import com.tordedor.pmcommon.ui.show
import com.tordedor.ui.R
import pm.tech.sport.common.ui.line.events.models.MiniScoreboardUiModel
import pm.tech.sport.common.ui.line.events.models.NoMiniScoreboardUiModel
import pm.tech.sport.common.ui.line.events.models.TotalScoreboardUiModel

class TotalMiniScoreboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Null until the first bind, and bind takes a non-null model, so the first call never matches
     * and always proceeds.
     */
    private var uiModel: MiniScoreboardUiModel? = null

    init {
        background = ContextCompat.getDrawable(context, R.drawable.black_round_filled_background)
        val paddingVertical = context.resources.getDimensionPixelSize(R.dimen.padding_short)
        val paddingHorizontal = context.resources.getDimensionPixelSize(R.dimen.padding_medium)
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)

        setTextColor(ContextCompat.getColor(context, R.color.textColorWhite))
        setTypeface(null, Typeface.BOLD)
        // Placeholder text that stays until a TotalScoreboardUiModel is bound.
        text = "0  :  0"
    }

    fun bind(uiModel: MiniScoreboardUiModel) {
        // Don't redraw if items are equal
        if (this.uiModel == uiModel) return
        // Stored before the when, so an unhandled model type is cached too, and a repeat of it is
        // skipped.
        this.uiModel = uiModel

        when (uiModel) {
            is TotalScoreboardUiModel -> {
                // show is needed because an earlier NoMiniScoreboardUiModel may have hidden this
                // reused view.
                show()
                text = uiModel.horizontalScores
            }
            is NoMiniScoreboardUiModel -> hide()
            // The full scoreboard has its own view; this one shows totals only.
            else -> Unit
        }
    }
}
