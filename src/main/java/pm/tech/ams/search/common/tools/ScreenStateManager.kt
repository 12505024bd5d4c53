package pm.tech.ams.search.common.tools

import android.view.View

/**
 * Shows one of a search screen's state views at a time and hides the others.
 */
class ScreenStateManager(
    contentView: View,
    loadingView: View,
    emptyView: View,
    errorView: View,
    historyView: View? = null,
) {

    private var views: List<View?> = listOf(contentView, loadingView, emptyView, errorView, historyView)

    fun showContent() = show(CONTENT)

    fun showLoading() = show(LOADING)

    fun showEmpty() = show(EMPTY)

    fun showError() = show(ERROR)

    fun showHistory() = show(HISTORY)

    /**
     * Lets go of the views; later calls change nothing.
     */
    fun onDestroy() {
        views = emptyList()
    }

    private fun show(index: Int) {
        views.forEachIndexed { i, view -> view?.visibility = if (i == index) View.VISIBLE else View.GONE }
    }

    private companion object {
        const val CONTENT = 0
        const val LOADING = 1
        const val EMPTY = 2
        const val ERROR = 3
        const val HISTORY = 4
    }
}
