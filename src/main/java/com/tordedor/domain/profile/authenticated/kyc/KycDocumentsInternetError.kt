/*
 * Stateless singleton UploadKycDocumentsEvent; one shared instance, so identity checks match it.
 */
package com.tordedor.domain.profile.authenticated.kyc

object KycDocumentsInternetError : UploadKycDocumentsEvent()
