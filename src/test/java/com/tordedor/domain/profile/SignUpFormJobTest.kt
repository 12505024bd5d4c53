package com.tordedor.domain.profile

import com.tordedor.AppTestHost
import com.tordedor.data.brand.BrandRepository
import com.tordedor.data.common.AdvertisingRepository
import com.tordedor.data.common.ConfigRepository
import com.tordedor.data.profile.nonauthenticated.formapi.FormItemName
import com.tordedor.data.profile.nonauthenticated.ShortRegistrationService
import com.tordedor.data.profile.nonauthenticated.formapi.v2.FormApiV2Service
import com.tordedor.domain.appsflyer.model.NnBonusDataModel
import com.tordedor.domain.profile.nonauthenticated.formapi.mapper.FormApiFieldDataModelMapper
import com.tordedor.domain.profile.nonauthenticated.formapi.v2.mappers.FormApiV2MetadataMapper
import com.tordedor.domain.profile.nonauthenticated.formapi.v2.mappers.FormApiV2ProcessErrorMapper
import com.tordedor.domain.profile.nonauthenticated.formapi.v2.mappers.FormApiV2ProcessResponseMapper
import com.tordedor.domain.sms.controllers.SendFormApiController
import com.tordedor.domain.sms.facade.FormApiV2StageEvent
import com.tordedor.domain.sms.facade.SendFormApiSmsCupis
import com.tordedor.domain.sms.facade.StartTimerEvent
import com.tordedor.domain.sms.facade.VerifyBySmsTextError
import com.tordedor.domain.sms.usecases.SendSmsShortSignUpUseCase
import com.tordedor.domain.profile.nonauthenticated.formapi.v2.usecases.GetSignUpFormApiV2MetadataUseCase
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BaseFormApiFieldUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BoolFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.FormApiVersion
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.PhoneFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.SignUpButtonFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.StringFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.FormApiV2SuccessStage
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.FormApiV2VerifyCodeStage
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Registration by Form API v2 against the server stand-in: the sign-up form the content screen
 * shows is built from the registration metadata, and a sign-up by phone opens the account and goes
 * on to the SMS code step, which the verify-by-SMS screen finishes through its controller.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpFormJobTest {

    private val host = AppTestHost().withAppNetwork()

    @After
    fun tearDown() = host.shutdown()

    @Test
    fun signUpFormShowsThePhoneWithTheServersCountriesThePasswordHiddenAndTheAgreement() {
        // The same BrandRepository instance goes both to the field mapper and to the use case.
        val brandRepository = BrandRepository(ConfigRepository(), signedOutAccountManager())
        // If the use case ever calls the password-rules Provider, error() throws
        // IllegalStateException and the await fails. So the test passes only while loading this
        // form never asks for those rules.
        val load = GetSignUpFormApiV2MetadataUseCase(
            host.retrofit.create(FormApiV2Service::class.java),
            FormApiV2MetadataMapper(host.remoteConfigRepository, FormApiFieldDataModelMapper(brandRepository)),
            Provider { error("the server sends no password complexity rules") },
            AdvertisingRepository(host.app),
            brandRepository,
            host.schedulers
        )

        // host.await blocks until the use case's stream gives its value. The list begins with the
        // field models and ends with the sign-up button.
        val form = host.await(load(FormApiVersion.V2(NnBonusDataModel(false, null, false))))

        // The e-mail field has no model in this form and the currency is not one of its fields.
        assertEquals(
            listOf(FormItemName.PHONE, FormItemName.PASSWORD, FormItemName.IS_PLAYER_AGREE),
            form.filterIsInstance<BaseFormApiFieldUiModel>().map { it.fieldName }
        )
        // These casts by index throw ClassCastException if an item moves, so they check position
        // as well as type.
        val phone = form[0] as PhoneFormApiUiModel
        // The country list keeps the order given here, and RUS is both its first entry and the
        // selected one.
        assertEquals(listOf("RUS", "KAZ", "GBR"), phone.phoneEditTextUiModel.countriesList.map { it.iso3 })
        assertEquals("RUS", phone.phoneEditTextUiModel.selectedCountry?.iso3)
        assertTrue(phone.phoneEditTextUiModel.isSelectionEnabled)
        val password = form[1] as StringFormApiUiModel
        // The password field can be masked and starts masked: obscuration is on and the text is
        // not visible.
        assertTrue(password.isFieldObscurationEnabled)
        assertFalse(password.isTextVisible)
        assertTrue(form[2] is BoolFormApiUiModel)
        assertTrue(form.last() is SignUpButtonFormApiUiModel)
    }

    @Test
    fun signUpByPhoneIsFinishedByTheSmsCodeThatConfirmsTheNewAccountsPhone() {
        // One service instance serves the direct process call and, below, the controller.
        val service = host.retrofit.create(FormApiV2Service::class.java)
        val advertising = AdvertisingRepository(host.app)
        // The map mixes String and Boolean values under FormItemName keys. The cast fails the test
        // if the mapper gives any stage other than FormApiV2VerifyCodeStage.
        val stage = FormApiV2ProcessResponseMapper().map(
            host.await(service.process(
                advertising.getAdvertisingJson(),
                hashMapOf(FormItemName.PHONE to "+79008889900", FormItemName.PASSWORD to "secret12", FormItemName.IS_PLAYER_AGREE to true)
            ))
        ) as FormApiV2VerifyCodeStage
        val controller = SendFormApiController(
            service, SendSmsShortSignUpUseCase(host.retrofit.create(ShortRegistrationService::class.java)), host.schedulers,
            FormApiV2ProcessResponseMapper(), FormApiV2ProcessErrorMapper(host.gson), host.gson, advertising
        )
        // The event carries the stage string, phone and flow id from the verify stage, so the
        // controller's requests continue that same flow.
        val event = SendFormApiSmsCupis(stage.stageString, stage.phoneNumber, stage.flowId)

        assertEquals(StartTimerEvent(60), host.await(controller.sendSms(event)))
        // A wrong code comes back as a VerifyBySmsTextError value, not as a stream error, which
        // would make host.await fail.
        assertTrue(host.await(controller.verifySms(event, "1111")) is VerifyBySmsTextError)
        val user = host.server.state().findUser("+79008889900")!!
        assertFalse(user.phoneConfirmed)

        // The accepted code is the last six digits of the phone: +79008889900 gives 889900.
        val done = host.await(controller.verifySms(event, "889900")) as FormApiV2StageEvent
        assertTrue(done.stage is FormApiV2SuccessStage)
        assertTrue(user.phoneConfirmed)
    }
}
