/*
 * Robolectric test of CasinoBetsHistoryPresenter wired to the real repository, mapper and use
 * cases over the test host's Retrofit, schedulers and preferences. The player is signed in on the
 * host when the test instance is created. The view is a dynamic proxy that records each method
 * name called and each list passed to showBets. The test waits until bets are shown or showError
 * is called, then checks the last list shown.
 */
package com.tordedor.presentation.history.casino

import com.tordedor.AppTestHost
import com.tordedor.data.buildconfig.BuildConfigRepository
import com.tordedor.data.casino.CasinoLiveHistoryRepository
import com.tordedor.data.casino.CasinoService
import com.tordedor.data.profile.CurrencyMapper
import com.tordedor.data.profile.CurrencyRepository
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.common.SubscribeOnConnectionStateUseCase
import com.tordedor.domain.profile.GetCurrencyUseCase
import com.tordedor.domain.profile.signIn
import com.tordedor.domain.profile.signedOutAccountManager
import com.tordedor.presentation.history.casino.mapper.CasinoBetsHistoryMapper
import com.tordedor.presentation.history.casino.model.CasinoBetHistoryItemModel
import com.tordedor.presentation.history.casino.model.NoBetsHistory
import com.tordedor.utils.ConnectionsManager
import com.tordedor.utils.LanguageAppRepository
import com.tordedor.utils.LokaliseHelper
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The live-casino history job: the screen's presenter asks the server for the signed-in player's
 * casino bets; a player who has played none sees the "no history" row, not an error.
 */
@RunWith(RobolectricTestRunner::class)
class CasinoHistoryJobTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own host and signed-in
     * player; the host is shut down after the test.
     */
    private val host = AppTestHost().apply { signIn("+70000000778") }

    @After
    fun tearDown() = host.shutdown()

    @Test
    fun playerWithoutCasinoBetsSeesTheNoHistoryRow() {
        val shown = mutableListOf<List<CasinoBetHistoryItemModel>>()
        val calls = mutableListOf<String>()
        // The currency is the build's default for this path: the account flags read false.
        val accountManager = signedOutAccountManager()
        val presenter = CasinoBetsHistoryPresenter(
            CasinoLiveHistoryRepository(host.retrofit.create(CasinoService::class.java), host.schedulers),
            CasinoBetsHistoryMapper(host.resourcesRepository, LanguageAppRepository(host.preferences, LokaliseHelper(host.app))),
            host.schedulers,
            GetCurrencyUseCase(accountManager, BuildConfigRepository(), CurrencyRepository(accountManager, BuildConfigRepository(), host.remoteConfigRepository, CurrencyMapper())),
            SubscribeOnConnectionStateUseCase(ConnectionsManager(host.app), SchedulersProvider())
        )
        // Boolean-returning view methods answer false, since a dynamic proxy that returns null for
        // a primitive return type throws when the value is unboxed.
        presenter.attachView(host.keep(Proxy.newProxyInstance(CasinoBetsHistoryView::class.java.classLoader, arrayOf(CasinoBetsHistoryView::class.java)) { _, method, args ->
            calls += method.name
            @Suppress("UNCHECKED_CAST")
            if (method.name == "showBets") shown += args[0] as List<CasinoBetHistoryItemModel>
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as CasinoBetsHistoryView))
        // Waiting on showError as well makes a failed load end the wait, so the test fails on the
        // assertion below rather than on a timeout.
        host.waitUntil("the casino history") { shown.isNotEmpty() || "showError" in calls }

        // The last list shown holds just the NoBetsHistory row.
        assertEquals(listOf<CasinoBetHistoryItemModel>(NoBetsHistory), shown.last())
        presenter.detachView(false)
    }
}
