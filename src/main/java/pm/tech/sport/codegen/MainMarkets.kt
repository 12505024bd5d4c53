/*
 * Pairs a MainMarketsKey with a MainMarketsValue that may be null.
 */
package pm.tech.sport.codegen

data class MainMarkets (
	val key:pm.tech.sport.codegen.MainMarketsKey,
	val value:pm.tech.sport.codegen.MainMarketsValue?
)
