/*
 * Data-free singleton ProfileHeaderClickEvent for continuing Cupis verification.
 */
package com.tordedor.presentation.profile

object OpenCupisContinueVerificationEvent : ProfileHeaderClickEvent()
