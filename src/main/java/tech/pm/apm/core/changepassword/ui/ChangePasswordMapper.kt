/*
 * Turns ChangePasswordData into a RegValidator that holds one password FieldValidator. It reads
 * only the first field of the first group and gathers its exception, mandatory and optional
 * complexity parameters into maps keyed by ChangePasswordConstants tags. The brand decides which
 * key the mandatory length value goes under. Missing groups, or any exception thrown while
 * mapping, give an empty RegValidator instead.
 */
package tech.pm.apm.core.changepassword.ui

import com.tordedor.pmcommon.integration.Brand
import javax.inject.Inject
import tech.pm.apm.core.changepassword.data.ChangePasswordData
import tech.pm.apm.core.common.validation.RegValidator
import tech.pm.apm.core.common.validation.model.FieldValidator
import tech.pm.apm.core.common.validation.model.TypeValidation
import tech.pm.apm.core.general.BrandConfigContract

internal class ChangePasswordMapper @Inject constructor(
    private val brandConfig: BrandConfigContract
) {

    fun map(changePasswordData: ChangePasswordData): RegValidator {
        return try {
            val optionalGroups = changePasswordData.groups ?: return RegValidator()
            // first() throws on an empty group or field list, and the catch below turns that into
            // an empty RegValidator.
            val fieldDetails = optionalGroups.first().fields.first()

            val exceptionRules = fieldDetails.exceptionComplexityRules
            val mandatoryRules = fieldDetails.mandatoryComplexityRules
            val optionalRules = fieldDetails.optionalComplexityRules

            val exceptionComplexityParams =
                exceptionRules?.params
            val mandatoryComplexityParams =
                mandatoryRules?.params
            val optionalComplexityParams =
                optionalRules?.params

            // A section that is null gives an empty map, so the FieldValidator always gets
            // non-null maps.
            val exceptionComplexityRules = exceptionComplexityParams?.run {
                mapOf(
                    ChangePasswordConstants.TAG_MAX_LENGHT to stringMaxLenght
                )
            } ?: mapOf()

            val mandatoryComplexityRules = mandatoryComplexityParams?.run {
                // Only one length entry is set. Brand.TZ puts stringLenghtTz under TAG_LENGTH_TZ,
                // and every other brand puts stringLenght under TAG_LENGTH. A null value leaves
                // the map empty.
                when (brandConfig.brand) {
                    Brand.TZ -> {
                        stringLenghtTz?.run {
                            mapOf(ChangePasswordConstants.TAG_LENGTH_TZ to stringLenghtTz)
                        } ?: mapOf()
                    }
                    else -> {
                        stringLenght?.run {
                            mapOf(ChangePasswordConstants.TAG_LENGTH to stringLenght)
                        } ?: mapOf()
                    }
                }
            } ?: mapOf()
            val optionalComplexityRules = optionalComplexityParams?.run {
                mapOf(
                    ChangePasswordConstants.TAG_DIGIT to stringDigit,
                    ChangePasswordConstants.TAG_CHARACTER to stringCharacter,
                    ChangePasswordConstants.TAG_LOWERCASE to stringLowercase,
                    ChangePasswordConstants.TAG_UPPERCASE to stringUppercase
                )
            } ?: mapOf()
            // hidden and minCount come from the optional rules section. They fall back to an empty
            // list and 0 when that section is absent.
            val ret =
                FieldValidator(
                    TypeValidation.FIELD_COMPLEXITY_RULES,
                    hidden = optionalRules?.hidden ?: emptyList(),
                    minCount = optionalRules?.minCount ?: 0,
                    exceptionRules = exceptionComplexityRules,
                    mandatoryRules = mandatoryComplexityRules,
                    optionalRules = optionalComplexityRules
                )
            RegValidator().apply {
                password = ArrayList<FieldValidator>().apply { add(ret) }
            }
        } catch (ex: Exception) {
            RegValidator()
        }
    }
}
