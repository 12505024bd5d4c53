/*
 * The sealed base class for the row types the mapper places in the list.
 */
package com.tordedor.presentation.profile.kyc.typeselection.model

sealed class KycDocumentUiModel
