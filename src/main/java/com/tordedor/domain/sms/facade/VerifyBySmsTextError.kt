/*
 * Text error event; its Int constructor wraps a string resource id in a TextUiModel.
 */
package com.tordedor.domain.sms.facade

import androidx.annotation.StringRes
import com.tordedor.common.extensions.TextUiModel

data class VerifyBySmsTextError(
    val error: TextUiModel
) : VerifyBySmsControllerEvent() {
    constructor(@StringRes errorId: Int) : this(TextUiModel(errorId))
}
