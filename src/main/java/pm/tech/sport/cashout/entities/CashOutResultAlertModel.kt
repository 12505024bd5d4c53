/*
 * Alert content for cash-out outcomes, and each subclass overrides description. Only
 * CashOutChangedModel carries callbacks, and its positive callback receives a Boolean.
 */
package pm.tech.sport.cashout.entities

sealed class CashOutResultAlertModel(internal open val description: String) {

    class SuccessCashOutModel(val title: String, override val description: String) :
        CashOutResultAlertModel(description)

    class ErrorCashOutModel(override val description: String) :
        CashOutResultAlertModel(description)

    class CashOutChangedModel(
        val title: String,
        override val description: String,
        val onPositiveCallback: (Boolean) -> Unit,
        val onNegativeCallback: () -> Unit
    ) : CashOutResultAlertModel(description)
}
