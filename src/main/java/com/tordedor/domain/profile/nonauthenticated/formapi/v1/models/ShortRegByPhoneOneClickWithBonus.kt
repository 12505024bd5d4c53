/*
 * One-click phone registration form that carries bonus data; it shares the PHONE_ONECLICK channel,
 * so registration takes the phone service path.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.v1.models

import com.tordedor.common.constants.SignUpChannel
import com.tordedor.domain.appsflyer.model.NnBonusDataModel

data class ShortRegByPhoneOneClickWithBonus(
    val nnBonus: NnBonusDataModel
) : FormApiV1RegistrationForm(
    formName = "SHORTREGISTRATIONBYPHONE_ONECLICK_WITH_BONUS",
    channel = SignUpChannel.PHONE_ONECLICK
)
