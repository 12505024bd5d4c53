/*
 * Registers a TabLayout listener built from three optional lambdas, each a no-op by default, and
 * returns it so the caller can remove it later; null tabs never reach a lambda.
 */
package pm.tech.sport.common.extensions

import com.google.android.material.tabs.TabLayout

internal fun TabLayout.addOnTabSelectedListener(
    onTabReselected: (tab: TabLayout.Tab) -> Unit = {},
    onTabUnselected: (tab: TabLayout.Tab) -> Unit = {},
    onTabSelected: (tab: TabLayout.Tab) -> Unit = {}
): TabLayout.OnTabSelectedListener {
    val listener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
            tab?.run(onTabReselected)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.run(onTabUnselected)
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.run(onTabSelected)
        }
    }
    addOnTabSelectedListener(listener)
    return listener
}
