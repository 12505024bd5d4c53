package com.tordedor.domain.cupis

/**
 * Класс с константами для кубиса.
 */
object CupisConstants {

    /**
     * Интервал с которым проверяем ответ по статусу Cupis.
     */
    const val CHECK_CUPIS_STATUS_INTERVAL = 10L

    /**
     * Таймаут отключения проверки Cupis.
     */
    const val WAIT_FOR_CUPIS_STATUS_TIMEOUT = 60L

    /**
     * Declared as Int, unlike the Long interval and timeout above, so Long callers must convert.
     */
    const val WAIT_FOR_CUPIS_STATUS_CHECK_OUT_TIME = 15

    /**
     * Коды статуса Cupis, при которых пользователь считается подтверждённым.
     */
    val CUPIS_CONFIRM_USER_CODES = intArrayOf(9, 12)
}
