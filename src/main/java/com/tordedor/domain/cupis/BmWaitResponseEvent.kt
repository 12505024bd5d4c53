package com.tordedor.domain.cupis

/**
 * Событие, описывающее ответ от API с помощью которого ждем изменения статуса Cupis на корректный.
 *
 * @property [isVerified] true, если пользователь является верифицированным, в противном случае false
 */
class BmWaitResponseEvent(val isVerified: Boolean) : BaseWaitResponseEvent()
