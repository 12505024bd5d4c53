/*
 * Stateless singleton UploadKycDocumentsEvent; callers can match it by type or identity alike.
 */
package com.tordedor.domain.profile.authenticated.kyc

object KycDocumentsSuccessUpload : UploadKycDocumentsEvent()
