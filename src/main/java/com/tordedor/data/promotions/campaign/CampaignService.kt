/*
 * Declares Retrofit endpoints for campaigns, loyalty and VIP loyalty status, and reward programs.
 * Each returns an RxJava Single holding the parsed body, or a Completable when only success
 * matters. Query parameters go into the URL and request objects into the JSON body. No request is
 * sent until the returned Rx value is subscribed.
 */
package com.tordedor.data.promotions.campaign

import com.tordedor.data.promotions.loyalty.LoyaltyProgramStatusResponse
import com.tordedor.data.promotions.reward.accept.RewardAcceptRequest
import com.tordedor.data.promotions.reward.categories.RewardCategoriesResponse
import com.tordedor.data.promotions.reward.history.RewardHistoryResponse
import com.tordedor.data.promotions.reward.status.RewardStatusResponse
import com.tordedor.data.promotions.reward.withdraw.RewardWithdrawRequest
import com.tordedor.data.promotions.vip_loyalty.VipLoyaltyProgramStatusResponse
import io.reactivex.Completable
import io.reactivex.Single
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Keeps the List parameters as plain List types in the Java signatures Retrofit reads.
 */
@JvmSuppressWildcards
interface CampaignService {

    /**
     * Retrofit repeats a List query value, so two statuses become statuses=A&statuses=B.
     */
    @GET("api/campaign/list")
    fun getListOfPromotions(
        @Query("statuses") statuses: List<Campaign.Status>,
        @Query("lang") lang: String,
    ): Single<List<Campaign>>

    @GET("api/v2/campaign/list")
    fun getListOfPromotionsV2(
        @Query("statuses") statuses: List<Campaign.Status>,
        @Query("lang") lang: String,
    ): Single<List<Campaign>>

    /**
     * Retrofit leaves a null campaignId out of the query string instead of sending it.
     */
    @POST("api/campaign/accept")
    fun acceptCampaign(
        @Query("campaignId") campaignId: Long?,
    ): Completable

    @POST("api/campaign/cancel")
    fun cancelCampaign(
        @Query("campaignId") campaignId: Long?,
    ): Completable

    @GET("api/loyalty-program/status")
    @Headers("$EXTRA_NEED_TO_SKIP_LOYALTY_PROGRAM_STATUS: true")
    fun getLoyaltyProgramStatus(): Single<LoyaltyProgramStatusResponse>

    @GET("api/v2/reward/categories")
    fun getRewardCategories(@Query("programType") programType: RewardStatusResponse.RewardProgramType): Single<RewardCategoriesResponse>

    @GET("api/reward/status")
    fun getRewardStatus(): Single<RewardStatusResponse>

    @GET("api/v1/vip-loyalty-program/status")
    fun getVipLoyaltyProgramStatus(): Single<VipLoyaltyProgramStatusResponse>

    @POST("api/reward/accept")
    fun acceptRewardProgram(@Body rewardAcceptRequest: RewardAcceptRequest): Completable

    @POST("api/reward/withdrawal")
    fun withdrawReward(@Body rewardWithdrawRequest: RewardWithdrawRequest): Completable

    @GET("api/reward/history")
    fun getRewardHistory(): Single<RewardHistoryResponse>
}
