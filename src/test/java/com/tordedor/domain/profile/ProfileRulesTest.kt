/*
 * Checks how server refusals become the results the app shows, and how two pure mappers choose
 * their output. refusing builds a proxy of a Retrofit service interface in which every call fails
 * with the RetrofitException that RetrofitException.httpError builds for one HTTP status. The SMS
 * controller, the CUPIS phone check and the verification URL use case run against such proxies,
 * and each outcome is compared with the expected message or error type. The Form API v2 mapper and
 * the KYC documents model creator are called directly on hand-built responses. The host supplies
 * the app, schedulers, preferences and Retrofit instance, and is shut down after every test.
 */
package com.tordedor.domain.profile

import android.net.ConnectivityManager
import com.tordedor.AppTestHost
import com.tordedor.R
import com.tordedor.common.exceptions.RetrofitException
import com.tordedor.data.profile.authenticated.cupis.CupisService
import com.tordedor.data.profile.authenticated.documents.core.kyc.dto.status.DocumentResponse
import com.tordedor.data.profile.authenticated.documents.core.kyc.dto.status.Value
import com.tordedor.data.profile.authenticated.verification.ExternalVerificationService
import com.tordedor.data.profile.authenticated.verification.VerificationType
import com.tordedor.data.profile.nonauthenticated.ShortRegistrationService
import com.tordedor.data.profile.nonauthenticated.formapi.v2.dto.register.response.FormApiV2ProcessResponse
import com.tordedor.domain.profile.authenticated.kyc.KycDocumentsDataModelCreator
import com.tordedor.domain.profile.authenticated.verification.GetVerificationMethodUrlUseCase
import com.tordedor.domain.profile.authenticated.verification.error.VerificationErrorStorage
import com.tordedor.domain.profile.authenticated.verification.error.VerificationErrorType
import com.tordedor.domain.profile.nonauthenticated.formapi.v2.mappers.FormApiV2ProcessResponseMapper
import com.tordedor.domain.sms.controllers.ShortSingUpSmsController
import com.tordedor.domain.sms.facade.AuthError
import com.tordedor.domain.sms.facade.SendSmsShortSignUp
import com.tordedor.domain.sms.facade.VerifyBySmsTextError
import com.tordedor.domain.sms.usecases.cupis.InvalidErrorResponse
import com.tordedor.domain.sms.usecases.SendSmsShortSignUpUseCase
import com.tordedor.domain.sms.usecases.ShortSingUpVerifyPhoneUseCase
import com.tordedor.domain.sms.usecases.cupis.VerifyPhoneCupisCoreUseCase
import com.tordedor.domain.sms.usecases.cupis.VerifyPhoneCupisIncorrectCode
import com.tordedor.domain.sms.usecases.cupis.VerifyPhoneCupisNoInternetConnection
import com.tordedor.domain.sms.usecases.cupis.VerifyPhoneCupisUseCase
import com.tordedor.pmcommon.dynamicform.model.TextUiModel
import com.tordedor.utils.LokaliseHelper
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.FormApiV2SuccessStage
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.FormApiV2VerifyCodeStage
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.FormApiV2WaitStage
import io.reactivex.Completable
import io.reactivex.Single
import java.lang.reflect.Proxy
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import tech.pm.apm.core.common.data.model.AccountInfo

