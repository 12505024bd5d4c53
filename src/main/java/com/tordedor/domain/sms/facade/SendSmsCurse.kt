/*
 * SendSmsEvent holding a phone string; data class equality compares that value.
 */
package com.tordedor.domain.sms.facade

data class SendSmsCurse(val phone: String) : SendSmsEvent()
