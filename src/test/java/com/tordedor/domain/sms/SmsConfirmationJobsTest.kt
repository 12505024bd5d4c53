package com.tordedor.domain.sms

import com.tordedor.AppTestHost
import com.tordedor.R
import com.tordedor.data.profile.authenticated.cupis.CupisService
import com.tordedor.data.profile.nonauthenticated.ShortRegistrationService
import com.tordedor.domain.profile.await
import com.tordedor.domain.profile.signIn
import com.tordedor.domain.profile.signedOutAccountManager
import com.tordedor.domain.profile.withAppNetwork
import com.tordedor.domain.sms.controllers.CupisSmsController
import com.tordedor.domain.sms.controllers.ShortSingUpSmsController
import com.tordedor.domain.sms.facade.FinishSmsFlowEvent
import com.tordedor.domain.sms.facade.NeedToWaitForCupisStatus
import com.tordedor.domain.sms.facade.SendCupisSmsFacade
import com.tordedor.domain.sms.facade.SendSmsCupisWithLongCode
import com.tordedor.domain.sms.facade.SendSmsShortSignUp
import com.tordedor.domain.sms.facade.StartTimerEvent
import com.tordedor.domain.sms.facade.VerifyBySmsControllerEvent
import com.tordedor.domain.sms.facade.VerifyBySmsTextError
import com.tordedor.domain.sms.usecases.SendSmsShortSignUpUseCase
import com.tordedor.domain.sms.usecases.ShortSingUpVerifyPhoneUseCase
import com.tordedor.domain.sms.usecases.cupis.VerifyPhoneCupisCoreUseCase
import com.tordedor.domain.sms.usecases.cupis.VerifyPhoneCupisUseCase
import com.tordedor.pmcommon.dynamicform.model.TextUiModel
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The SMS confirmation flows as the verify-by-SMS screen drives them: the controller the facade
 * picks sends the code and checks what the user types, against the server stand-in (its SMS code
 * is the phone number's last digits: four, the CUPIS code as many as the app's code box takes).
 */
@RunWith(RobolectricTestRunner::class)
class SmsConfirmationJobsTest {

    private val host = AppTestHost().withAppNetwork()
    private val accountCalls = mutableListOf<String>()
    private val accountManager = signedOutAccountManager(accountCalls)

    private val shortRegService = host.retrofit.create(ShortRegistrationService::class.java)
    private val sendSms = SendSmsShortSignUpUseCase(shortRegService)

    @After
    fun tearDown() = host.shutdown()

    /**
     * This routes controller streams through host.await, which fails the test on a stream error.
     */
    private fun Observable<VerifyBySmsControllerEvent>.await() = host.await(this)

    @Test
    fun shortSignUpSendsTheCodeAndAcceptsOnlyTheOneSent() {
        val controller = ShortSingUpSmsController(
            sendSms, ShortSingUpVerifyPhoneUseCase(shortRegService, host.app, host.preferences), accountManager
        )
        val event = SendSmsShortSignUp("+79001234567")

        assertEquals(StartTimerEvent(60), controller.sendSms(event).await())
        assertEquals(
            VerifyBySmsTextError(TextUiModel(R.string.code_is_not_correct)),
            controller.verifySms(event, "1111").await()
        )
        assertEquals(FinishSmsFlowEvent, controller.verifySms(event, "234567").await())
        // Neither the wrong code nor the right one leads to a "logout" call on the account
        // manager.
        assertFalse("logout" in accountCalls)
    }

    @Test
    fun cupisPhoneConfirmationResendsTheCodeAndConfirmsThePhoneOfTheSignedInUser() {
        val user = host.signIn("+79007654321")
        // A new LastSendSmsDateStorage is made for each test, with the same send use case and
        // account manager as the short sign-up.
        val facade = SendCupisSmsFacade(LastSendSmsDateStorage(), sendSms, accountManager)
        val controller = CupisSmsController(
            facade, VerifyPhoneCupisUseCase(VerifyPhoneCupisCoreUseCase(host.retrofit.create(CupisService::class.java)))
        )
        val event = facade.getSmsEvent()

        // The facade picks the long-code event here, and the right code is 654321 from
        // +79007654321.
        assertEquals(SendSmsCupisWithLongCode, event)
        assertEquals(StartTimerEvent(60), controller.sendSms(event).await())
        assertEquals(
            VerifyBySmsTextError(TextUiModel(R.string.code_is_not_correct)),
            controller.verifySms(event, "000000").await()
        )
        assertFalse(user.phoneConfirmed)
        // The phone is confirmed; the CUPIS status then comes by polling.
        assertEquals(NeedToWaitForCupisStatus(), controller.verifySms(event, "654321").await())
        assertTrue(user.phoneConfirmed)
    }
}
