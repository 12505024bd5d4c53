/*
 * Sealed base for list items, so only subclasses in this module extend it; each one reports a size
 * and a small-card flag.
 */
package tech.pm.ams.personalization.ui.entity

sealed class PersonalContentListUiModel(
    open val width: Int,
    open val height: Int,
) {
    abstract fun isSmallCard(): Boolean
}
