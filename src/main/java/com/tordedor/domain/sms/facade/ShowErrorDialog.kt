/*
 * Controller event that carries a string resource id for an error dialog.
 */
package com.tordedor.domain.sms.facade

import androidx.annotation.StringRes

data class ShowErrorDialog(
    @StringRes val errorId: Int
) : VerifyBySmsControllerEvent()
