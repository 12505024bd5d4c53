package com.tordedor.domain.cupis

/**
 * Базовый класс, описывающий ответ на событие проверки статуса в Cupis.
 */
sealed class BaseWaitResponseEvent
