/*
 * Holds the user ID, language and a host supplier that is re-read on each access.
 */
package pm.tech.sport.topexpress

class TopExpressContract(
    private val hostValue: () -> String,
    val userID: String,
    val language: String
) {
    internal val host: String
        get() = hostValue.invoke()
}
