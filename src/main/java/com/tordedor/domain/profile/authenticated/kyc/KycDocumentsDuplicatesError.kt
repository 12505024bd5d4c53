/*
 * Stateless singleton UploadKycDocumentsEvent; every reference is one shared instance.
 */
package com.tordedor.domain.profile.authenticated.kyc

object KycDocumentsDuplicatesError : UploadKycDocumentsEvent()
