/*
 * DownloadableContent carrying a uri, an editable nullable title and a ServiceType code.
 */
package tech.galvatix.player.downloader.pub.model

import android.net.Uri

class OtherDownloadableContent(
    val uri: Uri,
    override val id: String,
    var title: String?,
    var type: @ServiceType Int
) : DownloadableContent
