/*
 * Lists the live stream variants from live_streams. The hls array goes into hlsArray and the hds
 * array into hds, and each is null when its key is absent.
 */
package tech.galvatix.player.uma.domain.model.option.success

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LiveStreams {
    
    @Expose
    @SerializedName("hls")
    var hlsArray: List<Hls>? = null
    
    @Expose
    @SerializedName("hds")
    var hds: List<Hd>? = null
    
}
