/*
 * Holds one form field as read by Gson from a metadata response. It carries the field's type, its
 * required, visibility and editability flags, its length and regex limits, and its complexity rule
 * sets. It also carries allowed values, countries, legal age, and default and current values.
 */
package com.tordedor.data.profile.nonauthenticated.formapi.v1.dto.metadata

import com.google.gson.annotations.SerializedName
import com.tordedor.data.profile.nonauthenticated.complexity.ComplexityRules
import com.tordedor.data.profile.nonauthenticated.formapi.FormItemType
import tech.pm.apm.core.common.data.model.Country

data class FieldsItemV1(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("type")
	val type: FormItemType? = null,

	@field:SerializedName("required")
	val required: Boolean? = null,

	@field:SerializedName("virtual")
	val virtual: Boolean? = null,

	@field:SerializedName("added")
	val added: Boolean? = null,

	@field:SerializedName("editable")
	val editable: Boolean? = null,

	@field:SerializedName("visibleIfEmpty")
	val visibleIfEmpty: Boolean? = null,

	@field:SerializedName("visible")
	val visible: Boolean? = null,

	@field:SerializedName("default")
	val default: String? = null,

	@field:SerializedName("role")
	val role: String? = null,

	@field:SerializedName("countries")
	val countries: List<Country>? = null,

	@field:SerializedName("regex")
	val regex: String? = null,

	@field:SerializedName("maxLength")
	val maxLength: Int? = null,

	@field:SerializedName("minLength")
	val minLength: Int? = null,

	@field:SerializedName("secret")
	val secret: Boolean? = null,

	@field:SerializedName("exceptionComplexityRules")
	val exceptionComplexityRules: ComplexityRules? = null,

	@field:SerializedName("mandatoryComplexityRules")
	val mandatoryComplexityRules: ComplexityRules? = null,

	@field:SerializedName("optionalComplexityRules")
	val optionalComplexityRules: ComplexityRules? = null,

	@field:SerializedName("allowed")
	val allowed: List<String>? = null,

	@field:SerializedName("legalAge")
	val legalAge: Int? = null,

	@field:SerializedName("value")
	val value: String? = null
)
