/*
 * Runs two CUPIS flows for an RU-brand user. In the first, CupisDocsUploadCorePresenter uploads
 * document photos and WaitForCupisVerifyPresenter then waits until the account is identified. In
 * the second, VerifyBySmsPresenter confirms the phone with the CUPIS SMS controller. Each
 * presenter is wired by hand from Retrofit services the host creates, with an account manager
 * holding account info fetched after the test edited the user record. Screens are proxies that log
 * every call with all its arguments, and waitUntil polls those logs; most waits also stop on
 * showError so that a failure ends them. Assertions then read the logs and the user record.
 */
package com.tordedor.presentation.profile.authenticated

import android.net.Uri
import com.google.firebase.analytics.FirebaseAnalytics
import com.tordedor.AppTestHost
import com.tordedor.data.analytics.firebase.FirebaseAnalyticsRepository
import com.tordedor.data.brand.BrandRepository
import com.tordedor.data.common.AdvertisingRepository
import com.tordedor.data.common.ConfigRepository
import com.tordedor.data.profile.authenticated.UserService
import com.tordedor.data.profile.authenticated.cupis.CupisService
import com.tordedor.data.profile.authenticated.documents.core.kyc.DocsStorage
import com.tordedor.data.profile.authenticated.documents.core.kyc.DocsStoragePublisher
import com.tordedor.data.profile.authenticated.documents.core.kyc.KYCRepository
import com.tordedor.data.profile.authenticated.documents.core.kyc.KYCService
import com.tordedor.data.profile.nonauthenticated.formapi.v2.FormApiV2Service
import com.tordedor.data.remoteconfig.CypisTimerConfig
import com.tordedor.domain.account.UpdateBalancePublisher
import com.tordedor.domain.common.TimerValueMapper
import com.tordedor.domain.cupis.WaitingForCupisCorrectStatusUseCase
import com.tordedor.domain.profile.authenticated.accountinfo.GetAccountInfoUseCase
import com.tordedor.domain.profile.authenticated.documents.GetDocumentsInfoUseCase
import com.tordedor.domain.profile.authenticated.documents.GetDocumentsMapper
import com.tordedor.domain.profile.authenticated.documents.UploadPhotoUseCase
import com.tordedor.domain.profile.authenticated.documents.cupis.CupisStatusMapper
import com.tordedor.domain.profile.authenticated.documents.cupis.GetCupisHeaderDocsListUseCase
import com.tordedor.domain.profile.authenticated.kyc.ValidateImageRequirementsUseCase
import com.tordedor.domain.profile.await
import com.tordedor.domain.profile.nonauthenticated.formapi.v2.mappers.FormApiV2ProcessResponseMapper
import com.tordedor.domain.profile.signIn
import com.tordedor.domain.profile.signedInAccountManager
import com.tordedor.domain.profile.withAppNetwork
import com.tordedor.domain.sms.TimerSecondController
import com.tordedor.presentation.profile.authenticated.verification.documents.core.CupisDocsUploadCorePresenter
import com.tordedor.presentation.profile.authenticated.verification.documents.core.DocsUploadView
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsPhotoInputUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationUiModel
import com.tordedor.presentation.profile.cupis.waitforstatus.BmWaitForCupisStatusWithTimeoutByDocuments
import com.tordedor.presentation.profile.cupis.waitforstatus.WaitForCupisVerifyPresenter
import com.tordedor.presentation.profile.cupis.waitforstatus.WaitForCupisVerifyView
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.FormApiV2SignUpProcessPublisher
import com.tordedor.data.profile.nonauthenticated.AuthService
import com.tordedor.data.profile.nonauthenticated.RestorePasswordService
import com.tordedor.data.profile.nonauthenticated.ShortRegistrationService
import com.tordedor.domain.profile.LoginRouter
import com.tordedor.domain.profile.nonauthenticated.formapi.v2.mappers.FormApiV2ProcessErrorMapper
import com.tordedor.domain.sms.LastSendSmsDateStorage
import com.tordedor.domain.sms.OtpCodeParser
import com.tordedor.domain.sms.controllers.CupisSmsController
import com.tordedor.domain.sms.controllers.CurseSmsController
import com.tordedor.domain.sms.controllers.Login16ErrorSmsController
import com.tordedor.domain.sms.controllers.RestorePasswordSmsController
import com.tordedor.domain.sms.controllers.SendFormApiController
import com.tordedor.domain.sms.controllers.ShortSignUpFormApiV1Controller
import com.tordedor.domain.sms.controllers.ShortSingUpSmsController
import com.tordedor.domain.sms.facade.SendCupisSmsFacade
import com.tordedor.domain.sms.facade.SendSmsCupis
import com.tordedor.domain.sms.facade.SmsControllerFacade
import com.tordedor.domain.sms.usecases.SendSmsRestorePasswordUseCase
import com.tordedor.domain.sms.usecases.SendSmsShortSignUpUseCase
import com.tordedor.domain.sms.usecases.ShortSingUpVerifyPhoneUseCase
import com.tordedor.domain.sms.usecases.VerifySmsRestorePasswordUseCase
import com.tordedor.domain.sms.usecases.cupis.VerifyPhoneCupisCoreUseCase
import com.tordedor.domain.sms.usecases.cupis.VerifyPhoneCupisUseCase
import com.tordedor.presentation.profile.common.verifysms.UpdateTimerValue
import com.tordedor.presentation.profile.common.verifysms.VerifyBySmsPresenter
import com.tordedor.presentation.profile.common.verifysms.VerifyBySmsView
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1.FormApiV1SignUpProcessPublisher
import com.tordedor.utils.LanguageAppRepository
import com.tordedor.utils.LokaliseHelper
import com.tordedor.utils.ProfileAnalyticsEventsManager
import com.tordedor.utils.SpannableCreator
import java.io.File
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * CUPIS identification by document photos and the CUPIS phone confirmation
 * through their screens' presenters and use cases as the app's component joins them, against the
 * server stand-in (its CUPIS SMS code is the phone's last five digits, as many as the code box
 * takes), for a signed-in account of the CUPIS (RU) brand.
 */
