/*
 * Resend result emitted by SendCupisSmsFacade after logout on authentication error.
 */
package com.tordedor.domain.sms.facade

object ResendCupisSmsAuthError : ResendCupisSmsEvent()
