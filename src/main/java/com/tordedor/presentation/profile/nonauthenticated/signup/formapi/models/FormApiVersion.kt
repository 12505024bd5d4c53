/*
 * Selects which registration flow the mapper applies. V1 wraps a registration form whose concrete
 * type decides whether a bonus code exists. V2 carries a bonus model directly and a channel that
 * defaults to PHONE.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models

import com.tordedor.common.constants.SignUpChannel
import com.tordedor.domain.appsflyer.model.NnBonusDataModel
import com.tordedor.domain.profile.nonauthenticated.formapi.v1.models.FormApiV1RegistrationForm
import java.io.Serializable

sealed class FormApiVersion : Serializable {
    data class V1(
        val regForm: FormApiV1RegistrationForm
    ) : FormApiVersion()

    data class V2(
        val nnBonus: NnBonusDataModel,
        val channel: SignUpChannel = SignUpChannel.PHONE
    ) : FormApiVersion()
}
