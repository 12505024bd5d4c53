package com.tordedor.domain.sms.facade

/**
 *  This event is fired when sms flow is completed.
 */
object FinishSmsFlowEvent : VerifyBySmsControllerEvent()
