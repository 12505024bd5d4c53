/*
 * Gives UmaConfig the alias DefaultUmaConfig, visible only inside this module.
 */
@file:JvmName("UmaConfigKt")

package tech.galvatix.player.pub.config

internal typealias DefaultUmaConfig = UmaConfig
