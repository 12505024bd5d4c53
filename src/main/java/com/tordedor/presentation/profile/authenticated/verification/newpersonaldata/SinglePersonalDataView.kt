/*
 * Smaller screen contract for one field: it receives the updated model list and reports success or
 * failure through sendResult.
 */
package com.tordedor.presentation.profile.authenticated.verification.newpersonaldata

import com.tordedor.presentation.base.view.IView

interface SinglePersonalDataView : IView {
    fun onMetadataChanged(list: List<BasePDUiModel>)
    fun sendResult(isSuccess: Boolean)
}
