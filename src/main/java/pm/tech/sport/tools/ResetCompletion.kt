/*
 * Lets listeners register for a finished reset and be told of it.
 */
package pm.tech.sport.tools

interface ResetCompletion {
    fun listenForResetCompletion(listener: () -> Unit)
    fun notifyResetCompleted()
}
