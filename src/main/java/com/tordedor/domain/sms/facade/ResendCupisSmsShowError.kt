/*
 * Resend failure; @StringRes lets lint check errorId names a string resource.
 */
package com.tordedor.domain.sms.facade

import androidx.annotation.StringRes

data class ResendCupisSmsShowError(@StringRes val errorId: Int) : ResendCupisSmsEvent()
