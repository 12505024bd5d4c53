/*
 * A verification list entry holding one error message; as a data class, its equality compares the
 * message.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.entity

data class VerificationErrorUiModel(val errorMessage: String) : VerificationUiModel()
