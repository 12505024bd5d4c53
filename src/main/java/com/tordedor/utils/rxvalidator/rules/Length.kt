/*
 * Needs exactly two parameters, so ["6","20"] gives min 6 and max 20; any other count throws, and
 * non-numeric values fail in toInt.
 */
package com.tordedor.utils.rxvalidator.rules

import com.google.gson.annotations.SerializedName

class Length(args: List<String>?) {
    @SerializedName("min")
    val min: Int
    @SerializedName("max")
    val max: Int
    init {
        if (args == null || args.size != 2) {
            throw IllegalArgumentException("Length validator failed")
        } else {
            min = args[0].toInt()
            max = args[1].toInt()
        }
    }
}
