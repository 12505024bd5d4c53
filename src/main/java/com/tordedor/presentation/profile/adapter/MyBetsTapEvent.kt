/*
 * Singleton ProfileItemTapEvent with no data, identified by its type.
 */
package com.tordedor.presentation.profile.adapter

object MyBetsTapEvent : ProfileItemTapEvent()
