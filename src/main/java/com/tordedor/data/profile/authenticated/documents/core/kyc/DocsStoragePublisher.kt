/*
 * Passes each item list it receives to subscribers through a PublishSubject and delivers it on the
 * Android main thread. As a singleton, one instance and one stream are shared by everything that
 * injects it.
 */
package com.tordedor.data.profile.authenticated.documents.core.kyc

import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationUiModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DocsStoragePublisher @Inject constructor() {

    /**
     * A PublishSubject replays nothing, so a subscriber receives only the lists pushed after it
     * subscribes.
     */
    private val docsStorageSubject = PublishSubject.create<List<VerificationUiModel>>()

    fun getDocsItemsObservable(): Observable<List<VerificationUiModel>> =
        docsStorageSubject
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Emission happens on the caller's thread; observers obtained from getDocsItemsObservable
     * receive it on the main thread.
     */
    fun updateItems(docsUiItems: List<VerificationUiModel>) {
        docsStorageSubject.onNext(docsUiItems)
    }

    companion object {
        private const val TAG = "DocsStoragePublisher"
    }
}
