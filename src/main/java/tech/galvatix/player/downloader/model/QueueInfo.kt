package tech.galvatix.player.downloader.model

/**
 * Place of a download in its queue.
 */
class QueueInfo(val queueId: String?, val queueIndex: Int)
