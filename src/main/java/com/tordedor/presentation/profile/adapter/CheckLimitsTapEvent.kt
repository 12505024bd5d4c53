/*
 * Singleton ProfileItemTapEvent with no payload, compared by identity.
 */
package com.tordedor.presentation.profile.adapter

object CheckLimitsTapEvent : ProfileItemTapEvent()
