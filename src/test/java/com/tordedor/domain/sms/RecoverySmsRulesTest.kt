package com.tordedor.domain.sms

import com.tordedor.AppTestHost
import com.tordedor.R
import com.tordedor.data.profile.authenticated.dto.RequestData
import com.tordedor.data.profile.authenticated.dto.RestorePasswordRequest
import com.tordedor.data.profile.nonauthenticated.RestorePasswordService
import com.tordedor.domain.profile.await
import com.tordedor.domain.profile.withAppNetwork
import com.tordedor.domain.sms.controllers.RestorePasswordSmsController
import com.tordedor.domain.sms.facade.FinishSmsFlowEvent
import com.tordedor.domain.sms.facade.SendSmsRestorePassword
import com.tordedor.domain.sms.facade.StartTimerEvent
import com.tordedor.domain.sms.facade.VerifyBySmsTextError
import com.tordedor.domain.sms.usecases.SendSmsRestorePasswordUseCase
import com.tordedor.domain.sms.usecases.VerifySmsRestorePasswordUseCase
import com.tordedor.utils.LanguageAppRepository
import com.tordedor.utils.LokaliseHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tech.pm.network.data.network_utils.OkHttpNetworkComponent

/**
 * How the SMS step of a password recovery reads the server's answers (the codes of
 * /api/Recovery/Execute), as the SMS screen's controller for the restore flow hands them on.
 */
@RunWith(RobolectricTestRunner::class)
class RecoverySmsRulesTest {

    private val host = AppTestHost().withAppNetwork()
    private val service = host.retrofit.create(RestorePasswordService::class.java)
    private val controller = RestorePasswordSmsController(
        SendSmsRestorePasswordUseCase(service),
        VerifySmsRestorePasswordUseCase(service),
        LanguageAppRepository(host.preferences, LokaliseHelper(host.app))
    )

    @After
    fun tearDown() = host.shutdown()

    private fun restoreOf(phone: String) =
        SendSmsRestorePassword(RestorePasswordRequest(language = "en", data = RequestData(account = phone, type = "phone")))

    @Test
    fun sentCodeWrongCodeUnknownAccountAndFailedCheckEachGetTheirMessage() {
        host.server.state().register("secret12", null, "+79003332211", 1)
        val restore = restoreOf("+79003332211")

        assertEquals(StartTimerEvent(), host.await(controller.sendSms(restore)))
        assertEquals(VerifyBySmsTextError(R.string.sms_code_expired), host.await(controller.verifySms(restore, "000000")))
        assertEquals(FinishSmsFlowEvent, host.await(controller.verifySms(restore, "332211")))
        assertEquals(
            VerifyBySmsTextError(R.string.dialog_standart_server_error),
            host.await(controller.sendSms(restoreOf("+79990000000")))
        )

        // A check that cannot reach the server is a server error, not a wrong code.
        OkHttpNetworkComponent.update(host.app, "127.0.0.1:1", "")
        assertEquals(VerifyBySmsTextError(R.string.server_error), host.await(controller.verifySms(restore, "332211")))
    }
}
