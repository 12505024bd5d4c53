package tech.galvatix.player.uma.domain.model.error

/**
 * Данный класс содержит константы, используемые разработчиками в кодовой базе для идентификации удобства интерпретации кода.
 *
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.RUNTIME)
annotation class UmaError {

    /**
     * Компонент, в котором возникает ошибка.
     */
    @Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Component {
        /**
         * Plain Int constants rather than enum entries, so values 0 to 7 must stay unique and
         * stable.
         */
        companion object {
            const val OPTIONS = 0  // опции
            const val TRACKINFO = 1  // параметры источника
            const val BALANCER = 2  // балансировщик
            const val PLAYLIST = 3  // список элементов плейлиста
            const val CHUNK = 4  // загрузчик чанков
            const val CHUNK_TS = 5  // загрузчик сегментов потока
            const val PLAYER = 6  // работа плеера
            const val STREAMS = 7  // список источников
        }
    }

    /**
     * Тип возникшей ошибки.
     */
    @Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Type {
        /**
         * Type codes 0 to 5; unlike Component, Type may also mark a value parameter, so a function
         * argument can declare its expected error type.
         */
        companion object {
            const val HTTP = 0  // ошибка HTTP
            const val PARSING = 1  // ошибка парсинга
            const val TIMEOUT = 2  // ошибка таймаута
            const val EXCEPTION = 3  // произошла ошибка
            const val CONFIGURATION = 4  // ошибка конфигурации
            const val PREPARE = 5  // ошибка подготовки
        }
    }
}
