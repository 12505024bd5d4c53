/*
 * Loads limits through GetLimitsUseCase when a view attaches or retries, and maps the outcome onto
 * CupisLimitsView states.
 */
package com.tordedor.presentation.profile.authenticated.verification.cupis.limits

import com.tordedor.domain.profile.authenticated.limits.GetLimitsUseCase
import com.tordedor.presentation.base.presenter.BaseRxPresenter

import javax.inject.Inject

class CupisLimitsPresenter @Inject constructor(
    private val getLimitsUseCase: GetLimitsUseCase
) : BaseRxPresenter<CupisLimitsView>() {

    fun loadLimits() {

        // Subscribing shows loading. On success, doOnSuccess shows the content before the success
        // callback fills in the limits, and failures go to onError, which shows the error view.
        // Each view call is null-safe because the view can be detached before the result arrives.
        safeSubscribe(getLimitsUseCase.invoke()
            .doOnSubscribe {
                view?.showLoading()
            }
            .doOnSuccess {
                view?.showContent()
            },
            {
                view?.showLimits(it)
            },
            ::onError)
    }

    override fun onError(throwable: Throwable?) {
        super.onError(throwable)
        view?.showError()
    }

    override fun getTag(): String = "CupisLimitsPresenter"

    override fun attachView(view: CupisLimitsView?) {
        super.attachView(view)
        loadLimits()
    }
}
