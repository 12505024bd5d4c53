package tech.galvatix.player.pub.provider.model

import tech.galvatix.player.downloader.pub.model.DownloadableContent
import tech.galvatix.player.pub.config.ProviderConfig

/**
 * Implementation of [InputContent] for default UMA IMA2 provider
 * which should be able to extract [Content] based on remote request.
 *
 * @property id content id used as a get request parameter for further [Content] retrieve
 * @property providerConfig provider implementation adapted data model
 */
class UmaInputContent(override val id: String, val providerConfig: ProviderConfig? = null) : InputContent, DownloadableContent
