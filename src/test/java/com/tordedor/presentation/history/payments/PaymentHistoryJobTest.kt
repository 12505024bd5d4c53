/*
 * Robolectric tests of the payment history screen's presenters against the test host's server.
 * payOnCashierPage gets a cashier URL through PaymentService and posts to that URL's path a form
 * holding all its query parameters plus an amount, as the cashier page's form would.
 * PaymentHistoryPresenter is built from the real mappers, repository and pagination API. Its view
 * is a dynamic proxy that reports each method name and each list passed to setData. The second
 * test routes the service through a proxy that fails the history call while a flag is set, then
 * clears it and refreshes.
 */
package com.tordedor.presentation.history.payments

import com.tordedor.AppTestHost
import com.tordedor.data.buildconfig.BuildConfigRepository
import com.tordedor.data.payments.PaymentHistoryPaginationApi
import com.tordedor.data.payments.PaymentService
import com.tordedor.data.profile.CurrencyMapper
import com.tordedor.data.profile.CurrencyRepository
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.common.SubscribeOnConnectionStateUseCase
import com.tordedor.domain.profile.AccountManager
import com.tordedor.domain.profile.GetCurrencyUseCase
import com.tordedor.domain.profile.signIn
import com.tordedor.presentation.base.view.PaymentHistoryView
import com.tordedor.presentation.history.payments.enums.TransactionKind
import com.tordedor.presentation.history.payments.enums.TransactionOutcome
import com.tordedor.presentation.history.payments.mapper.PaymentHistoryMapper
import com.tordedor.presentation.history.payments.mapper.PaymentHistoryStatusMapper
import com.tordedor.presentation.history.payments.mapper.PaymentHistoryUiMapper
import com.tordedor.presentation.history.payments.models.PaymentTransactionUiModel
import com.tordedor.presentation.history.payments.presenter.CancelPayPresenter
import com.tordedor.presentation.history.payments.presenter.CancelPayView
import com.tordedor.presentation.history.payments.presenter.PaymentHistoryPresenter
import com.tordedor.presentation.history.payments.repository.PaymentHistoryRepository
import com.tordedor.presentation.history.payments.usecase.CancelPaymentUseCase
import com.tordedor.utils.ConnectionsManager
import io.reactivex.Observable
import java.io.IOException
import java.lang.reflect.Proxy
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The payment history job: a signed-in player asks the app for a cashier (deposit) URL, pays on
 * the cashier page it leads to, and the payment history screen's presenter then shows that
 * payment, and a withdrawal request as cancellable; the player cancels it (the deposit can't be).
 */
@RunWith(RobolectricTestRunner::class)
class PaymentHistoryJobTest {

    private val host = AppTestHost()
    /**
     * Initialised after host, in declaration order, since it signs in on that host; a new pair is
     * made for each test instance.
     */
    private val user = host.signIn("+70000000777")

    /**
     * Created on first use, from the host's Retrofit.
     */
    private val paymentService by lazy { host.retrofit.create(PaymentService::class.java) }

    @After
    fun tearDown() = host.shutdown()

    /** The cashier page the app's cashier URL opens: the player submits an amount on it. */
    private fun payOnCashierPage(kind: String, amount: Int) {
        // "deposit" asks for a deposit URL; any other kind asks for a withdrawal URL.
        val single = if (kind == "deposit") {
            paymentService.getDepositUrl("{}", "", "en", "app://success", "app://pending", "app://fail")
        } else {
            paymentService.getWithdrawalUrl("{}", "en", "app://success", "app://pending", "app://fail")
        }
        var url: String? = null
        single.subscribe({ url = it.url }, { throw AssertionError("no cashier URL", it) })
        // The URL arrives through the subscription's callback, so the test polls until it is set.
        host.waitUntil("the cashier URL") { url != null }
        val page = url!!.toHttpUrl()
        // The cashier URL names the signed-in player's number as its account.
        assertEquals(user.number, page.queryParameter("account"))
        val form = FormBody.Builder().apply {
            // Each query parameter is copied into the form, a missing value as an empty string,
            // then the amount is added.
            page.queryParameterNames.forEach { add(it, page.queryParameter(it).orEmpty()) }
            add("amount", amount.toString())
        }.build()
        // The form goes to the URL with its query removed. Redirects aren't followed, and the
        // response is closed unread; only the payment the server records matters.
        OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(page.newBuilder().query(null).build()).post(form).build())
            .execute().close()
    }

    @Test
    fun historyShowsThePaymentsMadeOnTheCashierPage() {
        payOnCashierPage("deposit", 250)
        // Two payments, a 250 deposit and then a 40 withdrawal request, for the history to show.
        payOnCashierPage("withdrawal", 40)

        val shown = mutableListOf<List<PaymentTransactionUiModel>>()
        val presenter = PaymentHistoryPresenter(
            GetCurrencyUseCase(unusedAccountManager(), BuildConfigRepository(), CurrencyRepository(unusedAccountManager(), BuildConfigRepository(), host.remoteConfigRepository, CurrencyMapper())),
            PaymentHistoryRepository(
                PaymentHistoryMapper(host.remoteConfigRepository),
                PaymentHistoryUiMapper(host.app),
                PaymentHistoryStatusMapper(host.app),
                PaymentHistoryPaginationApi(paymentService),
                host.remoteConfigRepository
            ),
            SubscribeOnConnectionStateUseCase(ConnectionsManager(host.app), SchedulersProvider()),
            host.remoteConfigRepository
        )
        presenter.attachView(host.keep(view { shown += it }))
        // The last argument is false here and true below, on the loads the test calls a pull to
        // refresh.
        presenter.loadPaymentTransactions(TransactionKind.ALL, TransactionOutcome.ALL, false)
        host.waitUntil("the payment history") { shown.isNotEmpty() }

        val items = shown.last()
        // Newest first: the withdrawal of 40, then the deposit of 250.
        assertEquals(listOf(40.0, 250.0), items.map { it.amount })
        assertTrue("a pending withdrawal may be cancelled", items[0].isPayCancelAllowed)
        assertTrue("a completed deposit may not", !items[1].isPayCancelAllowed)

        // The row's cancel (after its confirmation) cancels the request: the money is back on the balance.
        val balance = user.balance
        val cancelled = mutableListOf<String>()
        val cancel = CancelPayPresenter(CancelPaymentUseCase(paymentService))
        cancel.attachView(host.keep(cancelView { cancelled += it }))
        cancel.cancelPay(items[0].id)
        host.waitUntil("the cancel") { "onCancelPaySuccess" in cancelled }
        assertEquals(balance + 40.0, user.balance, 0.001)
        // Cancelling the deposit is refused, reported as onCancelPayError.
        cancel.cancelPay(items[1].id)
        host.waitUntil("the refused cancel") { "onCancelPayError" in cancelled }
        // As the screen does after a cancel: the list pulled again.
        presenter.loadPaymentTransactions(TransactionKind.ALL, TransactionOutcome.ALL, true)
        // Waits for a second setData whose first row, the withdrawal, is no longer cancellable.
        host.waitUntil("the history after the cancel") { shown.size > 1 && !shown.last()[0].isPayCancelAllowed }
        presenter.detachView(false)
        cancel.detachView(false)
    }

    @Test
    fun historyLoadsAgainAfterAFailedLoad() {
        payOnCashierPage("deposit", 250)
        var offline = true
        // Only getPaymentTransactions fails, and only while offline is true; every other call is
        // forwarded by reflection to the real service, with an empty array for methods called
        // without arguments.
        val flaky = Proxy.newProxyInstance(PaymentService::class.java.classLoader, arrayOf(PaymentService::class.java)) { _, method, args ->
            if (offline && method.name == "getPaymentTransactions") Observable.error<Any>(IOException("offline"))
            else method.invoke(paymentService, *(args ?: emptyArray()))
        } as PaymentService
        val calls = mutableListOf<String>()
        val shown = mutableListOf<List<PaymentTransactionUiModel>>()
        val presenter = PaymentHistoryPresenter(
            GetCurrencyUseCase(unusedAccountManager(), BuildConfigRepository(), CurrencyRepository(unusedAccountManager(), BuildConfigRepository(), host.remoteConfigRepository, CurrencyMapper())),
            PaymentHistoryRepository(PaymentHistoryMapper(host.remoteConfigRepository), PaymentHistoryUiMapper(host.app), PaymentHistoryStatusMapper(host.app), PaymentHistoryPaginationApi(flaky), host.remoteConfigRepository),
            SubscribeOnConnectionStateUseCase(ConnectionsManager(host.app), SchedulersProvider()),
            host.remoteConfigRepository
        )
        presenter.attachView(host.keep(view({ calls += it }) { shown += it }))
        presenter.loadPaymentTransactions(TransactionKind.ALL, TransactionOutcome.ALL, false)
        // The first load must end in showError before the flag is cleared.
        host.waitUntil("the error") { "showError" in calls }
        // Back online, a pull to refresh shows the history.
        offline = false
        presenter.loadPaymentTransactions(TransactionKind.ALL, TransactionOutcome.ALL, true)
        host.waitUntil("the history after the error") { shown.isNotEmpty() }
        // Only this test's deposit is listed, since each test runs on a new host and player.
        assertEquals(listOf(250.0), shown.last().map { it.amount })
        presenter.detachView(false)
    }

    /**
     * Records each method name; Boolean-returning methods answer false so that unboxing never
     * meets null.
     */
    private fun cancelView(onCall: (String) -> Unit): CancelPayView =
        Proxy.newProxyInstance(CancelPayView::class.java.classLoader, arrayOf(CancelPayView::class.java)) { _, method, _ ->
            onCall(method.name)
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as CancelPayView

    /**
     * onCall defaults to doing nothing; setData's list is handed to onData, and Boolean-returning
     * methods answer false.
     */
    private fun view(onCall: (String) -> Unit = {}, onData: (List<PaymentTransactionUiModel>) -> Unit): PaymentHistoryView =
        Proxy.newProxyInstance(PaymentHistoryView::class.java.classLoader, arrayOf(PaymentHistoryView::class.java)) { _, method, args ->
            onCall(method.name)
            @Suppress("UNCHECKED_CAST")
            if (method.name == "setData") onData(args[0] as List<PaymentTransactionUiModel>)
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as PaymentHistoryView

    /** The history path never reads the account (only the screen's currency does). */
    private fun unusedAccountManager(): AccountManager =
        Proxy.newProxyInstance(AccountManager::class.java.classLoader, arrayOf(AccountManager::class.java)) { _, method, _ ->
            throw AssertionError("the history path read the account: ${method.name}")
        } as AccountManager
}
