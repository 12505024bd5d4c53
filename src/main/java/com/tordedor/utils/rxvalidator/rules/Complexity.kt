/*
 * The first parameter is the level and the rest are patterns, so ["3","[A-Z]","[0-9]"] gives level
 * 3 and two patterns; null or fewer than two throws.
 */
package com.tordedor.utils.rxvalidator.rules

import com.google.gson.annotations.SerializedName

class Complexity(params: List<String>?) {
    @SerializedName("level")
    val level: Int

    @SerializedName("patterns")
    val patterns: List<String>

    init {
        if (params == null || params.size < 2) {
            throw IllegalArgumentException("Wrong Complexity arguments")
        } else {
            level = params[0].toInt()
            patterns = params.subList(1, params.size)
        }
    }

}
