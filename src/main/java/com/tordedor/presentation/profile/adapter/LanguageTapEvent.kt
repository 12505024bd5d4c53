/*
 * Field-less singleton ProfileItemTapEvent, and a type check identifies it.
 */
package com.tordedor.presentation.profile.adapter

object LanguageTapEvent : ProfileItemTapEvent()
