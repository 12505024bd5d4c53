/*
 * Sealed base for payment navigation results, so a when over them can be exhaustive.
 */
package com.tordedor.presentation.payments

sealed class PaymentSystemEvent
