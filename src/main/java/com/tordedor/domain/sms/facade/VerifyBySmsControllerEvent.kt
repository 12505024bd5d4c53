/*
 * Sealed root of the events the SMS facade publishes to its observers.
 */
package com.tordedor.domain.sms.facade

sealed class VerifyBySmsControllerEvent
