/*
 * UI model for the license row, holding the text its view holder displays.
 */
package com.tordedor.presentation.profile.adapter

internal data class ProfileLicenseUiModel(
    val text: String
) : ProfileItemUIModel()
