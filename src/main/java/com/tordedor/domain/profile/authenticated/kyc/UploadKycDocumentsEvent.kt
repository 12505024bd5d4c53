/*
 * Root of the events the KYC document upload reports to its caller.
 */
package com.tordedor.domain.profile.authenticated.kyc

sealed class UploadKycDocumentsEvent
