/*
 * Exception with no message or cause; only its type carries meaning.
 */
package tech.pm.ams.personalization.domain

class CancelRequestException : Exception()