/**
 * The rules the profile and SMS jobs rest on: which server refusals become which message, the
 * verification error the KYC screens show, how the Form API v2 registration picks its next stage
 * and how the KYC screens count the documents by their status.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileRulesTest {

    /**
     * withAppNetwork gives the real ExternalVerificationService used at the end of the
     * verification test a host to reach.
     */
    private val host = AppTestHost().withAppNetwork()

    @After
    fun tearDown() = host.shutdown()

    /** The service as the app's call adapter hands on a refusal with this HTTP status. */
    private inline fun <reified T> refusing(status: Int): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            val error = RetrofitException.httpError(
                "https://127.0.0.1/", Response.error<Any>(status, "{}".toResponseBody()), host.retrofit
            )
            // Methods declared to return Completable get a failing Completable, and every other
            // method gets a failing Single. The error is built anew for each call.
            if (method.returnType == Completable::class.java) Completable.error(error) else Single.error<Any>(error)
        } as T

    @Test
    fun smsRefusalsBecomeTheMessageShownAndAnExpiredSessionLogsOut() {
        // Shared by every controller built below, so it records AccountManager calls across all
        // statuses.
        val calls = mutableListOf<String>()
        // A fresh controller for each status. All of them share the recording account manager.
        fun controller(status: Int): ShortSingUpSmsController {
            val service = refusing<ShortRegistrationService>(status)
            return ShortSingUpSmsController(
                SendSmsShortSignUpUseCase(service), ShortSingUpVerifyPhoneUseCase(service, host.app, host.preferences),
                signedOutAccountManager(calls)
            )
        }
        val event = SendSmsShortSignUp("+79001234567")

        // While sending, 400 means a bad phone number.
        assertEquals(
            VerifyBySmsTextError(TextUiModel(R.string.incorrect_user_phone_number)),
            host.await(controller(400).sendSms(event))
        )
        // Any other refusal, here 500, shows the standard server error.
        assertEquals(
            VerifyBySmsTextError(TextUiModel(R.string.dialog_standart_server_error)),
            host.await(controller(500).sendSms(event))
        )
        assertEquals(AuthError, host.await(controller(401).sendSms(event)))
        // A 401 while sending yields AuthError but never calls logout.
        assertTrue("sending keeps the session", calls.none { it == "logout" })

        // The same 400 while verifying means a wrong code rather than a bad phone number.
        assertEquals(
            VerifyBySmsTextError(TextUiModel(R.string.code_is_not_correct)),
            host.await(controller(400).verifySms(event, "1234"))
        )
        assertEquals(AuthError, host.await(controller(401).verifySms(event, "1234")))
        // Only the 401 while verifying logs out, so exactly one logout is recorded in total.
        assertEquals(listOf("logout"), calls.filter { it == "logout" })
    }

    @Test
    fun cupisCodeRefusalsAreAWrongCodeOnlyFor400WhenOnline() {
        // Each call builds the whole use case chain over a service that refuses with the given
        // status.
        fun verify(status: Int) = host.await(
            VerifyPhoneCupisUseCase(VerifyPhoneCupisCoreUseCase(refusing<CupisService>(status)))(
                com.tordedor.data.profile.authenticated.cupis.dto.VerifyPhoneNumberCupisRequest("1234", true)
            )
        )

        assertEquals(VerifyPhoneCupisIncorrectCode, verify(400))
        // Any status other than 400 is an invalid response, not a wrong code.
        assertEquals(InvalidErrorResponse, verify(500))
        // Offline, any refusal is reported as no connection.
        shadowOf(host.app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // The same 400 that meant a wrong code while online now reports no connection, because the
        // check for a network comes before the status.
        assertEquals(VerifyPhoneCupisNoInternetConnection, verify(400))
    }

    @Test
    fun verificationUrlRefusalsBecomeTheErrorTheKycScreensShow() {
        // A new storage for each call keeps one case's error out of the next. The request must
        // fail before the stored error is read.
        fun errorFor(service: ExternalVerificationService): VerificationErrorType {
            val storage = VerificationErrorStorage()
            val failed = runCatching {
                host.await(GetVerificationMethodUrlUseCase(service, storage, host.schedulers)(VerificationType.BANK_ID))
            }
            assertTrue(failed.isFailure)
            return host.await(storage.observeErrors())
        }

        assertEquals(VerificationErrorType.BANK_ID_NOT_ENOUGH_DATA_ERROR, errorFor(refusing(400)))
        // 423 gives the same not-enough-data error as 400.
        assertEquals(VerificationErrorType.BANK_ID_NOT_ENOUGH_DATA_ERROR, errorFor(refusing(423)))
        assertEquals(VerificationErrorType.BANK_ID_LIMIT_EXCEEDED_ERROR, errorFor(refusing(429)))
        // 403 counts as the provider not being reached.
        assertEquals(VerificationErrorType.BANK_ID_COULD_NOT_REACH_ERROR, errorFor(refusing(403)))
        // Signed out, the real server refuses too: that is shown as not reached.
        assertEquals(
            VerificationErrorType.BANK_ID_COULD_NOT_REACH_ERROR,
            errorFor(host.retrofit.create(ExternalVerificationService::class.java))
        )
    }

    @Test
    fun formApiV2NextStageFollowsTheServersNextKey() {
        // The stage is chosen by the response's next key. Each stage also requires its own fields,
        // as the refusals below show.
        val mapper = FormApiV2ProcessResponseMapper()

        val verify = mapper.map(
            FormApiV2ProcessResponse(next = "verifyCode", flowId = "f1", accountInfo = AccountInfo(phone = "+79001234567"))
        ) as FormApiV2VerifyCodeStage
        // The phone number of the code stage is taken from accountInfo.
        assertEquals(listOf("verifyCode", "f1", "+79001234567"), listOf(verify.stageString, verify.flowId, verify.phoneNumber))

        val wait = mapper.map(FormApiV2ProcessResponse(next = "wait", timeoutRequest = 10, waitTime = 60)) as FormApiV2WaitStage
        // Both times are required for the wait stage: 10 and 60 are carried over as they are.
        assertEquals(listOf(10, 60), listOf(wait.timeoutRequest, wait.waitTime))
        // The success stage carries the server's status, 3 here.
        assertEquals(3, (mapper.map(FormApiV2ProcessResponse(next = "success", status = 3)) as FormApiV2SuccessStage).status)

        // A code stage without its flow, a wait without its times and an unknown stage are refused.
        listOf(
            FormApiV2ProcessResponse(next = "verifyCode"),
            FormApiV2ProcessResponse(next = "wait", waitTime = 60),
            FormApiV2ProcessResponse(next = "done"),
        ).forEach { response ->
            assertTrue(runCatching { mapper.map(response) }.isFailure)
        }
    }

    @Test
    fun kycDocumentsCountAsNewRequestedUploadedOrDeclinedByTheirStatus() {
        val creator = KycDocumentsDataModelCreator(signedOutAccountManager(), host.remoteConfigRepository, LokaliseHelper(host.app))
        // A null status gives a document with no value, which counts as new.
        fun document(status: String?) = DocumentResponse(label = "Passport", value = status?.let { Value(status = it) })

        // One new, one requested and one uploaded document, with the second argument true, make
        // all five flags true.
        val pending = creator.create(listOf(document(null), document("Requested"), document("Uploaded")), true, emptyList())
        assertEquals(
            listOf(true, true, true, true, true),
            with(pending) { listOf(anyNew, anyRequested, anyUploaded, noneDeclined, areAnotherDocsAvailableToUpload) }
        )
        // The title comes from the documents' label.
        assertEquals("Passport", pending.title)

        // Approved and declined documents, with the second argument false, turn all five flags
        // false, including noneDeclined.
        val checked = creator.create(listOf(document("Approved"), document("Declined")), false, emptyList())
        assertEquals(
            listOf(false, false, false, false, false),
            with(checked) { listOf(anyNew, anyRequested, anyUploaded, noneDeclined, areAnotherDocsAvailableToUpload) }
        )
        // No documents: nothing new and nothing declined.
        with(creator.create(emptyList(), true, emptyList())) {
            // An empty list gives anyNew false, noneDeclined true and a null title.
            assertEquals(listOf(false, true, null), listOf(anyNew, noneDeclined, title))
        }
    }
}
