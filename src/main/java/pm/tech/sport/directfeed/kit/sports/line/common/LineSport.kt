/*
 * Wraps a sport configuration entity with a key, which both secondary constructors take from the
 * entity's id, and an optional sort order.
 */
package pm.tech.sport.directfeed.kit.sports.line.common

import pm.tech.sport.config.settings.config.markets.SportEntity

data class LineSport(val key: String, val data: SportEntity, val sortOrder: Long? = null) {
  constructor(data: SportEntity): this(data.id, data)
  constructor(data: SportEntity, sportOrder: Long?): this(data.id, data, sportOrder)
}
