/*
 * Registers phone-number rules on two kinds of validator. Each rule is a regex made of a negative
 * lookahead followed by (.*), so it matches any input except one that begins with a listed prefix,
 * and each rule carries the error message tied to that prefix. The RxValidator overload resolves
 * its messages through Resources, while the Validator overload passes resource ids and a
 * transformer to RegexRule. Both overloads register the same patterns in the same order, and add
 * three more only when isKazakhstanBrand() returns true.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.shortreg

import android.content.res.Resources
import com.tordedor.R
import com.tordedor.common.extensions.isKazakhstanBrand
import com.tordedor.utils.rxvalidator.RxValidator
import com.tordedor.utils.validator.Validator
import com.tordedor.utils.validator.rules.RegexRule
import java.util.regex.Pattern

// Запрещённые начала номера, для которых показывается ошибка uah_phone_double_zero_error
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

// Запрещённые начала номера, для которых показывается ошибка phone_verification_zero_wrong_code
private val zeroWrongCodePatterns = listOf(
    "^(?!(2550))(.*)",
    "^(?!(910))(.*)",
    "^(?!(920))(.*)",
    "^(?!(550))(.*)",
    "^(?!(2340))(.*)"
)

fun addPhonesVerificationsTo(inputValidator: RxValidator, resources: Resources) {
    // An input such as "380380..." or "380+380..." fails the lookahead, so the pattern does not
    // match it; any other string, including an empty one, matches.
    inputValidator.patternMatches(
        resources.getString(R.string.uah_phone_country_error),
        Pattern.compile("^(?!(380380|380\\+380))(.*)")
    )
    inputValidator.patternMatches(
        resources.getString(R.string.error_operator_code),
        Pattern.compile("^(?!(38070|38080|38090|38056|38057|38072|38071))(.*)")
    )

    // The brand check runs once, at the moment the rules are registered, not on each later
    // validation.
    if (isKazakhstanBrand()) {
    inputValidator.patternMatches(
            resources.getString(R.string.kz_phone_country_code_error),
            Pattern.compile("^(?!(\\+7))(.*)")
        )
        inputValidator.patternMatches(
            resources.getString(R.string.kz_phone_another_country_code_error),
            Pattern.compile("^(?!(8))(.*)")
        )
        // Together with the "+7" rule above, any input that starts with "+" and one more character
        // fails one of these two patterns, while a lone "+" passes both.
        inputValidator.patternMatches(
            resources.getString(R.string.kz_phone_different_country_code_error),
            Pattern.compile("^(?!(\\+[^7]))(.*)")
        )
    }

    // One rule is registered per prefix, all sharing one message. In the first pattern the
    // lookahead rejects "3800" followed by 0, 1 or 3-9, so "380051" fails while "380021" passes,
    // because 2 is in neither set.
    for (pattern in doubleZeroPatterns) {
        inputValidator.patternMatches(
            resources.getString(R.string.uah_phone_double_zero_error),
            Pattern.compile(pattern)
        )
    }

    for (pattern in zeroWrongCodePatterns) {
        inputValidator.patternMatches(
            resources.getString(R.string.phone_verification_zero_wrong_code),
            Pattern.compile(pattern)
        )
    }
}

/**
 * Registers the same rules as the Resources overload, but each RegexRule gets a resource id and
 * the transformer instead of a resolved string.
 */
fun addPhonesVerificationsTo(inputValidator: Validator) {

    // Убирает ведущий "+" перед проверкой номера
    val exceptPlusValueTransformer: (String) -> String = {
        if (it.isNotEmpty() && it.startsWith("+")) {
            // A lone "+" becomes the empty string, which every pattern here matches.
            it.substring(1, it.length)
        } else it
    }

    inputValidator.add(
        RegexRule("^(?!(380380|380\\+380))(.*)",
            R.string.uah_phone_country_error,
            exceptPlusValueTransformer
        )
    )
    inputValidator.add(
        RegexRule("^(?!(38070|38080|38090|38056|38057|38072|38071))(.*)",
            R.string.error_operator_code,
            exceptPlusValueTransformer
        )
    )

    if (isKazakhstanBrand()) {
    inputValidator.add(
            RegexRule("^(?!(\\+7))(.*)",
                R.string.kz_phone_country_code_error,
                exceptPlusValueTransformer
            )
        )
        inputValidator.add(
            RegexRule("^(?!(8))(.*)",
                R.string.kz_phone_another_country_code_error,
                exceptPlusValueTransformer
            )
        )
        inputValidator.add(
            RegexRule("^(?!(\\+[^7]))(.*)",
                R.string.kz_phone_different_country_code_error,
                exceptPlusValueTransformer
            )
        )
    }

    for (pattern in doubleZeroPatterns) {
        inputValidator.add(
            RegexRule(pattern,
                R.string.uah_phone_double_zero_error,
                exceptPlusValueTransformer
            )
        )
    }

    for (pattern in zeroWrongCodePatterns) {
        inputValidator.add(
            RegexRule(pattern,
                R.string.phone_verification_zero_wrong_code,
                exceptPlusValueTransformer
            )
        )
    }
}
