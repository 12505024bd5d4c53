/*
 * Builds event keys from the text after the last '|'; without one, the whole string is used.
 */
package tech.pm.ams.common.extentions

import pm.tech.sport.codegen.EventKey
import pm.tech.sport.codegen.RichEventKey

fun String.getValidEventKey() = EventKey(
    substringAfterLast('|')
)

fun String.getValidRichEventKey() = RichEventKey(
    substringAfterLast('|')
)
