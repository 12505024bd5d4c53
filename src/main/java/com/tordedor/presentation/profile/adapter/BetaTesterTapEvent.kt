/*
 * Singleton ProfileItemTapEvent carrying no data beyond its own type.
 */
package com.tordedor.presentation.profile.adapter

object BetaTesterTapEvent : ProfileItemTapEvent()
