/*
 * Injectable singleton that exposes the RxJava main-thread, computation, IO and single schedulers.
 * Each getter calls the static factory again on every access and returns the shared scheduler
 * instance.
 */
package com.tordedor.domain

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SchedulersProvider @Inject constructor() {

    val mainThread: Scheduler get() = AndroidSchedulers.mainThread()
    val computation: Scheduler get() = Schedulers.computation()
    val io: Scheduler get() = Schedulers.io()
    val single: Scheduler get() = Schedulers.single()
}
