/*
 * A caption entry that Gson maps from the JSON keys format, langTitle and file, which can also be
 * passed as a Parcelable.
 */
package tech.galvatix.player.components.captions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
internal class CaptionFromBack(
    @SerializedName("format")
    val format: String,
    @SerializedName("langTitle")
    val langTitle: String,
    @SerializedName("file")
    val file: String
) : Parcelable
