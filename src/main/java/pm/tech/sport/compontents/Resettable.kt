/*
 * Declares a single reset operation for implementers to define.
 */
package pm.tech.sport.compontents

interface Resettable {
    fun reset()
}
