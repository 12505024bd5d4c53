package com.tordedor.presentation.history.casino

import com.tordedor.AppTestHost
import com.tordedor.data.buildconfig.BuildConfigRepository
import com.tordedor.data.casino.CasinoLiveHistoryRepository
import com.tordedor.data.casino.CasinoService
import com.tordedor.data.profile.CurrencyMapper
import com.tordedor.data.profile.CurrencyRepository
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.common.SubscribeOnConnectionStateUseCase
import com.tordedor.domain.profile.AccountManager
import com.tordedor.domain.profile.GetCurrencyUseCase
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
import tech.pm.network.data.network_utils.NetworkContract
import tech.pm.network.data.network_utils.OkHttpNetworkComponent

/**
 * The live-casino history job: the screen's presenter asks the server for the signed-in player's
 * casino bets; a player who has played none sees the "no history" row, not an error.
 */
@RunWith(RobolectricTestRunner::class)
class CasinoHistoryJobTest {

    private val host = AppTestHost()
    private val user = host.server.state().register("secret1", "casino@example.com", "+70000000778", 1)

    init {
        // Signed in: the network module sends the player's token, as the app's contract does after a login.
        val token = host.server.state().issueToken(user)
        OkHttpNetworkComponent.init(host.app, object : NetworkContract {
            override fun getToken(): String = token
            override fun getNumber(): String = user.number
            override fun getUserLanguage(): String = "en"
            override fun cancelOkhttp() = Unit
            override fun sendUserTokenExpired() = Unit
            override fun isUserAuthenticated(): Boolean = true
        })
    }

    @After
    fun tearDown() = host.shutdown()

    @Test
    fun playerWithoutCasinoBetsSeesTheNoHistoryRow() {
        val shown = mutableListOf<List<CasinoBetHistoryItemModel>>()
        val calls = mutableListOf<String>()
        val accountManager = guestAccountManager()
        val presenter = CasinoBetsHistoryPresenter(
            CasinoLiveHistoryRepository(host.retrofit.create(CasinoService::class.java), host.schedulers),
            CasinoBetsHistoryMapper(host.resourcesRepository, LanguageAppRepository(host.preferences, LokaliseHelper(host.app))),
            host.schedulers,
            GetCurrencyUseCase(accountManager, BuildConfigRepository(), CurrencyRepository(accountManager, BuildConfigRepository(), host.remoteConfigRepository, CurrencyMapper())),
            SubscribeOnConnectionStateUseCase(ConnectionsManager(host.app), SchedulersProvider())
        )
        presenter.attachView(host.keep(Proxy.newProxyInstance(CasinoBetsHistoryView::class.java.classLoader, arrayOf(CasinoBetsHistoryView::class.java)) { _, method, args ->
            calls += method.name
            @Suppress("UNCHECKED_CAST")
            if (method.name == "showBets") shown += args[0] as List<CasinoBetHistoryItemModel>
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as CasinoBetsHistoryView))
        host.waitUntil("the casino history") { shown.isNotEmpty() || "showError" in calls }

        assertEquals(listOf<CasinoBetHistoryItemModel>(NoBetsHistory), shown.last())
        presenter.detachView(false)
    }

    /** The currency is the build's default for this path: the account flags read false. */
    private fun guestAccountManager(): AccountManager =
        Proxy.newProxyInstance(AccountManager::class.java.classLoader, arrayOf(AccountManager::class.java)) { _, method, _ ->
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as AccountManager
}