@RunWith(RobolectricTestRunner::class)
class CupisJobsTest {

    /**
     * A new host for each test instance, shut down by tearDown after every test.
     */
    private val host = AppTestHost().withAppNetwork()

    @After
    fun tearDown() = host.shutdown()

    /** The screen: every call is recorded by name with its arguments. */
    private inline fun <reified V> view(calls: MutableList<Pair<String, List<Any?>>>): V =
        Proxy.newProxyInstance(V::class.java.classLoader, arrayOf(V::class.java)) { _, method, args ->
            calls += method.name to args.orEmpty().toList()
            // Unlike a first-argument log, every argument is kept; args is null for methods
            // without parameters, hence orEmpty(). Boolean methods answer false because a proxy
            // cannot return null for a primitive type.
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as V

    @Test
    fun cupisDocumentPhotosAreUploadedAndTheWaitEndsOnTheIdentifiedAccount() {
        // Status 2 and the RU brand are set before the account info is fetched below, so every
        // piece built on the account manager sees them.
        val user = host.signIn("+79001113301").apply { cupisStatus = 2; brand = "RU" }
        val accountManager = signedInAccountManager(
            host.await(GetAccountInfoUseCase(host.retrofit.create(UserService::class.java), host.schedulers)())
        )
        // The remote config's timer of the wait: a status check each second.
        host.remoteConfigRepository.updateConfig(host.remoteConfigRepository.getConfig().apply { cypisTimerConfig = CypisTimerConfig(60, 1) })
        // One CupisService serves the header documents list here and the status wait further down.
        val cupisService = host.retrofit.create(CupisService::class.java)
        // The same KYC repository backs both the documents info and the photo upload.
        val kycRepository = KYCRepository(host.retrofit.create(KYCService::class.java), accountManager)
        val brandRepository = BrandRepository(ConfigRepository(), accountManager)
        val spannableCreator = SpannableCreator(host.app)
        // One DocsStoragePublisher is passed both to the presenter and to the DocsStorage it is
        // given.
        val publisher = DocsStoragePublisher()
        val firebase = FirebaseAnalyticsRepository(FirebaseAnalytics.getInstance(host.app), UpdateBalancePublisher(), host.schedulers)
        val upload = CupisDocsUploadCorePresenter(
            UploadPhotoUseCase(host.app, kycRepository),
            GetDocumentsInfoUseCase(
                kycRepository,
                GetDocumentsMapper(spannableCreator, LokaliseHelper(host.app), host.remoteConfigRepository, host.preferences, brandRepository)
            ),
            GetCupisHeaderDocsListUseCase(cupisService, CupisStatusMapper(spannableCreator), accountManager),
            publisher, brandRepository, host.remoteConfigRepository, DocsStorage(publisher),
            ProfileAnalyticsEventsManager(firebase, accountManager, host.app, host.preferences),
            ValidateImageRequirementsUseCase()
        )
        val uploadCalls = mutableListOf<Pair<String, List<Any?>>>()
        upload.attachView(host.keep(view<DocsUploadView>(uploadCalls)))
        // Each onDocsUpdated call carries a single argument, the whole list of screen models;
        // single() fails if that stops being so.
        @Suppress("UNCHECKED_CAST")
        fun shown() = uploadCalls.filter { it.first == "onDocsUpdated" }.map { it.second.single() as List<VerificationUiModel> }

        // The screen lists a photo slot for each page of each document; the user picks a photo for each.
        upload.getDocumentsInfo()
        // Waits for the first list or an error; if only the error came, shown().last() below
        // throws on the empty list.
        host.waitUntil("the documents") { shown().isNotEmpty() || uploadCalls.any { it.first == "showError" } }
        val slots = shown().last().filterIsInstance<DocsPhotoInputUiModel>()
        // Every slot must already name its document, so each photo is tied to an existing
        // document.
        assertTrue(slots.isNotEmpty() && slots.all { it.documentId != null })
        slots.forEach { slot ->
            val file = File(host.app.cacheDir, "${slot.documentId}-${slot.photoName}.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
            // photoRequestCode tells the presenter which slot this file fills.
            upload.saveImage(Uri.fromFile(file), slot.photoRequestCode)
        }
        // The upload runs only after every slot has been given a file.
        upload.uploadDocuments()
        host.waitUntil("the wait for the check") { uploadCalls.any { it.first == "verifyDocuments" || it.first == "showError" } }
        // verifyDocuments must receive the two values of the CypisTimerConfig set above, in the
        // same order.
        assertEquals(listOf(60, 1), uploadCalls.first { it.first == "verifyDocuments" }.second)
        // On the server, each document of this user must end with the Uploaded status.
        assertTrue(user.documents.values.all { it.status == "Uploaded" })

        // The waiting screen, as EsiaIdentificationActivity.openWaitingScreen opens it.
        val wait = WaitForCupisVerifyPresenter(
            WaitingForCupisCorrectStatusUseCase(
                cupisService, host.retrofit.create(FormApiV2Service::class.java), host.schedulers,
                FormApiV2ProcessResponseMapper(), AdvertisingRepository(host.app)
            ),
            TimerSecondController(), TimerValueMapper(), FormApiV2SignUpProcessPublisher()
        )
        val waitCalls = mutableListOf<Pair<String, List<Any?>>>()
        wait.attachView(host.keep(view<WaitForCupisVerifyView>(waitCalls)))
        // The event is handed over only after attachView, so every show call reaches the logging
        // view.
        wait.handleWaitEvent(BmWaitForCupisStatusWithTimeoutByDocuments(1, 60))
        // Only success or the re-upload screen ends this wait; an error call alone does not.
        host.waitUntil("the CUPIS answer") { waitCalls.any { it.first == "showCupisVerifySuccess" || it.first == "showUploadCupisDocScreen" } }
        // The last show call decides, so a success followed by the upload screen would still fail.
        assertEquals("showCupisVerifySuccess", waitCalls.last { it.first.startsWith("show") }.first)
        // Both presenters are detached before tearDown shuts the host down.
        wait.detachView(false)
        upload.detachView(false)
    }

    /** CupisPhoneConfirmationActivity's SMS screen (VerifyBySmsFragment with SendSmsCupis, the SMS sent on start). */
    @Test
    fun cupisPhoneConfirmationSendsTheCodeOnStartAndTheRightCodeConfirmsThePhone() {
        // Status 1 and the RU brand are set before the account info fetch below.
        val user = host.signIn("+79001113302").apply { cupisStatus = 1; brand = "RU" }
        val accountManager = signedInAccountManager(
            host.await(GetAccountInfoUseCase(host.retrofit.create(UserService::class.java), host.schedulers)())
        )
        // The restore and short-registration services are shared by several controllers below. The
        // CUPIS controller's SendCupisSmsFacade sends its code through sendShort.
        val restoreService = host.retrofit.create(RestorePasswordService::class.java)
        val shortRegService = host.retrofit.create(ShortRegistrationService::class.java)
        val sendShort = SendSmsShortSignUpUseCase(shortRegService)
        val verifyShort = ShortSingUpVerifyPhoneUseCase(shortRegService, host.app, host.preferences)
        val language = LanguageAppRepository(host.preferences, LokaliseHelper(host.app))
        val advertising = AdvertisingRepository(host.app)
        // The facade's constructor takes all of these controllers. The initSmsController call with
        // SendSmsCupis further down selects the CUPIS one.
        val facade = SmsControllerFacade(
            TimerSecondController(),
            RestorePasswordSmsController(SendSmsRestorePasswordUseCase(restoreService), VerifySmsRestorePasswordUseCase(restoreService), language),
            ShortSingUpSmsController(sendShort, verifyShort, accountManager),
            CupisSmsController(
                SendCupisSmsFacade(LastSendSmsDateStorage(), sendShort, accountManager),
                VerifyPhoneCupisUseCase(VerifyPhoneCupisCoreUseCase(host.retrofit.create(CupisService::class.java)))
            ),
            CurseSmsController(SendSmsRestorePasswordUseCase(restoreService), VerifySmsRestorePasswordUseCase(restoreService), language),
            Login16ErrorSmsController(LoginRouter(host.retrofit.create(AuthService::class.java), advertising, ConfigRepository()), accountManager),
            SendFormApiController(
                host.retrofit.create(FormApiV2Service::class.java), sendShort, host.schedulers, FormApiV2ProcessResponseMapper(),
                FormApiV2ProcessErrorMapper(host.gson), host.gson, advertising
            ),
            ShortSignUpFormApiV1Controller(sendShort, verifyShort, host.remoteConfigRepository, accountManager),
            TimerValueMapper()
        )
        val firebase = FirebaseAnalyticsRepository(FirebaseAnalytics.getInstance(host.app), UpdateBalancePublisher(), host.schedulers)
        val presenter = VerifyBySmsPresenter(
            FormApiV1SignUpProcessPublisher(), FormApiV2SignUpProcessPublisher(), facade, OtpCodeParser(),
            ProfileAnalyticsEventsManager(firebase, accountManager, host.app, host.preferences),
            host.remoteConfigRepository, host.resourcesRepository, accountManager
        )
        // One log serves every screen call of both steps, the code sending and the confirmation.
        val calls = mutableListOf<Pair<String, List<Any?>>>()

        // As VerifyBySmsFragment.onViewCreated: the view, the event, then the SMS sent on start.
        presenter.attachView(host.keep(view<VerifyBySmsView>(calls)))
        // The CUPIS controller is chosen by SendSmsCupis before the code is sent.
        presenter.initSmsController(SendSmsCupis, 0)
        presenter.sendSms()
        // The timer showing "01:00" marks a sent code whose countdown has started; showError ends
        // the wait as well.
        host.waitUntil("the sent code's timer") { calls.any { it.first == "updateTimer" && it.second.single() == UpdateTimerValue("01:00") } || calls.any { it.first == "showError" } }
        // initUi's first argument, 5, matches the five-digit code typed below.
        assertEquals(5, calls.first { it.first == "initUi" }.second.first())

        // 13302 is the last five digits of +79001113302, which is the code the server expects for
        // this number.
        presenter.verifySmsRestorePassword("13302")
        host.waitUntil("the confirmation") { calls.any { it.first == "goToWaitForCupisStatus" || it.first == "showError" } }
        // Navigation to the CUPIS status wait is required, because showError would also have ended
        // the wait above.
        assertTrue(calls.any { it.first == "goToWaitForCupisStatus" })
        // The server record must now mark the phone as confirmed.
        assertTrue(user.phoneConfirmed)
        presenter.detachView(false)
    }
}
