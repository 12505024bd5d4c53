package tech.pm.ams.common.sport

/**
 * A category's full title: its sport's title, then its own name ("Football" and "England" give
 * "Football. England"), in the form getTournamentLongName joins a category and a tournament.
 */
fun getCategoryLongName(sportTitle: String, categoryName: String): String = "$sportTitle. $categoryName"
