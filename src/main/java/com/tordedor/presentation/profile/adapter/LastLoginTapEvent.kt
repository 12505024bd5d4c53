/*
 * Singleton ProfileItemTapEvent holding no state, with one shared instance.
 */
package com.tordedor.presentation.profile.adapter

object LastLoginTapEvent : ProfileItemTapEvent()
