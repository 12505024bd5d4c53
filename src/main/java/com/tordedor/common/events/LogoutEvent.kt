/*
 * Deprecated event class with no properties, so its instances carry no data.
 */
package com.tordedor.common.events

@Deprecated(message = "Use AuthenticationEvent from pm-common and AuthenticationPublisher.")
class LogoutEvent
