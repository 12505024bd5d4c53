/*
 * Gson model of one v2 form field as the metadata describes it: name and type, visibility and
 * secrecy flags, validators, three complexity rule sets, a description, and allowed countries and
 * values. Every property defaults to null, so a key missing from the JSON leaves null rather than
 * false or an empty list.
 */
package com.tordedor.data.profile.nonauthenticated.formapi.v2.dto.metadata

import com.google.gson.annotations.SerializedName
import com.tordedor.data.profile.nonauthenticated.complexity.ComplexityRules
import com.tordedor.data.profile.nonauthenticated.formapi.FormItemName
import com.tordedor.data.profile.nonauthenticated.formapi.FormItemType
import tech.pm.apm.core.common.data.model.Country

data class FieldsItemV2(

    @SerializedName("visible")
    val visible: Boolean? = null,

    @SerializedName("validators")
    val validators: FormApiV2Validators? = null,

    @SerializedName("name")
    val name: FormItemName? = null,

    @SerializedName("exceptionComplexityRules")
    val exceptionComplexityRules: ComplexityRules? = null,

    @SerializedName("mandatoryComplexityRules")
    val mandatoryComplexityRules: ComplexityRules? = null,

    @SerializedName("optionalComplexityRules")
    val optionalComplexityRules: ComplexityRules? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("countries")
    val countries: List<Country>? = null,

    @SerializedName("type")
    val type: FormItemType? = null,

    @SerializedName("values")
    val values: List<String>? = null,

    @SerializedName("secret")
    val secret: Boolean? = null,
)
