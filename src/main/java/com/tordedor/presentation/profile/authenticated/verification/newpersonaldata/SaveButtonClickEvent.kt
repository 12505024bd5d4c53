/*
 * Singleton event with no data, sent when the save button is pressed.
 */
package com.tordedor.presentation.profile.authenticated.verification.newpersonaldata

object SaveButtonClickEvent : PersonalDataEvent()
