/*
 * Builds the stream of sign-up form stages for the version-1 form flow. invoke reads the remote
 * config and a bonus model derived from the bonus string. It maps each supported sign-up channel
 * to a V1 form, using the bonus variant when a bonus is available, and wraps the result in a
 * single-form or multiple-forms initial stage. That stage is emitted ahead of whatever the process
 * publisher's stage observable emits. selectRegistrationForm is the one place that chooses between
 * the plain form and the bonus form.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.v1.usecases

import com.tordedor.common.constants.SignUpChannel
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.appsflyer.GetNnBonusUseCase
import com.tordedor.domain.appsflyer.model.NnBonusDataModel
import com.tordedor.domain.profile.nonauthenticated.formapi.v1.models.FormApiV1RegistrationForm
import com.tordedor.domain.profile.nonauthenticated.formapi.v1.models.ShortRegByEmail
import com.tordedor.domain.profile.nonauthenticated.formapi.v1.models.ShortRegByEmailWithBonus
import com.tordedor.domain.profile.nonauthenticated.formapi.v1.models.ShortRegByPhone
import com.tordedor.domain.profile.nonauthenticated.formapi.v1.models.ShortRegByPhoneOneClick
import com.tordedor.domain.profile.nonauthenticated.formapi.v1.models.ShortRegByPhoneOneClickWithBonus
import com.tordedor.domain.profile.nonauthenticated.formapi.v1.models.ShortRegByPhoneWithBonus
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.FormApiVersion
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1.FormApiV1MultipleFormsInitialStage
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1.FormApiV1SignUpProcessPublisher
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1.FormApiV1SignUpProcessStage
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1.FormApiV1SingleFormInitialStage
import com.tordedor.utils.LogWrapper
import io.reactivex.Observable
import javax.inject.Inject

class SubscribeOnSignUpProcessPublisherUseCase @Inject constructor(
    private val processPublisher: FormApiV1SignUpProcessPublisher,
    private val getNnBonusUseCase: GetNnBonusUseCase,
    private val remoteConfigRepository: RemoteConfigRepository
) {

    private val logTag = "SubscribeOnSignUpProcessPublisherUseCase"

    /**
     * The bonus model is computed once per call, and every channel's form choice uses it.
     */
    operator fun invoke(bonusString: String?): Observable<FormApiV1SignUpProcessStage> {

        val formApiProcessStagesObservable = processPublisher.getFormApiProcessStagesObservable()
        val config = remoteConfigRepository.config
        val model = getNnBonusUseCase.invoke(bonusString)

        // Falls back to index 0 when the default channel is not in the supported list, where
        // indexOf would give -1. For example, supported [EMAIL, PHONE] with default PHONE gives 1,
        // and with default PHONE_ONECLICK gives 0.
        val defaultFormIndex = config.supportedSignUpChannels
            .indexOf(config.defaultSignUpChannel)
            .takeIf { config.supportedSignUpChannels.contains(config.defaultSignUpChannel) } ?: 0

        // Keeps the config order, so defaultFormIndex refers to the same position in versions.
        val versions = config.supportedSignUpChannels.map {
            val form =
                when (it) {
                    SignUpChannel.PHONE -> selectRegistrationForm(
                        model, { ShortRegByPhone }, ::ShortRegByPhoneWithBonus
                    )
                    SignUpChannel.PHONE_ONECLICK -> selectRegistrationForm(
                        model, { ShortRegByPhoneOneClick }, ::ShortRegByPhoneOneClickWithBonus
                    )
                    SignUpChannel.EMAIL -> selectRegistrationForm(
                        model, { ShortRegByEmail }, ::ShortRegByEmailWithBonus
                    )
                }

            FormApiVersion.V1(form)
        }

        val initialStage =
            when {
                // The default index is passed only when there are two or more forms to choose
                // from.
                versions.size > 1 -> {
                    FormApiV1MultipleFormsInitialStage(versions, defaultFormIndex)
                }
                versions.isNotEmpty() -> {
                    versions.run { FormApiV1SingleFormInitialStage(first()) }
                }
                else -> {
                    // An empty channel list is logged, and the flow still starts with a phone
                    // form, with or without the bonus, instead of failing.
                    LogWrapper.e(logTag, "RemoteConfig has no values in supportedSignUpChannels!")
                    val v = FormApiVersion.V1(
                        selectRegistrationForm(
                            model, { ShortRegByPhone }, ::ShortRegByPhoneWithBonus
                        )
                    )

                    FormApiV1SingleFormInitialStage(v)
                }
            }

        // startWith makes the initial stage the first emission each subscriber receives, before
        // any stage from the publisher.
        return formApiProcessStagesObservable.startWith(initialStage)
    }

    private fun selectRegistrationForm(
        model: NnBonusDataModel,
        withoutBonus: () -> FormApiV1RegistrationForm,
        withBonus: (NnBonusDataModel) -> FormApiV1RegistrationForm
    ): FormApiV1RegistrationForm {
        // The forms come from functions, so only the chosen one is built, and the bonus form
        // receives the model itself.
        return if (model.isBonusAvailable()) withBonus(model) else withoutBonus()
    }
}
