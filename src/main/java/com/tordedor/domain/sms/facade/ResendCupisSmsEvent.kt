/*
 * Sealed root of resend results, so a when over it needs no else.
 */
package com.tordedor.domain.sms.facade

sealed class ResendCupisSmsEvent
