/*
 * Singleton ProfileItemTapEvent carrying no payload, and handlers match its type.
 */
package com.tordedor.presentation.profile.adapter

object LogoutTapEvent : ProfileItemTapEvent()
