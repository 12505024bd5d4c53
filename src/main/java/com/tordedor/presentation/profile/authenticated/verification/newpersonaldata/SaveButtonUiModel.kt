/*
 * Save button item whose enabled and loading flags start false and can be changed in place.
 */
package com.tordedor.presentation.profile.authenticated.verification.newpersonaldata

class SaveButtonUiModel(
    fieldName: String = "SaveButtonUiModel",
    var isEnabled: Boolean = false,
    var isLoadingVisible: Boolean = false
) : BasePDUiModel(fieldName)
