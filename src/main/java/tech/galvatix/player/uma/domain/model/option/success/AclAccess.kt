/*
 * Holds the access-check result from the options JSON: whether playback is allowed, plus an error
 * code and error text. errCode is untyped, so Gson keeps whatever JSON value arrives, and a number
 * arrives as a Double.
 */
package tech.galvatix.player.uma.domain.model.option.success

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AclAccess {
    
    @Expose
    @SerializedName("err_code")
    var errCode: Any? = null
    
    @Expose
    @SerializedName("err_text")
    var errText: String? = null
    
    @Expose
    @SerializedName("allowed")
    var allowed: Boolean? = null
    
}
