/*
 * Base type for menu row events, each carrying optional analytics data.
 */
package com.tordedor.views.bottomnavigation.adapter

sealed class SupperMenuEvent(open val analyticsId: String?, open val analyticsParameters: Map<String, String>?)
