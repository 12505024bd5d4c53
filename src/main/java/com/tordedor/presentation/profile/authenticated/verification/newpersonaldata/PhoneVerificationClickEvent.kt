/*
 * Event carrying the phone number the user asked to verify.
 */
package com.tordedor.presentation.profile.authenticated.verification.newpersonaldata

class PhoneVerificationClickEvent(val phoneNumber: String) : PersonalDataEvent()
