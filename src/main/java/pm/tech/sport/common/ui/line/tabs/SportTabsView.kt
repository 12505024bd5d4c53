/*
 * Shows a scrollable row of sport tabs kept in step with a ViewPager2 of per-sport tournament
 * pages. The sports list arrives from SportViewModel's observed sports and is stored in entities.
 * onListUpdated diffs oldEntities against entities and dispatches the result to the
 * FragmentStateAdapter, whose registered observer then inserts, removes or rebinds tab views, so
 * tabs follow adapter changes instead of being rebuilt. savedPage keeps the last selected position
 * and is reselected after updates.
 */
package pm.tech.sport.common.ui.line.tabs

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.tordedor.ui.R
import pm.tech.sport.codegen.SportKey
import pm.tech.sport.common.extensions.addOnTabSelectedListener
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.common.FixedAnimationTabLayoutMediator
import pm.tech.sport.common.ui.common.ShakeableTabLayout
import pm.tech.sport.compontents.DelayedLifecycleOwner
import pm.tech.sport.compontents.ViewModelOwner
import pm.tech.sport.compontents.simple
import pm.tech.sport.config.ApplicationSessionSettings
import pm.tech.sport.dfapi.api.entities.LineType

internal class SportTabsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ShakeableTabLayout<SportTabUiModel>(context, attrs, R.attr.sportTabLayoutStyle),
    ViewModelOwner<SportViewModel>,
    DelayedLifecycleOwner by simple() {
    /**
     * Null until init runs, so onListUpdated dispatches diffs only after init.
     */
    private var adapter: FragmentStateAdapter? = null
    /**
     * Sport id to select on the next sports emission; cleared after that emission even when no tab
     * matches, since getTabAt(-1) returns null.
     */
    var setSportPage: String? = null
    /**
     * Updated only while entities is non-empty, so it survives the list being emptied.
     */
    private var savedPage: Int = 0
    private lateinit var viewModel: SportViewModel

    fun init(
        lineType: LineType,
        viewPager2: ViewPager2,
        fragmentHolder: Fragment,
        createTournamentFragment: (SportKey, String?) -> Fragment,
        sport: String? = null,
        timeFilter: String? = null
    ) {
        tabMode = MODE_SCROLLABLE
        // The component is picked by lineType and configures this view.
        SportComponent.viewComponents.sportTabsComponent.componentFor(lineType).initSelf(this)

        adapter = object : FragmentStateAdapter(fragmentHolder) {
            override fun createFragment(position: Int): Fragment {
                // Keys each page by the sport's id at that position.
                val sportKey = entities[position].id
                // The time filter only applies to the sport page that was requested on open
                return createTournamentFragment.invoke(
                    SportKey(sportKey),
                    if (entities[position].id == sport) timeFilter else null
                )
            }

            // Must agree with getItemId: only ordinals present in entities count, so fragments for
            // dropped sports are discarded.
            override fun containsItem(itemId: Long): Boolean {
                return entities.any { it.ordinal.toLong() == itemId }
            }

            override fun getItemCount(): Int = entities.size
            // Ids are ordinals, not positions, so a fragment follows its sport when it moves; e.g.
            // ordinals 3 and 7 give position 1 the id 7.
            override fun getItemId(position: Int): Long {
                return entities.getOrNull(position)?.ordinal?.toLong() ?: position.toLong()
            }
        }

        with(viewPager2) {
            // The qualifier is needed because inside with, adapter alone means viewPager2.adapter.
            adapter = this@SportTabsView.adapter
        }
        this.setSportPage = sport
        // configureTab does nothing; tab views are built by insertTabRange instead.
        FixedAnimationTabLayoutMediator(
            this,
            viewPager2,
            autoRefresh = false,
            configureTab = { _, _ -> }
        ).attach()

        viewPager2.adapter?.registerAdapterDataObserver(SportsAdapterObserver())

        addOnTabSelectedListener(onTabSelected = { tab ->
            if (entities.isNotEmpty()) {
                entities.getOrNull(tab.position)?.let { sport ->
                    SportComponent.viewComponents.sportTabsComponent.currentSport = sport.id
                    setSelectedTabIndicatorColor(sport.tabColorInt)
                }
                savedPage = tab.position
            }
        })
    }

    private fun insertTabRange(positionStart: Int, itemCount: Int) {
        // Finds the entity behind the tab just before positionStart by its tag; falls back to 0
        // when there is none, e.g. at positionStart 0.
        val insertBeforeIndex = entities.indexOfFirst { sport -> sport.id == getTabAt(positionStart - 1)?.tag }
            .takeIf { index -> index != -1 } ?: 0
        // Sports are reversed because each is added at positionStart and pushes earlier ones
        // right. Example: positionStart 3, tab 2 tagged with the sport at index 2, itemCount 2
        // takes entities[3..5), adds 4 then 3, ending in list order.
        val sportsToInsertReversed = if (positionStart == 0) {
            entities.subList(positionStart, positionStart + itemCount).reversed()
        } else {
            entities.subList(
                insertBeforeIndex + 1,
                insertBeforeIndex + itemCount + 1
            ).reversed()
        }
        sportsToInsertReversed.forEach { sport ->
            val tab = newTab()
            tab.customView = SportTab(context)
            (tab.customView as SportTab).bind(sport)
            // The tag maps a tab back to its entity in insertTabRange and changeTabRange.
            tab.tag = sport.id
            addTab(tab, positionStart, false)
        }
    }

    private fun removeTabRange(positionStart: Int, itemCount: Int) {
        for (i in 0 until itemCount) {
            // Removes at the same index each time because later tabs shift left.
            removeTabAt(positionStart)
        }
    }

    private fun changeTabRange(positionStart: Int, itemCount: Int) {
        for (i in positionStart until positionStart + itemCount) {
            // Looks the model up by the tab's tag, not by position.
            val tabModelIndex = entities.indexOfFirst { it.id == getTabAt(i)?.tag }
            val tabEntry = getTabAt(i)
            if (tabEntry != null) {
                val tabModel = entities[tabModelIndex]
                (tabEntry.customView as SportTab).bind(tabModel)
                tabEntry.tag = tabModel.id
            }
        }
    }

    override fun onViewModelReady(viewModel: SportViewModel) {
        with(viewModel) {
            sports.observe { newSports ->
                val old = entities
                entities = newSports
                setSportPage?.takeIf(String::isNotBlank)?.let { sportPage ->
                    val selectSportIndex = entities.indexOfFirst { it.id == sportPage }
                    getTabAt(selectSportIndex)?.apply { select() }
                    this@SportTabsView.setSportPage = null
                }

                // Shakes only when the list actually changed and the view model allows it,
                // recording that in the session settings.
                if (old != newSports && viewModel.shouldPerformShakeAnimation) {
                    ApplicationSessionSettings.isSportShakePerformed = true
                    performShakeAnimation(viewModel::onScrollPerformedByUser)
                }

                // Restores the saved tab when the first non-empty list arrives.
                if (old.isEmpty() && newSports.isNotEmpty()) {
                    getTabAt(savedPage)?.apply { select() }
                }
            }
        }
        this.viewModel = viewModel
    }

    /**
     * Sports match by id; contents match by full equality.
     */
    private class SportsAdapterDiffUtil(
        private val oldList: List<SportTabUiModel>,
        private val newList: List<SportTabUiModel>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].id == newList[newItemPosition].id

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun onListUpdated() {
        val diffResult = DiffUtil
            .calculateDiff(SportsAdapterDiffUtil(oldEntities, entities), false)
        adapter?.let { diffResult.dispatchUpdatesTo(it) }
        // Posted so reselection runs after the current update finishes.
        post { getTabAt(savedPage)?.apply { select() } }
    }

    override fun userTabSelected(tab: TabLayout.Tab) {
        viewModel.sendSportClickAnalytics(tab.position)
    }

    /**
     * Maps adapter range events onto tab ranges; there is no move handler.
     */
    private inner class SportsAdapterObserver : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            insertTabRange(positionStart, itemCount)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            removeTabRange(positionStart, itemCount)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            changeTabRange(positionStart, itemCount)
        }
    }
}
