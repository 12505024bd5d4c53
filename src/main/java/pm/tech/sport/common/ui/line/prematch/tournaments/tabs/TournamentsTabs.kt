/*
 * Shows a category's tournaments as a scrollable tab strip kept in step with a ViewPager2 that
 * holds one fragment per tournament. init installs a FragmentStateAdapter that reads entities,
 * links tabs and pager through a mediator that leaves tabs unconfigured, and registers an observer
 * on that adapter. When the view model emits a list, entities is replaced; onListUpdated diffs
 * oldEntities against entities and dispatches the result to the adapter. The observer then mirrors
 * each inserted, removed or changed range onto the tabs, so tab titles are written only there.
 */
package pm.tech.sport.common.ui.line.prematch.tournaments.tabs

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.tordedor.ui.R

import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.common.FixedAnimationTabLayoutMediator
import pm.tech.sport.common.ui.common.ShakeableTabLayout
import pm.tech.sport.common.ui.line.prematch.tournaments.pages.PrematchTournamentKey
import pm.tech.sport.compontents.DelayedLifecycleOwner
import pm.tech.sport.compontents.ViewModelOwner
import pm.tech.sport.compontents.simple
import pm.tech.sport.config.ApplicationSessionSettings

class TournamentsTabs @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ShakeableTabLayout<TournamentUiModel>(
    context,
    attrs,
    R.attr.tournamentTabLayoutStyle
), ViewModelOwner<TournamentsViewModel>, DelayedLifecycleOwner by simple() {

    /**
     * Set in init; while it is null, onListUpdated dispatches nothing.
     */
    private var adapter: FragmentStateAdapter? = null
    /**
     * Tournament id to select when a list arrives; it is cleared once it has been handled while
     * non-blank.
     */
    var setTournamentPage: String? = null

    /**
     * An insert at 0 takes entities[0, itemCount). Otherwise the tab before positionStart is found
     * in entities by title, falling back to 0 when nothing matches, and the itemCount models after
     * it are used. Adding them in reverse at positionStart leaves them in list order: inserting B
     * and C at 1 adds C, then B, giving A, B, C.
     */
    private fun insertTabRange(positionStart: Int, itemCount: Int) {
        val index = entities
            .indexOfFirst { it.title == getTabAt(positionStart - 1)?.text }
            .takeIf { it != -1 } ?: 0

        (if (positionStart == 0) entities.subList(positionStart, positionStart + itemCount).reversed() else entities.subList(index + 1, index + itemCount + 1).reversed()).forEach {
            addTab(newTab().apply { text = it.title }, positionStart, false)
        }
    }

    private fun changeTabRange(positionStart: Int, itemCount: Int) {
        // Stops at the first position past the end of entities, and a position with no tab is
        // skipped.
        for (position in positionStart until positionStart + itemCount) {
            (entities.getOrNull(position) ?: break).let {
                getTabAt(position)?.text = it.title
            }
        }
    }

    private fun removeTabRange(positionStart: Int, itemCount: Int) {
        // Removing at the same index itemCount times works because each removal shifts the later
        // tabs left.
        for (i in 0 until itemCount) {
            removeTabAt(positionStart)
        }
    }

    fun init(
        key: PrematchCategoryKey,
        viewPager2: ViewPager2,
        fragmentHolder: Fragment,
        createTournamentFragment: (PrematchTournamentKey) -> Fragment,
        tournament: String? = null
    ) {
        tabMode = MODE_SCROLLABLE
        SportComponent.viewComponents.tournamentsTabComponent
            .componentFor(key)
            .initSelf(this)
        // Item ids come from the model's hashCode, so a changed key or title normally gives a new
        // id and a new fragment.
        adapter = object : FragmentStateAdapter(fragmentHolder) {
            override fun containsItem(itemId: Long) = entities.any { it.hashCode().toLong() == itemId }
            override fun getItemId(position: Int) = entities[position].hashCode().toLong()
            override fun getItemCount() = entities.size
            override fun createFragment(position: Int) = createTournamentFragment(entities[position].key)
        }
        viewPager2.adapter = adapter
        setTournamentPage = tournament
        // Tab titles are managed by the adapter observer, so the mediator does not configure tabs
        FixedAnimationTabLayoutMediator(this, viewPager2, false) { _, _ -> }.attach()
        viewPager2.adapter?.registerAdapterDataObserver(TournamentsAdapterObserver())
    }

    override fun onListUpdated() {
        // detectMoves is false, so a reorder arrives as removals plus insertions, which the
        // observer can handle.
        DiffUtil.calculateDiff(TournamentsAdapterDiffUtil(oldEntities, entities), false).run {
            adapter?.let { dispatchUpdatesTo(it) }
        }
    }

    override fun userTabSelected(tab: TabLayout.Tab) {
        viewModel.sendAnalytics(tab.position)
    }

    private lateinit var viewModel: TournamentsViewModel

    override fun onViewModelReady(viewModel: TournamentsViewModel) {
        viewModel.tournaments.observe {
            val oldTournaments = entities
            entities = it
            // If no tournament has that id, indexOfFirst returns -1, getTabAt returns null, and
            // nothing is selected.
            if (setTournamentPage?.isNotBlank() == true) {
                val index = entities.indexOfFirst { model -> model.key.tournamentKey.id == setTournamentPage }
                getTabAt(index)?.select()
                setTournamentPage = null
            }
            // The shake runs only when the list changed, has at least three entries and the view
            // model allows it; the session flag is set before the animation starts.
            if (oldTournaments != it && it.count() > MIN_SPORT_COUNT_FOR_SHAKE && viewModel.shouldPerformShakeAnimation) {
                ApplicationSessionSettings.isTournamentShakePerformed = true
                performShakeAnimation(viewModel::onScrollPerformedByUser)
            }
        }
        this.viewModel = viewModel
    }

    /**
     * Items match by tournament key, and contents match by full model equality, so a title change
     * is reported as a change that renames the tab.
     */
    internal class TournamentsAdapterDiffUtil(private val oldList: List<TournamentUiModel>, private val newList: List<TournamentUiModel>) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition].key == newList[newItemPosition].key

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition] == newList[newItemPosition]

        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size
    }

    /**
     * Moves are not handled here, which fits the diff because it never reports them.
     */
    inner class TournamentsAdapterObserver : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            removeTabRange(positionStart, itemCount)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            insertTabRange(positionStart, itemCount)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            changeTabRange(positionStart, itemCount)
        }
    }

    private companion object {
        @Deprecated("")
        private const val MIN_SPORT_COUNT_FOR_SHAKE = 2
    }
}
