package com.tordedor.domain.sms

import com.tordedor.R
import com.tordedor.app.AndroidApplication
import com.tordedor.app.TestAndroidApplication
import com.tordedor.app.di.ApplicationModule_ProvideGsonFactory
import com.tordedor.app.di.ApplicationModule_ProvidePreferenceFactory
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.profile.authenticated.dto.RequestData
import com.tordedor.data.profile.authenticated.dto.RestorePasswordRequest
import com.tordedor.domain.sms.controllers.RestorePasswordSmsController
import com.tordedor.domain.sms.facade.FinishSmsFlowEvent
import com.tordedor.domain.sms.facade.SendSmsRestorePassword
import com.tordedor.domain.sms.facade.StartTimerEvent
import com.tordedor.domain.sms.facade.VerifyBySmsControllerEvent
import com.tordedor.domain.sms.facade.VerifyBySmsTextError
import com.tordedor.domain.sms.usecases.SendSmsRestorePasswordUseCase
import com.tordedor.domain.sms.usecases.VerifySmsRestorePasswordUseCase
import com.tordedor.presentation.ScreensAppRun
import com.tordedor.presentation.navigation.NavigationActivity
import com.tordedor.utils.LanguageAppRepository
import com.tordedor.utils.LokaliseHelper
import io.reactivex.Observable
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import tech.pm.network.data.network_utils.OkHttpNetworkComponent

/**
 * How the SMS step of a password recovery reads the server's answers (the codes of
 * /api/Recovery/Execute), as the SMS screen's controller for the restore flow hands them on. The
 * recovery request reaches the app component (RedirectUrlCreator), so this runs in the started app.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = TestAndroidApplication::class)
class RecoverySmsRulesAppTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = ScreensAppRun.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = ScreensAppRun.stopServer()
    }

    /**
     * Each call builds a new request for the same phone, with language "en" and account type
     * "phone".
     */
    private fun restoreOf(phone: String) =
        SendSmsRestorePassword(RestorePasswordRequest(language = "en", data = RequestData(account = phone, type = "phone")))

    /**
     * This subscribes on the calling thread and polls: waitUntil runs the main looper for 50 ms,
     * sleeps 20 ms, and gives up after 20 s. An error is rethrown as an AssertionError caused by
     * the first error. Only the first value is returned.
     */
    private fun Observable<VerifyBySmsControllerEvent>.await(): VerifyBySmsControllerEvent {
        val values = mutableListOf<VerifyBySmsControllerEvent>()
        val errors = mutableListOf<Throwable>()
        subscribe({ values += it }, { errors += it })
        ScreensAppRun.waitUntil("the answer") { values.isNotEmpty() || errors.isNotEmpty() }
        if (errors.isNotEmpty()) throw AssertionError("the request failed", errors.first())
        return values.first()
    }

    @Test
    fun sentCodeWrongCodeUnknownAccountAndFailedCheckEachGetTheirMessage() {
        // The app must be started first, since the service comes from AndroidApplication's
        // component.
        ScreensAppRun.launchTo(NavigationActivity::class.java)
        val app = RuntimeEnvironment.getApplication()
        val service = AndroidApplication.getApplicationComponent().restorePasswordService()
        // The preferences repository is built from the application module's factory functions
        // directly, not taken from the component.
        val preferences = SharedPreferencesRepository(
            ApplicationModule_ProvidePreferenceFactory.proxyProvidePreference(app), app, ApplicationModule_ProvideGsonFactory.proxyProvideGson()
        )
        val controller = RestorePasswordSmsController(
            SendSmsRestorePasswordUseCase(service),
            VerifySmsRestorePasswordUseCase(service),
            LanguageAppRepository(preferences, LokaliseHelper(app))
        )
        ScreensAppRun.server.state().register("secret12", null, "+79003332211", 1)
        val restore = restoreOf("+79003332211")

        assertEquals(StartTimerEvent(), controller.sendSms(restore).await())
        // A wrong code maps to R.string.sms_code_expired, not to a wrong-code message.
        assertEquals(VerifyBySmsTextError(R.string.sms_code_expired), controller.verifySms(restore, "000000").await())
        // 332211 is the last six digits of +79003332211.
        assertEquals(FinishSmsFlowEvent, controller.verifySms(restore, "332211").await())
        assertEquals(VerifyBySmsTextError(R.string.dialog_standart_server_error), controller.sendSms(restoreOf("+79990000000")).await())

        // A check that cannot reach the server is a server error, not a wrong code.
        OkHttpNetworkComponent.update(app, "127.0.0.1:1", "")
        // After the update the check fails in transport, and the controller maps that to
        // R.string.server_error. This step comes last because the address stays redirected for the
        // rest of the test.
        assertEquals(VerifyBySmsTextError(R.string.server_error), controller.verifySms(restore, "332211").await())
    }
}
