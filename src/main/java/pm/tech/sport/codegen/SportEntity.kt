/*
 * Pairs a SportKey with its SportValue as a direct-feed entity and gives it a type tag.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.DirectFeedEntity

data class SportEntity(
  override val key: SportKey,
  val value: SportValue
) : DirectFeedEntity() {

  companion object {
    val TYPE: String = "SportEntity"
  }
}
