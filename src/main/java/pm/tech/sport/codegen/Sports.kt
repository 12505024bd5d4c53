/*
 * Holds a sports key string with an optional SportsValue.
 */
package pm.tech.sport.codegen

data class Sports(
  val key: String,
  val value: SportsValue?
)
