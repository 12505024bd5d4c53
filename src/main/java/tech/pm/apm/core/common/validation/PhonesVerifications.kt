package tech.pm.apm.core.common.validation

import com.tordedor.pmcommon.dynamicform.validator.Validator
import com.tordedor.pmcommon.integration.Brand
import tech.pm.apm.core.R
import tech.pm.apm.core.common.validation.rules.PhoneRegexRule

// Number beginnings answered with phone_double_zero_error
private val doubleZeroPatterns = listOf(
    "^(?!((3800)([0-1]|[3-9]{1,3})))(.*)",
    "^(?!(600))(.*)",
    "^(?!(8800))(.*)",
    "^(?!(200))(.*)",
    "^(?!(2200))(.*)",
    "^(?!(3500))(.*)",
    "^(?!(300))(.*)",
    "^(?!(3700))(.*)",
    "^(?!(400))(.*)",
    "^(?!(2500))(.*)",
    "^(?!(2600))(.*)",
    "^(?!(2300))(.*)"
)

// Number beginnings answered with phone_verification_zero_wrong_code
private val zeroWrongCodePatterns = listOf(
    "^(?!(2550))(.*)",
    "^(?!(910))(.*)",
    "^(?!(920))(.*)",
    "^(?!(550))(.*)",
    "^(?!(2340))(.*)"
)

/**
 * Adds the checks of a phone number's beginning (country and operator codes) to the validator.
 * Each pattern is a negative lookahead: a number passes unless it starts with the listed prefix.
 */
fun addPhonesVerificationsTo(validator: Validator, brand: Brand) {
    validator.add(PhoneRegexRule("^(?!(380380|380\\+380))(.*)", R.string.uah_phone_country_error))
    validator.add(PhoneRegexRule("^(?!(38070|38080|38090|38056|38057|38072|38071))(.*)", R.string.error_operator_code))
    if (brand == Brand.KZ) {
        validator.add(PhoneRegexRule("^(?!(8))(.*)", R.string.kz_phone_another_country_code_error))
    }
    doubleZeroPatterns.forEach { validator.add(PhoneRegexRule(it, R.string.uah_phone_double_zero_error)) }
    zeroWrongCodePatterns.forEach { validator.add(PhoneRegexRule(it, R.string.phone_verification_zero_wrong_code)) }
}
