/*
 * Event with a server code, which is 401 unless another is given.
 */
package com.tordedor.data.profile.nonauthenticated

data class UserTokenExpiredEvent(
    val serverCode: Int = 401
)
