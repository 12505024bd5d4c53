/*
 * Signals a failed poll that the polling loop retries at once, without waiting.
 */
package tech.pm.ams.personalization.domain

class RetryRequestException : Exception()
