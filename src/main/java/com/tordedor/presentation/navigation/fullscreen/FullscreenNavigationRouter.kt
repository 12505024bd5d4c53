/*
 * Drives the fullscreen container's child fragment stack. Opening replaces the current fragment
 * and records a back stack entry. A back press goes first to the child fragments, then pops the
 * stack, and hides the container once the stack is empty.
 */
package com.tordedor.presentation.navigation.fullscreen

import androidx.fragment.app.FragmentManager
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.presentation.navigation.OpenFullscreenFragment
import com.tordedor.utils.LogWrapper

class FullscreenNavigationRouter(private val container: Container, private val fragmentManager: FragmentManager) {

    companion object {

        const val doLog = true
        val TAG = FullscreenNavigationRouter::class.java.simpleName
    }

    fun onBackPress(): Boolean {
        LogWrapper.i(TAG, "back press", doLog)

        val fragments = fragmentManager.fragments
                .filterIsInstance<NewBaseFragment>()

        // Returns false when no base fragments are attached, so the caller can handle the back
        // press itself.
        return if (fragments.isEmpty()) {
            false
        } else {
            // If needed, try to pass event to scopes fragments' children
            if (fragments.any { it.handleBackPress() }) {
                true
            } else {
                // back to previous scope
                val backStackChanged = fragmentManager.popBackStackImmediate()

                // An empty back stack after popping means the last fragment just left.
                if (backStackChanged && fragmentManager.backStackEntryCount == 0) {
                    container.hide()
                }

                true
            }
        }
    }

    fun openFragment(openFullscreenFragment: OpenFullscreenFragment) {
        val tag = openFullscreenFragment.fragment.navigationTag
        // The container is shown before committing, so the new fragment lands in a visible host.
        // Allowing state loss lets the open work even after state is saved.
        container.show()
        fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                        openFullscreenFragment.enterAnimation,
                        openFullscreenFragment.exitAnimation
                )
                .replace(container.containerId, openFullscreenFragment.fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss()
    }

}
