/*
 * The sealed root of all verification list entries, so every subclass must be declared in this
 * package and module.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.entity

sealed class VerificationUiModel
