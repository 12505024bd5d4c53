/*
 * Mutable rule set filled by convert; null fields and false flags mean no such validator was
 * given.
 */
package com.tordedor.utils.rxvalidator.rules

class ValidationRules {
    var isRequired: Boolean = false
    var length: Length? = null
    var allowedChars: AllowedChars? = null
    var prohibitedChars: ProhibitedChars? = null
    var complexity: Complexity? = null
    var mustBeUnique: Boolean = false
    var mustBeSame: Boolean = false
}
