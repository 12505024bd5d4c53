/*
 * Same relay as FormApiV2SignUpProcessPublisher but typed to v1 stages. One singleton
 * PublishSubject passes each published stage to the subscribers present at that moment and replays
 * nothing earlier.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FormApiV1SignUpProcessPublisher @Inject constructor() {

    private val stageSubject: PublishSubject<FormApiV1SignUpProcessStage> = PublishSubject.create()

    fun publishNewStage(stage: FormApiV1SignUpProcessStage) {
        stageSubject.onNext(stage)
    }

    fun getFormApiProcessStagesObservable(): Observable<FormApiV1SignUpProcessStage> {
        // Subscribers receive stages on the Android main thread, whatever thread called
        // publishNewStage.
        return stageSubject.observeOn(AndroidSchedulers.mainThread())
    }

    companion object
}
