/*
 * Phone registration form that carries bonus data; it shares the PHONE channel with
 * ShortRegByPhone and differs only in form name.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.v1.models

import com.tordedor.common.constants.SignUpChannel
import com.tordedor.domain.appsflyer.model.NnBonusDataModel

data class ShortRegByPhoneWithBonus(
    val nnBonus: NnBonusDataModel
) : FormApiV1RegistrationForm(
    formName = "SHORTREGISTRATIONBYPHONE_WITH_BONUS",
    channel = SignUpChannel.PHONE
)
