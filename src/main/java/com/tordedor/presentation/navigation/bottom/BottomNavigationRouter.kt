package com.tordedor.presentation.navigation.bottom

import androidx.fragment.app.FragmentManager
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.presentation.navigation.ClearTab
import com.tordedor.presentation.navigation.CloseFragmentByNavigationTag
import com.tordedor.presentation.navigation.OpenInBottomNavigation
import com.tordedor.presentation.navigation.OpenInBottomNavigationCurrentTab
import com.tordedor.presentation.navigation.OpenLastBottomNavigationTabFragment
import com.tordedor.utils.LogWrapper
import com.tordedor.views.bottomnavigation.NavigationButton

/**
 * The screens of the bottom navigation's tabs: one stack of fragments a tab, all in one container.
 * Only the top fragment of the current tab is shown; the others stay added and hidden, so a tab
 * comes back as it was left. Clearing a tab removes its whole stack (the next fragment opened in
 * it becomes its root).
 *
 * @param onTabSelected marks the tab selected in the bottom bar.
 * @param onFullScreenSupportChanged told whether the shown fragment draws under the bottom bar.
 */
class BottomNavigationRouter(
    private val containerId: Int,
    private val fragmentManager: FragmentManager,
    private val onTabSelected: (NavigationButton) -> Unit,
    private val onFullScreenSupportChanged: (Boolean) -> Unit
) {

    private val stacks = mutableMapOf<NavigationButton, MutableList<String>>()
    private var tagCounter = 0

    var currentTab: NavigationButton = NavigationButton.TOP
        private set

    val currentFragment: NewBaseFragment?
        get() = stacks[currentTab]?.lastOrNull()?.let { fragmentManager.findFragmentByTag(it) as? NewBaseFragment }

    /**
     * A tab press: the tab as it was left, or the given root when the tab is empty; pressing the
     * selected tab again (clearTab) goes back to its root.
     */
    fun openLastTabFragment(command: OpenLastBottomNavigationTabFragment) {
        val stack = stacks[command.tab]
        if (stack.isNullOrEmpty()) {
            push(command.tab, command.rootTabFragment)
        } else {
            if (command.clearTab) popTo(command.tab, 1)
            show(command.tab)
        }
    }

    fun openFragment(command: OpenInBottomNavigation) {
        if (command.clearTab) clear(command.bottomTab)
        push(command.bottomTab, command.fragment)
    }

    fun openFragment(command: OpenInBottomNavigationCurrentTab) {
        if (command.clearTab) clear(currentTab)
        push(currentTab, command.fragment)
    }

    fun clearTab(command: ClearTab) {
        clear(command.tab)
    }

    /**
     * Removes the fragments with that navigation tag from every tab.
     */
    fun closeFragmentByNavigationTag(command: CloseFragmentByNavigationTag) {
        val transaction = fragmentManager.beginTransaction()
        stacks.values.forEach { stack ->
            stack.filter { (fragmentManager.findFragmentByTag(it) as? NewBaseFragment)?.navigationTag == command.navigationTag }
                .forEach { tag ->
                    fragmentManager.findFragmentByTag(tag)?.let(transaction::remove)
                    stack.remove(tag)
                }
        }
        transaction.commitNowAllowingStateLoss()
        show(currentTab)
    }

    /**
     * Back inside the current tab; the root of a tab other than TOP goes back to TOP. False when
     * nothing is left to go back to.
     */
    fun onBackPress(): Boolean {
        if (currentFragment?.handleBackPress() == true) return true
        val stack = stacks[currentTab] ?: return false
        return when {
            stack.size > 1 -> {
                popTo(currentTab, stack.size - 1)
                show(currentTab)
                true
            }
            currentTab != NavigationButton.TOP && !stacks[NavigationButton.TOP].isNullOrEmpty() -> {
                show(NavigationButton.TOP)
                true
            }
            else -> false
        }
    }

    private fun push(tab: NavigationButton, fragment: NewBaseFragment) {
        val tag = "${tab.name}:${fragment.navigationTag}:${tagCounter++}"
        LogWrapper.d(TAG, "open $tag")
        val transaction = fragmentManager.beginTransaction()
        visibleFragments().forEach { transaction.hide(it) }
        transaction.add(containerId, fragment, tag)
            .commitNowAllowingStateLoss()
        stacks.getOrPut(tab) { mutableListOf() }.add(tag)
        selected(tab, fragment)
    }

    private fun show(tab: NavigationButton) {
        val fragment = stacks[tab]?.lastOrNull()?.let { fragmentManager.findFragmentByTag(it) } as? NewBaseFragment
        val transaction = fragmentManager.beginTransaction()
        visibleFragments().filter { it !== fragment }.forEach { transaction.hide(it) }
        if (fragment != null) transaction.show(fragment)
        transaction.commitNowAllowingStateLoss()
        selected(tab, fragment)
    }

    private fun selected(tab: NavigationButton, fragment: NewBaseFragment?) {
        currentTab = tab
        onTabSelected(tab)
        onFullScreenSupportChanged(fragment?.isFullScreenSupported() ?: true)
    }

    /**
     * Keeps the first size fragments of the tab's stack and removes the rest.
     */
    private fun popTo(tab: NavigationButton, size: Int) {
        val stack = stacks[tab] ?: return
        if (stack.size <= size) return
        val transaction = fragmentManager.beginTransaction()
        while (stack.size > size) {
            fragmentManager.findFragmentByTag(stack.removeAt(stack.lastIndex))?.let(transaction::remove)
        }
        transaction.commitNowAllowingStateLoss()
    }

    private fun clear(tab: NavigationButton) {
        popTo(tab, 0)
    }

    private fun visibleFragments() =
        fragmentManager.fragments.filter { it.id == containerId && !it.isHidden }

    private companion object {
        val TAG: String = BottomNavigationRouter::class.java.simpleName
    }
}
