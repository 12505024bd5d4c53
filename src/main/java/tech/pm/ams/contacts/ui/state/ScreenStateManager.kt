/*
 * Switches between two views so only one shows at once; after onDestroy clears both references,
 * the show calls do nothing.
 */
package tech.pm.ams.contacts.ui.state

import android.view.View

class ScreenStateManager(private var contentView: View?, private var loadingView: View?) {

    /**
     * Call when the views are torn down, so this manager no longer holds them.
     */
    fun onDestroy() {
        loadingView = null
        contentView = null
    }

    fun showContent() {
        contentView?.visibility = View.VISIBLE
        loadingView?.visibility = View.GONE
    }

    fun showLoading() {
        loadingView?.visibility = View.VISIBLE
        contentView?.visibility = View.GONE
    }
}
