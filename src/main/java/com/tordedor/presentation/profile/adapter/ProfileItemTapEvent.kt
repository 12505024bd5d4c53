/*
 * Sealed base for the events that profile view holders pass to tapCallback.
 */
package com.tordedor.presentation.profile.adapter

sealed class ProfileItemTapEvent
