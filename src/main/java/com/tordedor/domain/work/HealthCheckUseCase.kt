/*
 * Runs a backend health check and turns its maintenance header into a HealthState that is pushed
 * to the shared HealthStateBehaviorSubject. The request runs on the io scheduler and the response
 * is handled on the main thread, so new states are emitted there. A failed call is only logged.
 */
package com.tordedor.domain.work

import com.tordedor.data.healthcheck.HealthCheckService
import com.tordedor.domain.SchedulersProvider
import com.tordedor.utils.LogWrapper
import io.reactivex.Completable
import retrofit2.Response
import javax.inject.Inject

const val maintenanceHeader = "X-MAINTENANCE"
const val maintenanceHeaderErrorValue = "1"

class HealthCheckUseCase @Inject constructor(
    private val healthCheckService: HealthCheckService,
    private val schedulersProvider: SchedulersProvider,
    private val healthStateBehaviorSubject: HealthStateBehaviorSubject,
) {
    val tag = HealthCheckUseCase::class.java.simpleName

    val doLog: Boolean
        get() = false

    /**
     * Completable.fromSingle drops the response value and completes once the Single succeeds. An
     * error is still passed on to the subscriber after onError runs. Nothing is requested until
     * something subscribes.
     */
    operator fun invoke(): Completable = Completable.fromSingle(
        healthCheckService.healthCheck()
            .subscribeOn(schedulersProvider.io)
            .observeOn(schedulersProvider.mainThread)
            .doOnSuccess(::processResponse)
            .doOnError(this::onError)
    )

    // The maintenance header marks the backend as unavailable.
    private fun processResponse(response: Response<*>) {
        // When the header is absent, headers()[...] gives null, which never equals "1", so the
        // state is SUCCESS. A value such as "0" also gives SUCCESS. The status code plays no part:
        // only this header picks the state.
        when (response.headers()[maintenanceHeader] == maintenanceHeaderErrorValue) {
            true -> healthStateBehaviorSubject.newState(HealthState.ERROR)
            false -> healthStateBehaviorSubject.newState(HealthState.SUCCESS)
        }
    }

    // A failed check says nothing of maintenance: the state stays as it was.
    private fun onError(throwable: Throwable) {
        LogWrapper.d(tag, throwable.toString(), doLog)
    }
}
