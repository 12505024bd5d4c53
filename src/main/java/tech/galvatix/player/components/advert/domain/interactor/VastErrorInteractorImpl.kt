/*
 * Reports VAST errors by filling the stored error URL templates with the error and passing them to
 * the repository from a coroutine on the IO dispatcher. URLs must be added through setUrls first.
 */
package tech.galvatix.player.components.advert.domain.interactor

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import tech.galvatix.player.components.advert.data.repository.VastErrorRepository
import tech.galvatix.player.components.advert.domain.error.AdvertErrorTemplate
import tech.galvatix.player.components.advert.domain.model.AdvertError

class VastErrorInteractorImpl(errorRepository: VastErrorRepository) : VastErrorInteractor {

    private val repository = errorRepository
    private val job: CompletableJob = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)
    /**
     * Every setUrls call appends to this list and this class never clears it, so repeated calls
     * add up, duplicates included.
     */
    private val urls = mutableListOf<String>()

    override fun sendError(error: AdvertError) {
        scope.launch {
            // A null result means nothing is sent for this error.
            val filledUrls = AdvertErrorTemplate.getFilledLinksWithErrorCode(urls, error)
            if (filledUrls != null) {
                repository.callUrls(filledUrls)
            }
        }
    }

    override fun setUrls(urls: List<String>) {
        this.urls.addAll(urls)
    }
}
