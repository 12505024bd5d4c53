/*
 * A registration response variant that holds a numeric code and its error text.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.models

import com.tordedor.common.extensions.TextUiModel

class RegistrationFormApiModelError(val code: Int, val errorText: TextUiModel) : RegistrationFormApiResponse()
