/*
 * A vertical RecyclerView of match statistics with a divider drawable between rows, which can be
 * expanded and collapsed without losing its data. bind replaces the adapter's list. showEntities,
 * hideEntities and toggle flip the adapter's isLockedToView flag and report the matching range
 * change, so rows animate in or out.
 */
package pm.tech.sport.common.ui.details.header.views.statistics

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tordedor.ui.R

import pm.tech.sport.common.ui.details.header.models.StatisticUiModel

class StatisticsView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val statisticsAdapter = StatisticsAdapter()

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutManager = LinearLayoutManager(context)
        adapter = statisticsAdapter
        val orientation = (layoutManager as LinearLayoutManager).orientation

        val itemDecorator = DividerItemDecoration(context, orientation)
        itemDecorator.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_statistics)!!)
        addItemDecoration(itemDecorator)
    }

    fun bind(statisticsUiModel: List<StatisticUiModel>) {
        statisticsAdapter.stats = statisticsUiModel
        // While collapsed, the adapter still reports zero items, so new data stays hidden until
        // showEntities.
        statisticsAdapter.notifyDataSetChanged()
    }

    fun hideEntities() {
        // The guard keeps the reported removal in step with the item count; reporting the removal
        // of rows that are already gone would put RecyclerView out of sync.
        if (statisticsAdapter.isLockedToView) return
        statisticsAdapter.isLockedToView = true
        statisticsAdapter.notifyItemRangeRemoved(0, statisticsAdapter.realItemSize)
    }

    fun isEntitiesShowed(): Boolean = !statisticsAdapter.isLockedToView

    fun showEntities() {
        if (!statisticsAdapter.isLockedToView) return
        statisticsAdapter.isLockedToView = false
        // Example: with 6 stats, the count goes from 0 to 6 and rows 0 to 5 are reported as
        // inserted.
        statisticsAdapter.notifyItemRangeInserted(0, statisticsAdapter.realItemSize)
    }

    fun toggle() {
        if (isEntitiesShowed()) {
            hideEntities()
        } else showEntities()
    }
}
