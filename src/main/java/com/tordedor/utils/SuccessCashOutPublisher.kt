package com.tordedor.utils

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** Tells the open bet details that a cash-out of the bet succeeded. */
class SuccessCashOutPublisher {

    private val successes = PublishSubject.create<Any>().toSerialized()

    fun observe(): Observable<Any> = successes
}
