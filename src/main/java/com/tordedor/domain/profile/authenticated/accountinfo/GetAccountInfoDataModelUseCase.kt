/*
 * Builds a brand-specific account info model by fetching account info and balances in parallel,
 * plus one extra status request for some brands. The brand picks which Single.zip runs and which
 * AccountInfoDataModel subtype results, and MergeAccountInfoDataModelUseCase can flatten that
 * model back into an AccountInfo.
 */
package com.tordedor.domain.profile.authenticated.accountinfo

import com.tordedor.data.brand.BrandRepository
import com.tordedor.domain.profile.AccountManager
import com.tordedor.domain.profile.authenticated.accountinfo.model.AccountInfoDataModel
import com.tordedor.domain.profile.authenticated.accountinfo.model.BelarusAccountInfoDataModel
import com.tordedor.domain.profile.authenticated.accountinfo.model.CommonAccountInfoDataModel
import com.tordedor.domain.profile.authenticated.accountinfo.model.CupisAccountInfoDataModel
import com.tordedor.pmcommon.integration.Brand
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import javax.inject.Inject
import tech.pm.apm.core.network.entity.CupisStatusResponse
import tech.pm.apm.core.network.entity.ReVerificationStatusResponse

class GetAccountInfoDataModelUseCase @Inject constructor(
    private val getAccountInfoUseCase: GetAccountInfoUseCase,
    private val getBalanceUseCase: GetBalanceUseCase,
    private val getCupisStatusUseCase: GetCupisStatusUseCase,
    private val getReVerificationStatusUseCase: GetReVerificationStatusUseCase,
    private val brandRepository: BrandRepository,
    private val accountManager: AccountManager
) {

    @Suppress("MagicNumber")
    operator fun invoke(): Single<AccountInfoDataModel> {
        // The brand is read when invoke builds the Single, not when it is subscribed.
        return when (brandRepository.getBrand()) {
            // For RU, a failed Cupis status call falls back to a default CupisStatusResponse;
            // errors from account info or balances still fail the zip.
            Brand.RU -> Single.zip(
                getAccountInfoUseCase(),
                getBalanceUseCase(),
                getCupisStatusUseCase().onErrorReturn { CupisStatusResponse() },
                Function3 { a, b, c -> CupisAccountInfoDataModel(a, b, c) }
            )
            // For BY, the player id is the account number cached in AccountManager when invoke
            // runs, or an empty string if none is cached; status errors become a default
            // ReVerificationStatusResponse.
            Brand.BY -> Single.zip(
                getAccountInfoUseCase(),
                getBalanceUseCase(),
                getReVerificationStatusUseCase(
                    accountManager.accountInfo?.number.orEmpty()
                ).onErrorReturn { ReVerificationStatusResponse() },
                Function3 { a, b, c -> BelarusAccountInfoDataModel(a, b, c) }
            )
            else -> Single.zip(
                getAccountInfoUseCase(),
                getBalanceUseCase(),
                BiFunction { a, b -> CommonAccountInfoDataModel(a, b) }
            )
        }
    }
}
