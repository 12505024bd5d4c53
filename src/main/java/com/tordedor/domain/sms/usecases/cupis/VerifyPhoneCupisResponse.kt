/*
 * Closed set of outcomes that every cupis phone verification use case returns.
 */
package com.tordedor.domain.sms.usecases.cupis

sealed class VerifyPhoneCupisResponse
