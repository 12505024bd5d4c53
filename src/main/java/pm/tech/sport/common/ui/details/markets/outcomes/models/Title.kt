/*
 * Empty sealed marker that lets callers treat title-style row models as one type.
 */
package pm.tech.sport.common.ui.details.markets.outcomes.models

sealed interface Title {
}
