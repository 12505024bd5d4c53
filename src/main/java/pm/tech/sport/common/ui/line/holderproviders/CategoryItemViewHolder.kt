/*
 * Binds one category row: its name, event count, logo loaded through Glide with a world-flag
 * fallback, and an arrow icon. A click either expands the category or opens it, depending on
 * isExpandAvailable. Opening logs an analytics event before calling the callback.
 */
package pm.tech.sport.common.ui.line.holderproviders

import android.widget.ImageView
import android.widget.TextView
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import com.tordedor.ui.R
import pm.tech.sport.common.extensions.glideWithSafeContext
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.line.prematch.categories.PrematchItemUiModel
import pm.tech.sport.common.ui.line.prematch.tournaments.tabs.PrematchCategoryKey
import android.view.View

class CategoryItemViewHolder(
    itemView: View,
    private val onCategoryClicked: ((key: PrematchCategoryKey) -> Unit),
    internal val onCategoryExpandClick: (key: PrematchCategoryKey) -> Unit,
) : BasePrematchCountryViewHolder(itemView) {

    companion object {
        /**
         * Also used by the provider as this holder's view type.
         */
        val LAYOUT_ID = R.layout.list_item_sport_category
    }

    internal fun openCategory(entity: PrematchItemUiModel.CategoryItemUiModel) {
        // The logged position is layoutPosition minus one, so a row at layoutPosition 3 is logged
        // as 2.
        SportComponent.internal.sportAnalyticsEventManager.logCategoriesClick(
            layoutPosition - 1,
            entity.key.categoryKey.id,
            null
        )
        onCategoryClicked(entity.key)
    }

    fun bind(entity: PrematchItemUiModel.CategoryItemUiModel) = with(itemView) {
        findViewById<TextView>(R.id.tvCountryName).text = entity.name
        findViewById<TextView>(R.id.tvCountryCount).text = entity.gameEventCount
        // If glideWithSafeContext returns null, the whole load chain is skipped and the flag image
        // is left unchanged. The error drawable is shown when the logo fails to load.
        context.glideWithSafeContext()
            ?.load(entity.logoUrl)
            ?.error(R.drawable.ic_world_flag)
            ?.into(findViewById<ImageView>(R.id.ivFlag))
        findViewById<ImageView>(R.id.ivArrow).setImageResource(entity.arrowIcon)
        // Set after setImageResource, because that call replaces the drawable. This lets the arrow
        // mirror in right-to-left layouts.
        findViewById<ImageView>(R.id.ivArrow).drawable.isAutoMirrored = true
        setSafeOnClickListener {
            // Expandable categories only toggle expansion on click; the others open the category
            // and log the click.
            if (entity.isExpandAvailable) {
                onCategoryExpandClick(entity.key)
            } else {
                openCategory(entity)
            }
        }
    }
}
