/*
 * Ends each completed poll and tells retry how many milliseconds to wait.
 */
package tech.pm.ams.personalization.domain

class RetryRequestWithDelayException(
    val delay: Long
) : Exception()
