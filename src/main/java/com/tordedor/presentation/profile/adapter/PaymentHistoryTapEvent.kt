/*
 * Field-less singleton subtype of ProfileItemTapEvent, so comparisons are by identity.
 */
package com.tordedor.presentation.profile.adapter

object PaymentHistoryTapEvent : ProfileItemTapEvent()
