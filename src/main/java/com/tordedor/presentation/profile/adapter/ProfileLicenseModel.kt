/*
 * Profile list row model that carries only the license text to show.
 */
package com.tordedor.presentation.profile.adapter

internal data class ProfileLicenseModel(
    val text: String
) : ProfileItemModel()
