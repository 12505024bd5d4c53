/*
 * Builds an outcome's display name from its template, replacing player markers with competitor
 * names and, for team-id markets, prefixing the competitor names listed in the market values.
 */
package pm.tech.sport.bets_info

import pm.tech.sport.common.oddview.CompetitorTranslation

class OutcomeTextsBuilder {

    fun buildOutcomeName(
        outcomeName: String,
        rawMarketName: String,
        teams: List<CompetitorTranslation>,
        marketValues: List<String>
    ) : String {
        val filledTemplate = outcomeName.replacePlayers(teams)

        return if (rawMarketName.startsWith(TEAM_ID_PREFIX)) {
            // Market values that match no competitor id are dropped; values 7 and 9 naming A and B
            // give "A - B: ".
            val argsString = marketValues
                .mapNotNull { arg -> teams.firstOrNull { it.id == arg }?.name }
                .joinToString(separator = " - ", postfix = ": ")
            // Searches the raw outcomeName, not the filled template, and falls back to the
            // template when no id appears in it.
            val team = teams.firstOrNull { outcomeName.contains(it.id) }?.name ?: filledTemplate
            argsString + team
        } else {
            filledTemplate
        }
    }

    private fun String.replacePlayers(teams: List<CompetitorTranslation>): String {
        val playerId = teams.find { contains("$PLAYER_PREFIX${it.id}") }
        return if (playerId != null) {
            var filledTemplate = this
            teams.forEach {
                // A competitor with a null name turns its marker into an empty string; "#player5
                // over" with id 5 named X gives "X over".
                filledTemplate =
                    filledTemplate.replace("$PLAYER_PREFIX${it.id}", it.name ?: "")
            }
            filledTemplate
        } else {
            this
        }
    }

    private companion object {
        const val PLAYER_PREFIX = "#player"
        const val TEAM_ID_PREFIX = "{TeamID"
    }
}
