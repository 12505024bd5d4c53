/*
 * Maps payment error codes in JSON to enum constants, and lists host patterns for payment
 * redirects. Gson matches each constant by its @SerializedName string and reads the JSON value as
 * a string, so both 30 and "30" give WITHDRAW_UNAVAILABLE_UNTIL_VERIFICATION. A code with no
 * matching name gives null.
 */
package tech.pm.apm.core.network.entity

import com.google.gson.annotations.SerializedName

/**
 * packetValue repeats the serialized name as an Int, for comparing with numeric codes such as
 * those in Const.
 */
enum class PaymentErrorCodes(val packetValue: Int) {
    @SerializedName("10")
    ERROR_CODE_10(10),

    @SerializedName("20")
    ERROR_CODE_20(20),

    @SerializedName("30")
    WITHDRAW_UNAVAILABLE_UNTIL_VERIFICATION(30),

    @SerializedName("31")
    WITHDRAW_UNAVAILABLE_UNTIL_VERIFICATION_IS_COMPLETED_DUE_TO_LAW_REQUIREMENTS(31),

    @SerializedName("40")
    ERROR_CODE_40(40),

    @SerializedName("50")
    ERROR_CODE_50(50),

    @SerializedName("102")
    ERROR_CODE_102(102),

    @SerializedName("5068")
    ERROR_CODE_5068(5068),

    /**
     * Named ERROR_CODE_1, but it serializes as "-1" and carries -1.
     */
    @SerializedName("-1")
    ERROR_CODE_1(-1)
}

val paymentRedirectUrls = arrayOf(
    "m.samplebet.%s.example",
    "samplebet.%s.example",
    "m.sb.%s.example",
    "sb.%s.example",
    "m.samplebet.com.%s.example",
    "samplebet.com.%s.example",
    "m.sb.com.%s.example",
    "sb.com.%s.example",
    "air.sb.%s.example",
    "air.%s.samplebet.com.example",
    "en.samplebet.%s.example",
    "en.samplebet.com.%s.example",
    "new.samplebet.%s.example",
    "new.samplebet.com.%s.example",
    "classic.samplebet.%s.example",
    "classic.samplebet.com.%s.example",
    "m.samplesport.%s.ua.example",
    "samplesport.%s.ua.example",
    "www.m.samplebet.%s.example",
    "www.samplebet.%s.example",
    "www.m.sb.%s.example",
    "www.sb.%s.example",
    "www.m.samplebet.com.%s.example",
    "www.samplebet.com.%s.example",
    "www.m.sb.com.%s.example",
    "www.sb.com.%s.example",
    "www.air.sb.%s.example",
    "www.air.sb.com.%s.example",
    "www.air.%s.samplebet.com.example",
    "www.en.samplebet.%s.example",
    "www.en.samplebet.com.%s.example",
    "www.new.samplebet.%s.example",
    "www.new.samplebet.com.%s.example",
    "www.classic.samplebet.%s.example",
    "www.classic.samplebet.com.%s.example",
    "www.m.samplesport.%s.ua.example",
    "www.samplesport.%s.ua.example"
)
