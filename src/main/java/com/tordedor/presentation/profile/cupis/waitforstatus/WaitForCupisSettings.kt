/*
 * Serializable waiting-screen settings: the title for the progress label, and the flow, which
 * defaults to UploadCupisDocScreen.
 */
package com.tordedor.presentation.profile.cupis.waitforstatus

import java.io.Serializable

class WaitForCupisSettings(
    val title: String,
    val flow: CupisVerifyFlow = UploadCupisDocScreen
) : Serializable
