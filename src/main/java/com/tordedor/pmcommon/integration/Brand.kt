/*
 * Lists the brand codes that Gson maps to and from JSON, and gives case-normalised forms of each
 * name. Each @SerializedName value equals its constant's name, so the JSON text matches the name
 * exactly.
 */
package com.tordedor.pmcommon.integration

import com.google.gson.annotations.SerializedName

import java.util.Locale

enum class Brand {
    /**
     * Gson uses the annotation value, not the constant name, so renaming a constant keeps its JSON
     * form. An unknown JSON string reads as null.
     */
    @SerializedName(value = "AZ")
    AZ,

    @SerializedName(value = "BY")
    BY,

    @SerializedName(value = "BR")
    BR,

    @SerializedName(value = "COM")
    COM,

    @SerializedName(value = "CY")
    CY,

    @SerializedName(value = "GE")
    GE,

    @SerializedName(value = "GLOBAL")
    GLOBAL,

    @SerializedName(value = "IN")
    IN,

    @SerializedName(value = "KZ")
    KZ,

    @SerializedName(value = "NG")
    NG,

    @SerializedName(value = "PK")
    PK,

    @SerializedName(value = "RU")
    RU,

    @SerializedName(value = "TEST")
    TEST,

    @SerializedName(value = "TJ")
    TJ,

    @SerializedName(value = "TZ")
    TZ,

    @SerializedName(value = "UA")
    UA,

    @SerializedName(value = "IR")
    IR,

    @SerializedName(value = "UZ")
    UZ,

    @SerializedName(value = "TH")
    TH,

    @SerializedName(value = "MY")
    MY,

    @SerializedName(value = "GLS")
    GLS,

    @SerializedName(value = "VN")
    VN,

    @SerializedName(value = "BD")
    BD,

    @SerializedName(value = "MX")
    MX,

    @SerializedName(value = "LK")
    LK,

    @SerializedName(value = "NP")
    NP,

    @SerializedName(value = "ID")
    ID,

    @SerializedName(value = "RUCOM")
    RUCOM,

    @SerializedName(value = "CA")
    CA
    /**
     * The semicolon ends the constant list so that the properties below can follow.
     */
    ;

    /**
     * Case follows the root locale, so results do not vary with the device locale.
     */
    val textUpperCase: String get() = name.uppercase(Locale.ROOT)
    /**
     * This also uses the root locale, e.g. RUCOM gives "rucom" on any device.
     */
    val textLowerCase: String get() = name.lowercase(Locale.ROOT)
}
