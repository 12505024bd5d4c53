/*
 * Shows up to three tinted icons (stream, highlights, statistics) and a regulation text for one
 * event, all driven by an InfoIconsUiModel. The layout is inflated once in init, and bind may then
 * run many times on the same view. bind either hides the whole view or shows it and sets each
 * child's visibility on its own, so a reused view never keeps children from an earlier model.
 */
package pm.tech.sport.common.ui.line.events.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tordedor.pmcommon.ui.hide
import com.tordedor.pmcommon.ui.show
import com.tordedor.ui.R
import pm.tech.sport.common.ui.line.events.models.InfoIconsUiModel

class InfoIconsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.event_overview_info_icons_view, this)
    }

    // True when the model has nothing to show, so the whole view gets hidden
    private fun isInfoIconsVisible(model: InfoIconsUiModel) =
        !model.hasStream && !model.hasHighlights && !model.hasStatistics && model.regulation.isNullOrEmpty()

    /**
     * Tints with the live color when isLive and with the prematch color otherwise. The filter is
     * set in both branches, so a reused icon never keeps its previous tint.
     */
    private fun setColor(imageView: ImageView, isLive: Boolean) {
        if (isLive) {
            imageView.setColorFilter(
                ContextCompat.getColor(
                    imageView.context,
                    R.color.sports_color_live
                )
            )
        } else {
            imageView.setColorFilter(
                ContextCompat.getColor(
                    imageView.context,
                    R.color.sports_color_prematch
                )
            )
        }
    }

    fun bind(uiModel: InfoIconsUiModel) {
        // For example, if only hasStream is true and regulation is null, the view is shown, only
        // ivStream is visible and tvRegulation is gone.
        if (isInfoIconsVisible(uiModel)) {
            hide()
        } else {
            show()
            findViewById<ImageView>(R.id.ivStream).visibility =
                if (uiModel.hasStream) View.VISIBLE else View.GONE

            findViewById<ImageView>(R.id.ivHighlights).visibility =
                if (uiModel.hasHighlights) View.VISIBLE else View.GONE

            findViewById<ImageView>(R.id.ivStatistics).visibility =
                if (uiModel.hasStatistics) View.VISIBLE else View.GONE

            findViewById<TextView>(R.id.tvRegulation).visibility =
                if (uiModel.regulation.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Icons are tinted even when hidden, so they already have the right color if a later
            // bind makes them visible.
            setColor(findViewById(R.id.ivStream), uiModel.isLive)
            setColor(findViewById(R.id.ivHighlights), uiModel.isLive)
            setColor(findViewById(R.id.ivStatistics), uiModel.isLive)

            // The text is assigned even when the TextView is hidden, so a null or empty regulation
            // clears any text left by an earlier bind.
            findViewById<TextView>(R.id.tvRegulation).text = uiModel.regulation
        }
    }
}
