/*
 * Switches a screen between content, loading and error views according to a ScreenState, so that
 * exactly one of the three is visible. Callers pass each new state to bind, which also hands
 * success data to a callback and binds error payloads to the ErrorView.
 */
package pm.tech.sport.topexpress

import android.view.View
import com.tordedor.pmcommon.ui.ErrorView
import com.tordedor.pmcommon.ui.ScreenState

internal class TopExpressStateController<DATA : Any, in ERROR : Any>(
    private val contentViews: View,
    private val loadingView: View,
    private val errorView: ErrorView<ERROR>,
    private val onError: () -> Unit = {}
) {

    private fun showContent() {
        contentViews.visibility = View.VISIBLE
        loadingView.visibility = View.GONE
        errorView.visibility = View.GONE
    }

    // onError fires on every error state, after the error view is shown and bound.
    private fun showError(error: ERROR) {
        contentViews.visibility = View.GONE
        loadingView.visibility = View.GONE
        errorView.visibility = View.VISIBLE
        errorView.bind(error)
        onError.invoke()
    }

    private fun showLoading() {
        contentViews.visibility = View.GONE
        loadingView.visibility = View.VISIBLE
        errorView.visibility = View.GONE
    }

    internal fun bind(
        state: ScreenState<DATA, ERROR>,
        onSuccess: (ScreenState.Success<DATA>) -> Unit
    ) {
        return when (state) {
            is ScreenState.Error -> showError(state.error)
            is ScreenState.Loading -> showLoading()
            is ScreenState.Success -> {
                // The content is filled before it is made visible.
                onSuccess(state)
                showContent()
            }
        }
    }
}
