/*
 * Needs at least two parameters: the first is the pattern, the second the message; fewer throws.
 */
package com.tordedor.utils.rxvalidator.rules

import com.google.gson.annotations.SerializedName

class ProhibitedChars(params: List<String>) {
    @SerializedName("pattern")
    val pattern: String = params[0]
    @SerializedName("message")
    val message: String = params[1]
}
