/*
 * Singleton ProfileItemTapEvent with no fields, so every use shares one instance.
 */
package com.tordedor.presentation.profile.adapter

object AccountVerificationTapEvent : ProfileItemTapEvent()
