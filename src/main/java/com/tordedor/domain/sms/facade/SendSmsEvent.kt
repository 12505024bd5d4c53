package com.tordedor.domain.sms.facade

import java.io.Serializable

/**
 *  Input of an SmsController telling which sms flow to run.
 */
sealed class SendSmsEvent : Serializable
