/*
 * Maps each odds-change policy to the integer code sent to the backend.
 */
package pm.tech.sport.placement.data.rest.pojo

enum class AcceptOddChangePolicy(internal val backendCode: Int) {
    ACCEPT(2),
    DECLINE(0);
}
