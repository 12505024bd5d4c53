/*
 * Logs a success analytics event per document by loading the documents by id, matching each
 * description to a CoreDocumentTypeEnum key and logging that type's docsUploadEvent.success.
 */
package com.tordedor.domain.profile.authenticated.kyc

import com.tordedor.domain.SchedulersProvider
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.CoreDocumentTypeEnum
import com.tordedor.utils.ProfileAnalyticsEventsManager
import io.reactivex.Completable
import javax.inject.Inject

class SendSuccessUploadEventUseCase @Inject constructor(
    private val getDocumentsByIdsUseCase: GetDocumentsByIdsUseCase,
    private val profileAnalyticsEventsManager: ProfileAnalyticsEventsManager,
    private val schedulersProvider: SchedulersProvider,
) {
    /**
     * Events are logged once per document, so two documents of the same type log the same success
     * event twice; unmatched documents log nothing.
     */
    operator fun invoke(documentIds: List<Int>): Completable = getDocumentsByIdsUseCase(documentIds)
        .observeOn(schedulersProvider.io)
        .doAfterSuccess { documents ->
            documents.forEach { document ->
                CoreDocumentTypeEnum.values().firstOrNull { it.key == document.description }
                    ?.let { documentType ->
                        documentType.docsUploadEvent?.let { profileAnalyticsEventsManager.logVerificationSuccessUploadDocsEvent(it.success) }
                    }
            }
        }
        .ignoreElement()
}
