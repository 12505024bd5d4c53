/*
 * Flow under which the waiting fragment opens EsiaIdentificationActivity before finishing; it is
 * also the settings default.
 */
package com.tordedor.presentation.profile.cupis.waitforstatus

object UploadCupisDocScreen : CupisVerifyFlow()
