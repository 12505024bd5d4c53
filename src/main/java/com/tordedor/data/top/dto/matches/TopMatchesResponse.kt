/*
 * Gson response model with an A/B test label, a personalization method and a list of top events;
 * every field is nullable and can only be set from inside the class.
 */
package com.tordedor.data.top.dto.matches

import com.google.gson.annotations.SerializedName
import com.tordedor.data.cms.dto.TopEventModel

class TopMatchesResponse {

    @SerializedName("abTestLabel")
    var abTestLabel: String? = null
        private set

    @SerializedName("personalizationMethod")
    var personalizationMethod: String? = null
        private set

    @SerializedName("topEvents")
    var topEvents: List<TopEventModel>? = null
        private set
}
