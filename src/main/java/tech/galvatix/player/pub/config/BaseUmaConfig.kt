package tech.galvatix.player.pub.config

import java.io.Serializable
import java.util.InvalidPropertiesFormatException
import tech.galvatix.player.common.presentation.service.NotificationConfig
import tech.galvatix.player.pub.model.Profile
import tech.galvatix.player.pub.provider.Provider
import tech.galvatix.player.pub.provider.model.InputContent

/**
 * Defaults below apply only when the builder field was left null, so a value set on the builder
 * always wins, even one equal to the default.
 */
private const val CONTROL_PANEL_HIDE_TIME_DEFAULT = 2500L
private const val HAS_BACKGROUND_PLAYBACK_DEFAULT = false
private const val ADD_DEFAULT_COMPONENTS_DEFAULT = true
private const val QUALITY_NAME_VARIANT_DEFAULT = 0
private const val CAPTION_DEFAULT = true
private const val HAS_SEEK_PREVIEW_DEFAULT = true
private const val HAS_ADVERT_DEFAULT = false

/**
 * Copies every builder field once, at construction, so later builder changes do not reach a config
 * that is already built.
 */
open class BaseUmaConfig(builder: Builder<*, *>) : Serializable {

    internal var controlPanelHideTime: Long
    /**
     * No default here: null means the caller never chose. The same holds for notificationConfig,
     * both button callbacks and profile.
     */
    internal var playWhenReady: Boolean?
    internal var providerConfig: ProviderConfig
    internal var hasBackgroundPlayback: Boolean
    internal var notificationConfig: NotificationConfig?
    internal var shouldAddDefaultComponents: Boolean
    internal var qualityNameVariant: Int
    /**
     * Takes an InputContent and a callback that accepts an InputContent together with its
     * Provider.
     */
    internal var processPrevButtonEventFun: ((InputContent, (InputContent, Provider) -> Unit) -> Unit)?
    internal var processNextButtonEventFun: ((InputContent, (InputContent, Provider) -> Unit) -> Unit)?
    internal var profile: Profile?
    internal var enableCaption: Boolean
    internal var hasSeekPreview: Boolean
    internal var hasAdvert: Boolean

    init {
        // For example, if setControlPanelHideTime was never called, the panel hides after 2500 ms.
        controlPanelHideTime = builder.controlPanelHideTime ?: CONTROL_PANEL_HIDE_TIME_DEFAULT
        playWhenReady = builder.playWhenReady
        // When none was set, each config gets its own default ProviderConfig with an empty header
        // map and production endpoints.
        providerConfig = builder.providerConfig ?: ProviderConfig.default()
        hasBackgroundPlayback = builder.hasBackgroundPlayback ?: HAS_BACKGROUND_PLAYBACK_DEFAULT
        notificationConfig = builder.notificationConfig
        shouldAddDefaultComponents = builder.shouldAddDefaultComponents ?: ADD_DEFAULT_COMPONENTS_DEFAULT
        qualityNameVariant = builder.qualityNameVariant ?: QUALITY_NAME_VARIANT_DEFAULT
        processPrevButtonEventFun = builder.processPrevButtonEventFun
        processNextButtonEventFun = builder.processNextButtonEventFun
        profile = builder.profile
        enableCaption = builder.enableCaption ?: CAPTION_DEFAULT
        hasSeekPreview = builder.hasSeekPreview ?: HAS_SEEK_PREVIEW_DEFAULT
        hasAdvert = builder.hasAdvert ?: HAS_ADVERT_DEFAULT
    }

    /**
     * T is the concrete builder type, so subclass setters can return it for chaining; R is the
     * type build() returns.
     */
    open class Builder<T : Builder<T, *>, R : BaseUmaConfig> {

        /**
         * All fields start null so the config constructor can tell unset values from ones set
         * explicitly.
         */
        internal var controlPanelHideTime: Long? = null
        internal var playWhenReady: Boolean? = null
        internal var providerConfig: ProviderConfig? = null
        internal var hasBackgroundPlayback: Boolean? = null
        internal var notificationConfig: NotificationConfig? = null
        internal var shouldAddDefaultComponents: Boolean? = null
        internal var qualityNameVariant: Int? = null
        internal var processPrevButtonEventFun: ((InputContent, (InputContent, Provider) -> Unit) -> Unit)? = null
        internal var processNextButtonEventFun: ((InputContent, (InputContent, Provider) -> Unit) -> Unit)? = null
        internal var profile: Profile? = null
        internal var enableCaption: Boolean? = null
        internal var hasSeekPreview: Boolean? = null
        internal var hasAdvert: Boolean? = null

