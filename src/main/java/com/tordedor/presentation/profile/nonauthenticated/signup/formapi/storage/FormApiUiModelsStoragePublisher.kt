/*
 * Relays each list given to updateFields to subscribers on the Android main thread.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.storage

import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BaseFormApiUiModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class FormApiUiModelsStoragePublisher @Inject constructor() {

    /**
     * A PublishSubject keeps no value, so a subscriber gets only the lists emitted after it
     * subscribes.
     */
    private val fieldsSubject = PublishSubject.create<List<BaseFormApiUiModel>>()

    fun getFieldsObservable(): Observable<List<BaseFormApiUiModel>> {
        return fieldsSubject.observeOn(AndroidSchedulers.mainThread())
    }

    fun updateFields(fieldsUiModels: List<BaseFormApiUiModel>) {
        // FormApiUiModelsStorage calls this whenever its list is assigned.
        fieldsSubject.onNext(fieldsUiModels)
    }

    companion object

}
