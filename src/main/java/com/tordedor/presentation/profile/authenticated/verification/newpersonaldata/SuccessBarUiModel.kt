/*
 * Success bar item whose only data is its fieldName, which has a default.
 */
package com.tordedor.presentation.profile.authenticated.verification.newpersonaldata

class SuccessBarUiModel(fieldName: String = "SuccessBarUiModel") : BasePDUiModel(fieldName)
