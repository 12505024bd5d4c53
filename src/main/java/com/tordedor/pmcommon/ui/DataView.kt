package com.tordedor.pmcommon.ui

/**
 * A view that shows the data of a screen's content state.
 */
interface DataView<T> {
    fun bind(data: T)
}
