package com.tordedor.domain.banner

import com.tordedor.data.banner.BannerAvailabilityStorage
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.promotions.campaign.CampaignService
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.profile.AccountManager
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class LoadBannerAvailabilityUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val schedulersProvider: SchedulersProvider,
    private val accountManager: AccountManager,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val bannerAvailabilityStorage: BannerAvailabilityStorage,
    private val campaignService: CampaignService
) {

    /**
     * Works out whether the banner may show and stores the answer in BannerAvailabilityStorage
     * before completing; it never fails (a failed request stores "unavailable").
     */
    operator fun invoke(bannerType: BannerType): Completable {
        val availability = when (bannerType) {
            BannerType.LOYALTY_PROGRAM -> isLoyaltyProgramBannerAvailable()
            BannerType.DEPOSIT_ON_TOP -> Single.fromCallable(::isDepositOnTopBannerAvailable)
        }
        return availability
            .onErrorReturnItem(false)
            .doOnSuccess { bannerAvailabilityStorage.setBannerAvailability(bannerType, it) }
            .ignoreElement()
            .subscribeOn(schedulersProvider.io)
    }

    /**
     * The loyalty programme's invitation: for a logged-in user the programme is open to and who has
     * not joined it yet (no state), while the remote config turns the programme on.
     */
    private fun isLoyaltyProgramBannerAvailable(): Single<Boolean> =
        if (accountManager.isUserAuthenticated && remoteConfigRepository.config.isLoyaltyProgramAvailable) {
            campaignService.getLoyaltyProgramStatus()
                .map { it.isAvailable == true && it.state == null }
        } else {
            Single.just(false)
        }

    /**
     * The deposit banner on Top: for a logged-in user who may deposit, when the remote config names
     * a banner type, at most MAX_DEPOSIT_ON_TOP_SHOWS times on this device.
     */
    private fun isDepositOnTopBannerAvailable(): Boolean {
        val shown = sharedPreferencesRepository.depositOnTopBannerShowedCounter
        val isAvailable = accountManager.isUserAuthenticated &&
            accountManager.isDepositAllowed &&
            remoteConfigRepository.config.depositBannerTypeAtTop != null &&
            shown < MAX_DEPOSIT_ON_TOP_SHOWS
        if (isAvailable) {
            sharedPreferencesRepository.depositOnTopBannerShowedCounter = shown + 1
        }
        return isAvailable
    }

    companion object {
        private const val MAX_DEPOSIT_ON_TOP_SHOWS = 3
    }
}
