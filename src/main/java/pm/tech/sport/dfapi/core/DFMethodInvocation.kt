package pm.tech.sport.dfapi.core

/**
 * [DFMethodInvocation] defines available behavior when invoking and canceling methods
 * from DFCore
 */
public interface DFMethodInvocation {

    /**
     * Starts the given method.
     */
    public fun invoke(method: DirectFeedMethod)

    /**
     * Stops the given method.
     */
    public fun cancel(method: DirectFeedMethod)
}
