/*
 * Holds personalization settings read through Gson: per-screen availability flags keyed by screen
 * string, and a long-pulling switch.
 */
package tech.pm.ams.personalization.data.config.entity

import com.google.gson.annotations.SerializedName

/**
 * A screen missing from the map has no entry, so each caller must pick its own fallback.
 */
data class PersonalizationContentSettings(@SerializedName("personalContentAvailabilityByScreen")
                                          val personalContentAvailabilityByScreen: Map<String, Boolean> = emptyMap(),

                                          @SerializedName("isLongPullingEnabled")
                                          val isLongPullingEnabled: Boolean = false
)
