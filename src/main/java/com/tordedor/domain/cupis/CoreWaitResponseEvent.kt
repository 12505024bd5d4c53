package com.tordedor.domain.cupis

import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.FormApiV2SignUpProcessStage

/**
 * Событие, описывающее ответ от API с помощью которого ждем изменения статуса Cupis на корректный.
 *
 * @property [formApiV2SignUpProcessStage] стадия процесса регистрации Formapiv2
 * @see FormApiV2SignUpProcessStage
 */
class CoreWaitResponseEvent(val formApiV2SignUpProcessStage: FormApiV2SignUpProcessStage) : BaseWaitResponseEvent()
