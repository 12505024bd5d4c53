/*
 * Data-free singleton ProfileHeaderClickEvent for opening Kyc verification.
 */
package com.tordedor.presentation.profile

object OpenKycVerificationEvent : ProfileHeaderClickEvent()
