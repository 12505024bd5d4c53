/*
 * Singleton ProfileItemTapEvent holding nothing, and one instance serves every tap.
 */
package com.tordedor.presentation.profile.adapter

object PersonalDataTapEvent : ProfileItemTapEvent()
