package com.tordedor.pmcommon.ui

import android.view.View
import androidx.core.view.isVisible

/**
 * Shows one of a screen's three state views at a time: the data view (bound with the content),
 * the loading view, or the error view (bound with the error). The data view is a View.
 */
class StateViewGroupHolder<DATA, ERROR>(
    private val dataView: DataView<DATA>,
    private val loadingView: View,
    private val errorView: ErrorView<ERROR>,
) {

    fun bind(state: ScreenState<DATA, ERROR>) {
        when (state) {
            is ScreenState.Success -> dataView.bind(state.data)
            is ScreenState.Error -> errorView.bind(state.error)
            ScreenState.Loading -> Unit
        }
        (dataView as View).isVisible = state is ScreenState.Success
        loadingView.isVisible = state is ScreenState.Loading
        errorView.isVisible = state is ScreenState.Error
    }
}
