/*
 * Plain value holder whose channel defaults to "android" and whose user and currency may be null.
 */
package pm.tech.sport.dfapi.api

data class UserContext(
    val language: String,
    val channel: String = "android",
    val brand: String,
    val user: String? = null,
    val currency: String? = null,
)
