/*
 * Token response in which each field accepts either a capitalized or a lowercase JSON key.
 */
package com.tordedor.data.profile.authenticated.dto

import com.google.gson.annotations.SerializedName

class BetGamesResponse {
    /**
     * With alternate names, either "Token" or "token" fills this field; if both appear, the last
     * one read wins.
     */
    @SerializedName(value = "Token", alternate = ["token"])
    var token: String? = null

    @SerializedName(value = "Currency", alternate = ["currency"])
    var currency: String? = null
}
