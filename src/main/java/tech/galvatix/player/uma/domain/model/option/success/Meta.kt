/*
 * Holds integer ids read from the meta object of the options JSON, and each is null when its key
 * is absent. advertRuleId is untyped, so Gson keeps whatever JSON value arrives, and a number
 * arrives as a Double.
 */
package tech.galvatix.player.uma.domain.model.option.success

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Meta {
    
    @Expose
    @SerializedName("quality_rule_id")
    var qualityRuleId: Int? = null
    
    @Expose
    @SerializedName("theme_id")
    var themeId: Int? = null
    
    @Expose
    @SerializedName("advert_rule_id")
    var advertRuleId: Any? = null
    
    @Expose
    @SerializedName("appearance_id")
    var appearanceId: Int? = null
    
    @Expose
    @SerializedName("stat_rule_id")
    var statRuleId: Int? = null
    
}
