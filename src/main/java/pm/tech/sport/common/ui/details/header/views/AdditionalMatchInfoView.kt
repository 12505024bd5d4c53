/*
 * Shows a horizontal row of match extras buttons for video, highlights, head-to-head and
 * statistics, and reports clicks as AdditionalMatchInfoEvent values through listener. bind stores
 * the model and recomputes visibility. The highlights, head-to-head and statistics click handlers
 * read the stored model when clicked, so bind must run before those buttons can be used. When more
 * than two buttons are available, the labels are blanked to leave icons only. Otherwise they are
 * restored from the texts and paddings captured at inflation.
 */
package pm.tech.sport.common.ui.details.header.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.tordedor.pmcommon.ui.hide
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import com.tordedor.ui.R
import kotlinx.android.synthetic.main.additional_match_information_part.view.*
import pm.tech.sport.common.ui.details.header.models.AdditionalMatchInfoUiModel

class AdditionalMatchInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Accessing this before bind throws UninitializedPropertyAccessException.
     */
    private lateinit var uiModel: AdditionalMatchInfoUiModel

    /**
     * The default is a no-op, so clicks are dropped until a listener is assigned.
     */
    var listener: (AdditionalMatchInfoEvent) -> Unit = {}

    /**
     * labels, originalTexts and originalPaddings are parallel lists that share the same index
     * order.
     */
    private val labels: List<TextView>
    private val originalTexts: List<CharSequence>
    private val originalPaddings: List<Int>

    init {
        View.inflate(context, R.layout.additional_match_information_part, this)
        labels = listOf(tvHighlights, tvVideo, tvPitch, tvStatistics, tvH2h)
        // Captured right after inflation, so these are the layout's own texts and can be restored
        // after being blanked.
        originalTexts = labels.map { it.text }
        originalPaddings = labels.map { it.compoundDrawablePadding }
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        val spaceSize = context.resources.getDimensionPixelOffset(R.dimen.padding_extra_short)
        setPadding(spaceSize, 0, spaceSize, 0)

        // The stream click carries no model data, so it does not depend on bind.
        flVideo.setSafeOnClickListener { listener.invoke(OpenStreamEvent) }
        flHighlights.setSafeOnClickListener {
            uiModel.highlights?.let {
                listener.invoke(OpenHighlightEvent(it))
            }
        }
        flH2h.setSafeOnClickListener {
            uiModel.h2hStatistics?.let {
                listener.invoke(OpenH2HEvent(it))
            }
        }
        // Betradar statistics take precedence when present; otherwise the generic
        // OpenStatisticsEvent is sent.
        flStatistics.setSafeOnClickListener {
            uiModel.betradarStatistics
                ?.let { betradarStatistics -> listener.invoke(OpenBetradarStatisticsEvent(betradarStatistics)) }
                ?: listener.invoke(OpenStatisticsEvent)
        }
    }

    /**
     * availableSize is the number of shown buttons, from 0 to 4.
     */
    private fun updateButtonSize(availableSize: Int) {
        // A single button is centred between both spaces
        rightSpace.visibility = if (availableSize == 1) VISIBLE else GONE
        leftSpace.visibility = if (availableSize == 1) VISIBLE else GONE
    }

    private companion object {
        /**
         * Any count above this drops labels to icons only.
         */
        const val MAX_COUNT_OF_EXTENDED_VIEWS = 2
    }

    private fun updateButtonsVisibility() {
        val isStreamsAvailable = uiModel.isStreamAvailable
        val isHighLightsAvailable = uiModel.highlights != null
        val isH2HAvailable = uiModel.h2hStatistics != null
        val isStatisticsAvailable = uiModel.isStatisticsAvailable || uiModel.betradarStatistics != null
        // Counts the true flags; for example, a stream plus head-to-head gives 2, which keeps the
        // labels.
        val availableSize = listOf(isStreamsAvailable, isHighLightsAvailable, isH2HAvailable, isStatisticsAvailable).filter { it }.size

        // With three or more buttons, labels and drawable padding are removed so only icons fit.
        // For example, with 3 buttons only icons show; with 2 the labels are restored.
        if (availableSize > MAX_COUNT_OF_EXTENDED_VIEWS) {
            tvHighlights.text = ""
            tvHighlights.compoundDrawablePadding = 0
            tvVideo.text = ""
            tvVideo.compoundDrawablePadding = 0
            tvPitch.text = ""
            tvPitch.compoundDrawablePadding = 0
            tvStatistics.text = ""
            tvStatistics.compoundDrawablePadding = 0
            tvH2h.text = ""
            tvH2h.compoundDrawablePadding = 0
        } else {
            // Restores each label by its index in the captured lists, undoing an earlier blanking.
            labels.forEachIndexed { i, label ->
                label.text = originalTexts[i]
                label.compoundDrawablePadding = originalPaddings[i]
            }
        }

        flVideo.visibility = if (isStreamsAvailable) VISIBLE else GONE
        flStatistics.visibility = if (isStatisticsAvailable) VISIBLE else GONE
        flH2h.visibility = if (isH2HAvailable) VISIBLE else GONE
        flHighlights.visibility = if (isHighLightsAvailable) VISIBLE else GONE
        updateButtonSize(availableSize)
    }

    fun bind(uiModel: AdditionalMatchInfoUiModel) {
        this.uiModel = uiModel
        updateButtonsVisibility()
    }

    /**
     * Hides all five containers, including pitch. A later bind re-shows the four model-driven
     * buttons but leaves flPitch unchanged.
     */
    fun hide() {
        flStatistics.hide()
        flH2h.hide()
        flHighlights.hide()
        flPitch.hide()
        flVideo.hide()
    }

}
