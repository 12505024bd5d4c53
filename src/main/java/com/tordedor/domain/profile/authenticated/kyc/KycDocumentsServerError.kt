/*
 * Stateless singleton UploadKycDocumentsEvent subtype with no fields; every reference shares one
 * instance.
 */
package com.tordedor.domain.profile.authenticated.kyc

object KycDocumentsServerError : UploadKycDocumentsEvent()
