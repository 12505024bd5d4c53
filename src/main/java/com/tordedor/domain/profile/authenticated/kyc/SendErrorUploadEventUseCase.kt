/*
 * Logs one analytics error event per document: the documents are loaded by id, each description is
 * matched to a CoreDocumentTypeEnum key, and that type's docsUploadEvent.error is logged along
 * with the caller's error text.
 */
package com.tordedor.domain.profile.authenticated.kyc

import com.tordedor.domain.SchedulersProvider
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.CoreDocumentTypeEnum
import com.tordedor.utils.ProfileAnalyticsEventsManager
import io.reactivex.Completable
import javax.inject.Inject

class SendErrorUploadEventUseCase @Inject constructor(
    private val getDocumentsByIdsUseCase: GetDocumentsByIdsUseCase,
    private val profileAnalyticsEventsManager: ProfileAnalyticsEventsManager,
    private val schedulersProvider: SchedulersProvider,
) {
    /**
     * Logging runs in doAfterSuccess, so the returned Completable completes before any event is
     * logged; documents with no matching key or no docsUploadEvent are skipped, and a failed
     * lookup surfaces as a Completable error.
     */
    operator fun invoke(
        documentIds: List<Int>,
        error: String,
    ): Completable = getDocumentsByIdsUseCase(documentIds)
        .observeOn(schedulersProvider.io)
        .doAfterSuccess { documents ->
            documents.forEach { document ->
                CoreDocumentTypeEnum.values().firstOrNull { it.key == document.description }
                    ?.let { documentType ->
                        documentType.docsUploadEvent?.let {
                            profileAnalyticsEventsManager.logVerificationErrorUploadDocsEvent(it.error, error)
                        }
                    }
            }
        }
        .ignoreElement()
}
