/*
 * Stateless singleton subtype of ProfileItemTapEvent, so matching is by type only.
 */
package com.tordedor.presentation.profile.adapter

object ChangePasswordTapEvent : ProfileItemTapEvent()
