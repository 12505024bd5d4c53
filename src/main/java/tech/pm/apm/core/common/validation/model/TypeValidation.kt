/*
 * Gson reads validation type names from JSON into these constants, matching the annotation names
 * rather than the constant names.
 */
package tech.pm.apm.core.common.validation.model

import com.google.gson.annotations.SerializedName

enum class TypeValidation {
    @SerializedName("Required") REQUIRED,
    @SerializedName("AllowedChars") ALLOWED_CHARS,
    @SerializedName("Length") LENGTH,
    @SerializedName("ProhibitedChars") PROHIBITED_CHARS,
    @SerializedName("Complexity") COMPLEXITY,
    @SerializedName("MinAge") MIN_AGE,
    @SerializedName("Email") EMAIL,
    @SerializedName("Date") DATE,
    @SerializedName("Same") SAME,
    @SerializedName("Unique") UNIQUE,
    /**
     * Either spelling is accepted on reading, and Gson writes the first.
     */
    @SerializedName(value = "FieldComplexityRules", alternate = ["fieldComplexityRules"])
    FIELD_COMPLEXITY_RULES
}
