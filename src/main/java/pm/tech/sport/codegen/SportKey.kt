/*
 * Wraps the string id that identifies a sport as a direct-feed key.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.DirectFeedKey

data class SportKey(
  val id: String
) : DirectFeedKey()
