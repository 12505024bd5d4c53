/*
 * Singleton event with no data, emitted when VerificationErrorViewHolder is constructed.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter

object ScrollToTopEvent: VerificationViewHolderEvent()
