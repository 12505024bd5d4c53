package com.tordedor.presentation.error

import com.tordedor.presentation.base.view.IView

/**
 * Callbacks the error presenter uses to toggle loading and dismiss the screen.
 */
interface HealthCheckErrorView : IView {

    fun showLoading()

    fun hideLoading()

    fun close()
}
