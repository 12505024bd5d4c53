/*
 * Switches among content, loading and error views. Each show method makes its own view VISIBLE and
 * the other two GONE. Null views are skipped through safe calls.
 */
package tech.pm.ams.contentpage.ui.tools

import android.view.View

class ScreenStateManager(
    private var contentView: View?,
    private var loadingView: View?,
    private var errorView: View?
) {

    fun showContent() {
        contentView?.visibility = View.VISIBLE
        loadingView?.visibility = View.GONE
        errorView?.visibility = View.GONE
    }

    fun showError() {
        errorView?.visibility = View.VISIBLE

        loadingView?.visibility = View.GONE
        contentView?.visibility = View.GONE
    }

    fun showLoading() {
        loadingView?.visibility = View.VISIBLE
        errorView?.visibility = View.GONE
        contentView?.visibility = View.GONE
    }

    /**
     * Drops the view references. After this, every show call does nothing.
     */
    fun onDestroy() {
        errorView = null
        loadingView = null
        contentView = null
    }

}
