package tech.galvatix.player.common.data.repository

/**
 * True when this throwable or one of its causes is a [T].
 */
internal inline fun <reified T : Throwable> Throwable.hasCause(): Boolean =
    generateSequence(this) { it.cause }.any { it is T }
