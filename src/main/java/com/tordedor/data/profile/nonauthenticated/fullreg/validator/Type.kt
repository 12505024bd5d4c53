/*
 * Names the kinds of validation rule a registration field can carry, each read by Gson from the
 * exact JSON string in its SerializedName.
 */
package com.tordedor.data.profile.nonauthenticated.fullreg.validator

import com.google.gson.annotations.SerializedName

enum class Type {
    @SerializedName("Required")
    REQUIRED, // обязательное

    @SerializedName("AllowedChars")
    ALLOWED_CHARS,

    @SerializedName("Length")
    LENGTH,

    @SerializedName("ProhibitedChars")
    PROHIBITED_CHARS,

    @SerializedName("Complexity")
    COMPLEXITY, // сложность

    @SerializedName("MinAge")
    MIN_AGE,

    @SerializedName("Email")
    EMAIL,

    @SerializedName("Date")
    DATE,

    @SerializedName("Same")
    SAME,

    @SerializedName("Unique")
    UNIQUE,

    /**
     * Matches both the capitalised and the lowercase spelling of this JSON value.
     */
    @SerializedName(value = "FieldComplexityRules", alternate = ["fieldComplexityRules"])
    FIELD_COMPLEXITY_RULES
}
