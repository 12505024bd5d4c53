/*
 * Implemented by values that ComponentProperty destroys before discarding them on reset.
 */
package pm.tech.sport.tools

interface Destroyable {
    fun destroy()
}
