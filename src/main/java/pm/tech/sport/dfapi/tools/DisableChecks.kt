/*
 * A check that always allows sending, so nothing is gated.
 */
package pm.tech.sport.dfapi.tools

object DisableChecks: TreeRequestAdditionalCheck {

    override fun isSendingDataAllowed(): Boolean {
        return true
    }
}
