/*
 * Offers a one-shot connectivity check and an observable that re-runs that check every 500 ms on
 * the io scheduler, starting immediately.
 */
package com.tordedor.utils

import android.content.Context
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConnectionsManager @Inject constructor(private val context: Context) {
    fun isThereInternetConnection(): Boolean = isThereInternetConnection(context)

    fun getInternetConnectionStateObservable(): Observable<Boolean> {
        return internetConnectionStateObservable
    }

    /**
     * Each subscriber starts its own timer, and the same value is emitted again on every tick
     * rather than only when it changes.
     */
    private val internetConnectionStateObservable = Observable.interval(
        0,
        500,
        TimeUnit.MILLISECONDS
    )
        .map {
            isThereInternetConnection()
        }.subscribeOn(Schedulers.io())
}
