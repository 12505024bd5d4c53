/*
 * Sealed base for verification item events, so a when over it can be exhaustive.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter

sealed class VerificationViewHolderEvent
