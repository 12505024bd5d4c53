/*
 * Field-less singleton ProfileItemTapEvent, so no construction is needed to send it.
 */
package com.tordedor.presentation.profile.adapter

object LoginTapEvent : ProfileItemTapEvent()
