/*
 * Passes sign-up stages from publishers to subscribers through one injected singleton subject. A
 * PublishSubject keeps no history, so subscribers get only the stages published after they
 * subscribe.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FormApiV2SignUpProcessPublisher @Inject constructor() {

    private val stageSubject: PublishSubject<FormApiV2SignUpProcessStage> = PublishSubject.create()

    fun publishNewStage(stage: FormApiV2SignUpProcessStage) {
        stageSubject.onNext(stage)
    }

    fun getFormApiProcessStagesObservable(): Observable<FormApiV2SignUpProcessStage> {
        // Emissions reach subscribers on the Android main thread, whatever thread called
        // publishNewStage.
        return stageSubject.observeOn(AndroidSchedulers.mainThread())
    }

    companion object
}
