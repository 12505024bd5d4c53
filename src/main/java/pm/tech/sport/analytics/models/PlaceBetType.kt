/*
 * Lists bet placement kinds, each mapped to a lowercase string code in betType.
 */
package pm.tech.sport.analytics.models

enum class PlaceBetType(val betType: String) {
    ORDINARY("ordinar"),
    PARLAY("express"),
    SYSTEM("system"),
    QUICK_BET("quick_bet"),
    NONE("")
}
