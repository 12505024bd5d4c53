/*
 * Email registration form that carries bonus data; as a data class, its equality compares only
 * nnBonus, because the name and channel are fixed.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.v1.models

import com.tordedor.common.constants.SignUpChannel
import com.tordedor.domain.appsflyer.model.NnBonusDataModel

data class ShortRegByEmailWithBonus(
    val nnBonus: NnBonusDataModel
) : FormApiV1RegistrationForm(
    formName = "SHORTREGISTRATIONBYEMAIL_WITH_BONUS",
    channel = SignUpChannel.EMAIL
)
