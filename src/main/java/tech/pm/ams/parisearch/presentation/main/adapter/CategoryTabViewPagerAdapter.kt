/*
 * Gives ViewPager2 one search tab fragment per entry of categoryTabList, built from that entry's
 * request and screen models. The item count follows the list. Assigning a new list does not by
 * itself tell the pager, so the adapter must be notified.
 */
package tech.pm.ams.parisearch.presentation.main.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import tech.pm.ams.parisearch.presentation.main.entity.CategoryTabUiModel
import tech.pm.ams.parisearch.presentation.tab.PariSearchTabFragment

@ExperimentalCoroutinesApi
@FlowPreview
class CategoryTabViewPagerAdapter(
    fragment: Fragment,
    var categoryTabList: List<CategoryTabUiModel>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = categoryTabList.size

    /**
     * position indexes the list directly, so it must lie in 0 until categoryTabList.size.
     */
    override fun createFragment(position: Int): Fragment = PariSearchTabFragment.newInstance(
        categoryTabList[position].requestDataModel,
        categoryTabList[position].screenDataModel
    )

    /**
     * Builds a fresh fragment the same way as createFragment, rather than returning the one the
     * pager is showing.
     */
    fun get(position: Int): Fragment = PariSearchTabFragment.newInstance(
        categoryTabList[position].requestDataModel,
        categoryTabList[position].screenDataModel
    )
}
