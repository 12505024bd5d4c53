/*
 * Singleton ProfileItemTapEvent with no fields, so every reference is the same object.
 */
package com.tordedor.presentation.profile.adapter

object LiveCasinoBetHistoryTapEvent : ProfileItemTapEvent()
