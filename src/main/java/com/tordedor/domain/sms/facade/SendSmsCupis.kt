/*
 * Data-free singleton SendSmsEvent; every reference is the same object.
 */
package com.tordedor.domain.sms.facade

object SendSmsCupis : SendSmsEvent()