        /** Время в миллисекундах, спустя которое скрывается плашка с управлением воспроизведением,
         * по умолчанию [CONTROL_PANEL_HIDE_TIME_DEFAULT] */
        fun setControlPanelHideTime(time: Long): T {
            // Zero is accepted and only negative values throw; on a throw the stored value stays
            // unchanged.
            if (time < 0) {
                throw InvalidPropertiesFormatException("Param time=$time must contain positive bitrate")
            }
            controlPanelHideTime = time
            // This unchecked cast relies on T being this builder's own type, as the generic bound
            // requires.
            return this as T
        }

        /**
         * Опция управления вкл/выкл титров (Caption), по умолчанию [CAPTION_DEFAULT]
         *
         * @param shouldEnable передать `true`, чтобы начать прогрузку и отображение титров
         */
        fun setEnableCaption(shouldEnable: Boolean): T {
            enableCaption = shouldEnable
            return this as T
        }

        /**
         * Опция управления наличием рекламы в плеере, по умолчанию [HAS_ADVERT_DEFAULT]
         *
         * @param flag передать `true`, чтобы включить рекламу в плеере
         */
        fun setHasAdvert(flag: Boolean): T {
            hasAdvert = flag
            return this as T
        }

        /**
         * Опция управления наличием seek preview в плеере, по умолчанию [HAS_SEEK_PREVIEW_DEFAULT]
         *
         * @param flag передайте `true`, чтобы отображался seek preview и он мог использоваться в плеере
         */
        fun setHasSeekPreview(flag: Boolean): T {
            hasSeekPreview = flag
            return this as T
        }

        /**
         * Опция определения начального состояния "играть на старте"
         *
         * @param flag передайте `true`, чтобы сразу начать воспроизводить видео при отображении первого кадра
         */
        fun setPlayWhenReady(flag: Boolean): T {
            playWhenReady = flag
            return this as T
        }

        /**
         * Опция задания пользовательских данных (профиля)
         */
        fun setProfile(profile: Profile): T {
            this.profile = profile
            return this as T
        }

        /**
         * Опция для передачи кастомных заголовков и входящих параметров для наших провайдеров
         */
        fun setProviderConfig(config: ProviderConfig): T {
            this.providerConfig = config
            return this as T
        }

        /**
         * Настройка варианта отображения доступного качества видео.
         */
        fun setQualityNameVariant(variant: Int): T {
            // Any Int is stored here without a range check.
            this.qualityNameVariant = variant
            return this as T
        }

        /**
         * Опция отключения дефолтных компонентов плеера
         *
         * @param flag передайте false, чтобы отключить дефолтные элементы плашки управления UmaPlayer`ом
         */
        fun setShouldAddDefaultComponents(flag: Boolean): T {
            shouldAddDefaultComponents = flag
            return this as T
        }

        /**
         * Задаёт обработчик кнопки предыдущего видео; null убирает его.
         */
        fun setProcessPrevButtonEventFun(processPrevButtonEventFun: ((InputContent, (InputContent, Provider) -> Unit) -> Unit)?): T {
            this.processPrevButtonEventFun = processPrevButtonEventFun
            return this as T
        }

        /**
         * Задаёт обработчик кнопки следующего видео; null убирает его.
         */
        fun setProcessNextButtonEventFun(processNextButtonEventFun: ((InputContent, (InputContent, Provider) -> Unit) -> Unit)?): T {
            this.processNextButtonEventFun = processNextButtonEventFun
            return this as T
        }

        /**
         * Задаёт нотификацию фонового воспроизведения.
         */
        fun setNotificationConfig(notificationConfig: NotificationConfig?): T {
            this.notificationConfig = notificationConfig
            return this as T
        }

        /**
         * Собрать все изменения конфигурации плеера
         */
        open fun build(): R {
            @Suppress("UNCHECKED_CAST") // что точно работает, но выкидывает Warning
            return BaseUmaConfig(this) as R
        }
    }
}
