/*
 * Sealed base with no members, so the main content subclasses form a closed set.
 */
package pm.tech.sport.common.ui.details.header.models

sealed class HeaderMainContentUiModel
