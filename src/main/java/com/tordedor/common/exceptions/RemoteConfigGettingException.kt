/*
 * Unchecked exception type that only carries a message string.
 */
package com.tordedor.common.exceptions

class RemoteConfigGettingException(message: String) : RuntimeException(message)
