package tech.galvatix.player.downloader.video.service

import com.google.android.exoplayer2.offline.Download
import com.google.gson.Gson
import java.nio.charset.Charset
import tech.galvatix.player.downloader.video.model.DownloadData

/**
 * The [DownloadData] kept with the download's request, null when it has none.
 */
internal fun Download.getData(gson: Gson): DownloadData? =
    request.data.takeIf { it.isNotEmpty() }?.let { gson.fromJson(String(it, Charset.defaultCharset()), DownloadData::class.java) }
