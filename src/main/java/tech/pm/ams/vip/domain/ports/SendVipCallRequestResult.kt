package tech.pm.ams.vip.domain.ports

/**
 * A call-back request the server took.
 */
object SendVipCallRequestResult
