/*
 * Subscribes to connection state when the view attaches and, on each emission, tells the view to
 * show the web page when connected or the no-internet error for any other state.
 */
package com.tordedor.presentation.discovery

import com.tordedor.domain.common.ConnectionStatesEnum
import com.tordedor.domain.common.SubscribeOnConnectionStateUseCase
import com.tordedor.presentation.base.presenter.BaseRxPresenter

import javax.inject.Inject

class AbsolutePathWebDialogPresenter @Inject constructor(
    private val connectionStateUseCase: SubscribeOnConnectionStateUseCase
) : BaseRxPresenter<AbsolutePathWebDialogView>() {

    override fun attachView(view: AbsolutePathWebDialogView?) {
        super.attachView(view)
        // Calls go to the view passed to this method, so a null view gets no callbacks.
        connectionStateUseCase().safeSubscribe {
            if (it == ConnectionStatesEnum.CONNECTED) {
                view?.showWebView()
            } else {
                view?.showNoInternetConnectionError()
            }
        }
    }

    override fun getTag() = "AbsolutePathWebDialogPresenter"
}
