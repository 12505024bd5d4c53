/*
 * Holds a top-level default subPeriod constant, compiled into a class named OutcomeDaoKt.
 */
@file:JvmName("OutcomeDaoKt")

package pm.tech.sport.bets_info.database

const val DEFAULT_SUB_PERIOD = -1L
