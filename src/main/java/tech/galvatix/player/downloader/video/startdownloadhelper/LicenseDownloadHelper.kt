/*
 * Obtains an offline Widevine license for DASH content. It loads the manifest, reads DRM init data
 * from the first period and downloads a license from the content's license URL. runBlocking blocks
 * the calling thread while the network work runs on Dispatchers.IO. The result pairs the license
 * bytes, decoded as UTF-8, with an absolute expiry time.
 */
package tech.galvatix.player.downloader.video.startdownloadhelper

import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.android.exoplayer2.source.dash.DashUtil
import com.google.android.exoplayer2.upstream.HttpDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import tech.galvatix.player.common.utils.Utils
import tech.galvatix.player.pub.provider.model.DownloadableDrmContent

internal class LicenseDownloadHelper(private val httpDataSourceFactory: HttpDataSource.Factory) {

    fun getLicense(drmContent: DownloadableDrmContent): LicenseInfo? = runBlocking {
        val licenseUrl = drmContent.drmLicenseUrl.orEmpty()
        val httpDataSource = httpDataSourceFactory
        val dataSource = httpDataSourceFactory.createDataSource()

        withContext(Dispatchers.IO) {
            try {
                val manifest =
                    DashUtil.loadManifest(dataSource, drmContent.uri)
                // Only period 0 is used. A null format skips the download, and the method returns
                // null.
                val dashFormat = DashUtil.loadFormatWithDrmInitData(
                    dataSource,
                    manifest.getPeriod(0)
                )
                val offlineLicenseHelper = OfflineLicenseHelper.newWidevineInstance(
                    licenseUrl,
                    httpDataSource,
                    DrmSessionEventListener.EventDispatcher()
                )
                dashFormat?.let { offlineLicenseHelper.downloadLicense(it) }?.let {
                    // The pair's first value is the license duration. For example, 3600 seconds
                    // left gives now plus 3,600,000 ms, and a null first value gives a null
                    // expiry.
                    val licenseDuration = offlineLicenseHelper.getLicenseDurationRemainingSec(it)
                    // Expiry moment in epoch milliseconds from the remaining seconds
                    LicenseInfo(
                        it.toString(Charsets.UTF_8),
                        licenseDuration.first?.times(1000)?.plus(System.currentTimeMillis())
                    )
                }
            } catch (exception: Exception) {
                // Any failure while loading or downloading is logged and turned into a null
                // result.
                Utils.printError(exception)
                null
            }
        }
    }
}
