/*
 * Base type for click events the KYC document adapter sends to its callback.
 */
package com.tordedor.presentation.profile.kyc.typeselection.adapter

sealed class KycDocumentTypesEvent
