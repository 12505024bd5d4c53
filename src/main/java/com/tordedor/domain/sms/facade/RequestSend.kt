/*
 * Data-free singleton VerifyBySmsControllerEvent, compared by identity as one instance.
 */
package com.tordedor.domain.sms.facade

object RequestSend : VerifyBySmsControllerEvent()
