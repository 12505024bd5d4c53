package tech.pm.ams.common

/**
 * Обёртка для значения, используется в [Result]
 */
class ValueWrapper<out V>(val value: V)
