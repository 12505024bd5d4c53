/*
 * Outcome values that RemoteConfigRepository pushes to its subscribers after a config load.
 */
package com.tordedor.data.remoteconfig

enum class RemoteConfigResult {
    SUCCESS,
    ERROR
}
