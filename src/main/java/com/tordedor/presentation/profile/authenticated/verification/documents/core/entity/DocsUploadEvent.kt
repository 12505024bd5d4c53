/*
 * Plain holder of one success string and one error string; it is not a data class, so two
 * instances compare by identity.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.entity

class DocsUploadEvent(
    val success: String,
    val error: String,
)
