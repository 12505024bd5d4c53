/*
 * Stateless singleton subtype of ProfileItemTapEvent, matched by type alone.
 */
package com.tordedor.presentation.profile.adapter

object LicenseTapEvent : ProfileItemTapEvent()
