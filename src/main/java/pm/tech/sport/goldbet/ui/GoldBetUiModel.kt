/*
 * Title and rules link for the gold-bet hint.
 */
package pm.tech.sport.goldbet.ui

data class GoldBetUiModel(
    val title: String,
    val url: String
)
