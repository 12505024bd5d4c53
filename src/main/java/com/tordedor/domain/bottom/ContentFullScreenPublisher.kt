package com.tordedor.domain.bottom

import com.tordedor.domain.SchedulersProvider
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Whether the content on screen takes the whole screen (no bottom bar, no bet slip). Starts as
 * not full screen; new subscribers get the latest value.
 */
@Singleton
class ContentFullScreenPublisher @Inject constructor(
    private val schedulersProvider: SchedulersProvider
) {
    private val contentFullScreenSubject = BehaviorSubject.createDefault(false)

    fun updateContentFullScreen(isContentFullScreen: Boolean) {
        contentFullScreenSubject.onNext(isContentFullScreen)
    }

    fun observeContentFullScreen(): Observable<Boolean> =
        contentFullScreenSubject.distinctUntilChanged().observeOn(schedulersProvider.computation)
}
