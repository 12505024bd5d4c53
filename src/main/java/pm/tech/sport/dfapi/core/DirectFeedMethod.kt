/*
 * Base type for a Direct Feed call described by name, arguments and return type, where subclasses
 * supply the invocation id and how an entity maps to its parent keys.
 */
package pm.tech.sport.dfapi.core

import pm.tech.sport.dfschema.api.DirectFeedEntity
import pm.tech.sport.dfschema.api.DirectFeedKey

/**
 * [invocationId] is an id of a DirectFeedMethod invocation.
 * Used to identify a particular invocation.
 */
public abstract class DirectFeedMethod constructor(
    public val methodName: String,
    public val arguments: List<Any?>,
    public val returnType: String
) {

    /**
     * Defaults to 4 and is left out of equals, hashCode and toString.
     */
    public open val invocationType: Int = DEFAULT_METHOD_TYPE

    public abstract val invocationId: String

    public abstract fun getParentKey(directFeedEntity: DirectFeedEntity): Set<DirectFeedKey>

    /**
     * Because invocationId takes part, two calls with the same name, arguments and return type but
     * ids "1" and "2" are unequal; an instance of any subclass can equal one of any other.
     */
    override fun equals(other: Any?): Boolean {
        val method = other as? DirectFeedMethod ?: return false
        return methodName == method.methodName &&
            arguments == method.arguments &&
            returnType == method.returnType &&
            invocationId == method.invocationId
    }

    /**
     * Combines the same four fields as equals, so equal methods hash alike.
     */
    override fun hashCode(): Int {
        var result = methodName.hashCode()
        result = 31 * result + arguments.hashCode()
        result = 31 * result + returnType.hashCode()
        result = 31 * result + invocationId.hashCode()
        return result
    }

    override fun toString(): String {
        return "DirectFeedMethod(" +
            "methodName='$methodName', " +
            "arguments=$arguments, " +
            "returnType='$returnType', " +
            "invocationId=$invocationId" +
            ")"
    }

    private companion object {

        const val DEFAULT_METHOD_TYPE: Int = 4
    }
}
