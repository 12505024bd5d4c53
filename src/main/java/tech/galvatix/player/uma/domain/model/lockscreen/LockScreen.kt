package tech.galvatix.player.uma.domain.model.lockscreen

/**
 * Интерфейс описывает объект для отображения в качестве причины блокировки запрещенного видео
 *
 * @property detail Объект описывает причину блокировки воспроизведения
 * @see Detail для подробного описания полей уровня [LockScreen.detail]
 */
internal interface LockScreen {

    /**
     * Mutable so the detail can be replaced after parsing; null when absent.
     */
    var detail: Detail?
}
