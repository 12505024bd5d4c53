/*
 * Data-free singleton SendSmsEvent returned by SendCupisSmsFacade.getSmsEvent on every call.
 */
package com.tordedor.domain.sms.facade

object SendSmsCupisWithLongCode : SendSmsEvent()
