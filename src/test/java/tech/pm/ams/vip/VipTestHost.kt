package tech.pm.ams.vip

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tordedor.pmcommon.integration.CurrencyData
import stubserver.State
import tech.pm.ams.AmsTestHost
import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.vip.di.VipCoreDependency
import tech.pm.ams.vip.di.VipCoreModule
import tech.pm.ams.vip.domain.VipUserStatus
import tech.pm.ams.vip.domain.contracts.VipAccountContract
import tech.pm.rxlite.api.BehaviorSubject

/**
 * The host app's side of the VIP module: the AMS host, a VIP player registered on the server
 * stand-in, the account contract with the player's VIP status, and VipCoreModule.init as the app
 * calls it at start.
 */
class VipTestHost {

    val ams = AmsTestHost()
    val player: State.User = ams.server.state().register("password1", "vip@example.test", "+70000000777", 1)
    private val statuses = BehaviorSubject<VipUserStatus>()

    val account = object : VipAccountContract {
        override val accountContract: AccountContract = ams.account
        override val vipUserStatus get() = VipUserStatus.fromRisk(ams.account.riskLevel)
        override fun vipUserStatusObservable() = statuses
        override val currency = CurrencyData(1, "RUB", "Russian rouble")
    }

    /**
     * The player signed in, with the VIP settings and information scheme of the remote config (VIP
     * switched on by default).
     */
    fun start(
        vipSettings: String = """{"vipAvailability":true,"vipProgressAvailability":true,"vipTopBarBadgeAvailability":true}""",
        information: String? = null
    ) {
        ams.account.signIn(player.number, "VIP player", player.email)
        ams.account.riskLevel = player.riskLevel
        ams.remoteConfig.onNext(mapOf("VIPSettings" to vipSettings, "VIPInformationScheme" to information))
        VipCoreModule.init(object : VipCoreDependency {
            override fun applicationContract(): ApplicationContract = ams.application
            override fun vipAccountContract(): VipAccountContract = account
        })
    }

    fun shutdown() {
        VipCoreModule.destroy()
        ams.shutdown()
    }

    /**
     * The texts of the shown text views under view, in layout order.
     */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
