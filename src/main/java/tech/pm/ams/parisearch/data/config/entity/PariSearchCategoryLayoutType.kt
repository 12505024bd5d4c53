/*
 * Maps the layout type strings from config onto enum constants.
 */
package tech.pm.ams.parisearch.data.config.entity

import com.google.gson.annotations.SerializedName

enum class PariSearchCategoryLayoutType {
    @SerializedName("grid")
    GRID,
    @SerializedName("linear")
    LINEAR
}
