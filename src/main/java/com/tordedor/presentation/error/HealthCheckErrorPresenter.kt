/*
 * Drives the health-check error screen. update reruns the health check while a loading indicator
 * shows, and attachView listens to the shared health state and closes the view on success. Both
 * streams do their work on the computation scheduler and deliver results to the view on the main
 * thread.
 */
package com.tordedor.presentation.error

import com.tordedor.domain.work.HealthCheckUseCase
import com.tordedor.domain.work.HealthState
import com.tordedor.domain.work.HealthStateBehaviorSubject
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class HealthCheckErrorPresenter @Inject constructor(
    private val healthCheckUseCase: HealthCheckUseCase,
    private val healthStateBehaviorSubject: HealthStateBehaviorSubject,
) : BaseRxPresenter<HealthCheckErrorView>() {

    override fun getTag(): String =
            "HealthCheckErrorPresenter"

    fun update() {
        // Loading is shown synchronously before the check starts, and hideLoading runs from the
        // subscriber callback on the main thread.
        view?.showLoading()
        healthCheckUseCase()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .safeSubscribe {
                view?.hideLoading()
            }
    }

    override fun attachView(view: HealthCheckErrorView?) {
        super.attachView(view)
        // distinctUntilChanged after the SUCCESS filter passes only the first of consecutive
        // SUCCESS emissions, so a repeated or replayed SUCCESS does not call close again.
        healthStateBehaviorSubject.observeState()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it == HealthState.SUCCESS }
            .distinctUntilChanged()
            .safeSubscribe {
                view?.close()
            }
    }
}
