/*
 * Sealed root of outcome display variants, so a when over them can be exhaustive.
 */
package pm.tech.sport.common.ui.line.events.models

sealed class OutcomesUiModel
