/*
 * Field-less singleton subtype of ProfileItemTapEvent, compared by identity.
 */
package com.tordedor.presentation.profile.adapter

object AvatarTordedorTapEvent : ProfileItemTapEvent()
