/*
 * Stateless event with no data; one shared instance stands for every send tap.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter

object KycSendClickEvent : VerificationViewHolderEvent()
