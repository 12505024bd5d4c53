/*
 * Exposes a sha1 property on every string, recomputed by HashUtils.sha1 on each read.
 */
package tech.pm.apm.core.utils

import tech.pm.apm.core.utils.HashUtils

val String.sha1
    get() = HashUtils.sha1(this)
