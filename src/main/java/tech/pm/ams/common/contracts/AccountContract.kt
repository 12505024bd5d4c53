package tech.pm.ams.common.contracts

import com.tordedor.pmcommon.auth.AuthenticationEvent
import com.tordedor.pmcommon.integration.Brand
import com.tordedor.pmcommon.integration.CurrencyData
import tech.pm.rxlite.api.Observable

interface AccountContract {

    val isUserAuthenticated: Boolean

    /**
     * Nullable. BaseAnalyticsEventManager sends null as an empty user_id.
     */
    val userId: String?

    val userName: String?

    val userEmail: String?

    val brand: Brand

    /**
     * Nullable, so callers must handle an unknown risk level.
     */
    val riskLevel: Int?

    /**
     * @return true - if user is authenticated and can has possibility to create favorites
     */
    fun canAddToFavorites(): Boolean

    val authenticationObservable: Observable<AuthenticationEvent>

    val currency: CurrencyData
}
