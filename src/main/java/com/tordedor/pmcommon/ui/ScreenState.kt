package com.tordedor.pmcommon.ui

/**
 * What a screen shows: progress, its content, or an error. Loading, Success and Error fit any
 * ScreenState, so a when over the three is exhaustive.
 */
sealed class ScreenState<out DATA, out ERROR> {

    object Loading : ScreenState<Nothing, Nothing>()

    data class Success<DATA>(val data: DATA) : ScreenState<DATA, Nothing>()

    data class Error<ERROR>(val error: ERROR) : ScreenState<Nothing, ERROR>()
}
