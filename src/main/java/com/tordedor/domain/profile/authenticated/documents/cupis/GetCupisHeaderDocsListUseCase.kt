/*
 * Fetches the CUPIS status from the service and falls back to the status cached in AccountManager
 * when the request fails. The result is stored back in AccountManager and mapped into verification
 * rows. Subscription runs on the io scheduler, and the result is delivered on the main thread
 * after a 300 ms delay.
 */
package com.tordedor.domain.profile.authenticated.documents.cupis

import com.tordedor.data.profile.authenticated.cupis.CupisService
import com.tordedor.domain.profile.AccountManager
import com.tordedor.domain.profile.authenticated.documents.GetDocsHeaderInterface
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationUiModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GetCupisHeaderDocsListUseCase @Inject constructor(
    private val cupisService: CupisService,
    private val cupisStatusMapper: CupisStatusMapper,
    private val accountManager: AccountManager
) : GetDocsHeaderInterface {
    /**
     * onErrorReturn comes before retry, so a failed request is replaced by the cached status
     * rather than retried. retry(2) re-runs the whole chain, including getStatus, up to two more
     * times only when a later step fails. Examples are a null cached status, which RxJava rejects,
     * or a mapper exception.
     */
    override fun invoke(isDocsAlreadyLoaded: Boolean): Single<List<VerificationUiModel>> {
        return cupisService.getStatus()
            .onErrorReturn { accountManager.accountInfo?.cupisStatus }
            .doOnSuccess { accountManager.setCupisStatus(it) }
            .map { cupisStatusMapper.map(it, isDocsAlreadyLoaded) }
            .retry(2)
            .delay(300, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
