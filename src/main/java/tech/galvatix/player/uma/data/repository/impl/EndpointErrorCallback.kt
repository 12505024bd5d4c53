/*
 * Joins network and parsing failure callbacks so one object handles both.
 */
package tech.galvatix.player.uma.data.repository.impl

import tech.galvatix.player.uma.data.repository.NetworkClient
import tech.galvatix.player.uma.data.repository.ResponseParser

internal interface EndpointErrorCallback : NetworkClient.Callback, ResponseParser.Callback
