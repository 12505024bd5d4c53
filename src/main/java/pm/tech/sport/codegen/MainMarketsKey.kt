/*
 * Key fields; subPeriod and layout may be null, the others are required.
 */
package pm.tech.sport.codegen

data class MainMarketsKey (
	val eventId:String,
	val resultKind:Long,
	val marketType:Long,
	val period:Long,
	val subPeriod:Long?,
	val layout:String?
)
