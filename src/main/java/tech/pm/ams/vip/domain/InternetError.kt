package tech.pm.ams.vip.domain

/**
 * Why a VIP request gave nothing: no connection, or a server that failed or answered with what
 * can't be read.
 */
sealed class InternetError {
    object NoConnection : InternetError()
    object ServerError : InternetError()
}
