package com.tordedor.presentation.profile.adapter

/**
 * Dataless singleton ProfileItemTapEvent that tags support contacts taps.
 */
object SupportContactsTapEvent : ProfileItemTapEvent()
