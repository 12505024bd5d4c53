/*
 * Event subtype holding the VerificationType of a clicked verification method row.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter

import com.tordedor.data.profile.authenticated.verification.VerificationType

data class VerificationMethodClickedEvent(
    val verificationType: VerificationType,
) : VerificationViewHolderEvent()
