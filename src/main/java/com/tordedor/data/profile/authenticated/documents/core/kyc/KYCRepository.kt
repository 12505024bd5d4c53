/*
 * Wraps the KYC network calls so that each one is retried on error and its result is delayed.
 * createDocumentById builds its request from the current account session's number and the given
 * document type. getMetadata fetches document metadata, and uploadPhoto sends one multipart image
 * for a document.
 */
package com.tordedor.data.profile.authenticated.documents.core.kyc

import com.tordedor.data.profile.authenticated.documents.core.kyc.dto.create.CreateDocumentRequest
import com.tordedor.data.profile.authenticated.documents.core.kyc.dto.create.CreateDocumentResponse
import com.tordedor.data.profile.authenticated.documents.core.kyc.dto.photo.PhotoResponse
import com.tordedor.data.profile.authenticated.documents.core.kyc.dto.status.DocumentResponse
import com.tordedor.domain.profile.AccountManager
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.MultipartBody

class KYCRepository @Inject constructor(
    private val kycService: KYCService,
    private val accountManager: AccountManager,
) {
    fun createDocumentById(docType: Int): Observable<CreateDocumentResponse> =
        accountManager.accountSession
            .let { accountSession ->
                CreateDocumentRequest(accountSession?.number.toString(), docType)
            }
            .let {
                // retry(2) resubscribes up to twice after an error, so the request is sent at most
                // three times. delay then holds each successful emission for 300 ms, while by
                // default an error that outlasts the retries is passed on without delay.
                kycService.createDocumentById(it)
                    .retry(2)
                    .delay(300, TimeUnit.MILLISECONDS)
            }

    /**
     * getDocuments is called with its default, so the active query parameter is sent as false.
     */
    fun getMetadata(): Single<List<DocumentResponse>> =
        kycService.getDocuments()
            .retry(2)
            .delay(300, TimeUnit.MILLISECONDS)

    /**
     * Uses the same retry and delay as createDocumentById. A retry resubscribes to the service
     * call, which sends the multipart part again.
     */
    fun uploadPhoto(
        documentId: Long,
        multipartBody: MultipartBody.Part,
        photoName: String,
    ): Observable<PhotoResponse> =
        kycService.uploadPhoto(documentId, photoName, multipartBody)
            .retry(2)
            .delay(300, TimeUnit.MILLISECONDS)
}
