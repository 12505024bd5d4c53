/*
 * SendSmsEvent holding a required phoneNumber; plain class, so equality is by identity.
 */
package com.tordedor.domain.sms.facade

class SendFormApiV1Sms(val phoneNumber: String) : SendSmsEvent()
