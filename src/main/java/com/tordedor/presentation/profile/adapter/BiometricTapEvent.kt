/*
 * Field-less singleton ProfileItemTapEvent, with one shared instance per process.
 */
package com.tordedor.presentation.profile.adapter

object BiometricTapEvent : ProfileItemTapEvent()
