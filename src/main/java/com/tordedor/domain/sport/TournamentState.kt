/*
 * Pairs a tournament key with whether the feed returned it.
 */
package com.tordedor.domain.sport

import pm.tech.sport.codegen.TournamentKey

data class TournamentState(val tournament: TournamentKey, val isEnable: Boolean)
