package com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter

/**
 * Singleton with no payload; emitted when the error's close icon is tapped.
 */
object VerificationCloseErrorEvent: VerificationViewHolderEvent()
