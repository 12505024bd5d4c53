package tech.pm.apm.core.common.validation

/**
 * A rule with the tag its result is reported under. hidden keeps an optional rule's result out of
 * the rules shown to the user; isExisted is carried as its callers set it.
 */
data class TaggedRule<T>(
    val tag: String,
    val rule: Rule<T>,
    val message: String? = null,
    val hidden: Boolean = false,
    val isExisted: Boolean = false
)
