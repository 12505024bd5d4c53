/*
 * Data-free singleton event emitted by controllers on authentication error replies.
 */
package com.tordedor.domain.sms.facade

object AuthError : VerifyBySmsControllerEvent()
