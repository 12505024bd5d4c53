package formatting

/**
 * The name a "{TeamN}", "#competitorN" or "#playerN" placeholder stands for: each match fills one
 * of the three (the others are empty), so the first non-empty one is the name.
 */
object TeamNameFormatter {

    fun format(teamName: String, competitorName: String, playerName: String): String =
        listOf(teamName, competitorName, playerName).firstOrNull { it.isNotEmpty() }.orEmpty()
}
