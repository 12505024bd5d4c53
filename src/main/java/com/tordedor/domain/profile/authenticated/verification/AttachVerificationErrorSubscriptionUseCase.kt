/*
 * Combines a stream of verification document lists with the verification error stream and returns
 * the documents, with an error row and a divider in front whenever the latest error carries a
 * message. Each error emission also pushes to the caller's subject whether an error is currently
 * present, so the caller learns of errors even when the documents do not change. Both sources are
 * observed on the io scheduler before being combined.
 */
package com.tordedor.domain.profile.authenticated.verification

import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.profile.authenticated.verification.error.SubscribeOnVerificationErrorUseCase
import com.tordedor.domain.profile.authenticated.verification.error.VerificationErrorDataModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationDividerUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationErrorUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationUiModel
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class AttachVerificationErrorSubscriptionUseCase @Inject constructor(
    private val subscribeOnVerificationErrorUseCase: SubscribeOnVerificationErrorUseCase,
    private val schedulersProvider: SchedulersProvider
) {
    operator fun invoke(
        docsObservable: Observable<List<VerificationUiModel>>,
        errorPublisher: PublishSubject<Boolean>
    ): Observable<List<VerificationUiModel>> {
        // combineLatest emits nothing until both sources have emitted at least once, then re-emits
        // the merged list whenever either side changes.
        return Observable.combineLatest(
            docsObservable.observeOn(schedulersProvider.io),
            subscribeOnVerificationErrorUseCase().observeOn(schedulersProvider.io)
                .doOnNext { errorPublisher.onNext(it.error != null) },
            BiFunction<List<VerificationUiModel>, VerificationErrorDataModel, List<VerificationUiModel>> { kycDocumentsDataModel, errorDataModel ->
                // The error item and its divider go on top of the documents list
                kycDocumentsDataModel.toMutableList().apply {
                    errorDataModel.error?.let { message ->
                        add(ZERO_INDEX, VerificationDividerUiModel)
                        // Both rows go in at index 0, so the error lands before the divider that
                        // was inserted first: documents [A, B] with message "m" become [error "m",
                        // divider, A, B].
                        add(ZERO_INDEX, VerificationErrorUiModel(message))
                    }
                }
            }
        )
    }

    companion object {

        private const val ZERO_INDEX = 0
    }
}
