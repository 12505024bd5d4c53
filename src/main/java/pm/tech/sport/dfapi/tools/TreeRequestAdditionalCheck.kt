/*
 * Contract for gates deciding whether data may be sent.
 */
package pm.tech.sport.dfapi.tools

interface TreeRequestAdditionalCheck {

    fun isSendingDataAllowed(): Boolean
}
