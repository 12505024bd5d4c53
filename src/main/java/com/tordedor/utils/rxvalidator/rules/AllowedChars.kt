/*
 * Holds a character pattern from the first parameter and an optional message from the second; an
 * empty list throws.
 */
package com.tordedor.utils.rxvalidator.rules

import com.google.gson.annotations.SerializedName

class AllowedChars(params: List<String>){
    @SerializedName("pattern")
    var pattern: String? = params[0]

    @SerializedName("message")
    var message: String? = null

    init {
        if (params.size > 1) {
            message = params[1]
        }
    }
}
