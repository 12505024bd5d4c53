/*
 * Process-wide, in-memory cache of the latest top events grouped by sport. Each write replaces the
 * whole map, and each read returns a new list built under the same lock, in insertion order.
 */
package com.tordedor.data.top

import pm.tech.sport.codegen.RichEventKey

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PreloadedEventsStorage @Inject constructor() {

  private val topEvents = mutableMapOf<String, List<RichEventKey>>()

  val gameEventsSequence: List<String> @Synchronized get() = topEvents.values.flatten().map { it.id }

  val sportsSequence: List<String> @Synchronized get() = topEvents.keys.toList()

  @Synchronized
  fun setTopEvents(list: Map<String, List<RichEventKey>>) {
    topEvents.clear()
    topEvents.putAll(list)
  }

}
