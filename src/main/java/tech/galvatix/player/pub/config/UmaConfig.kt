/*
 * Holds the player's control and display settings, which can only be created through the nested
 * Builder because the constructor is private. Callers chain setters on the Builder, and each
 * setter stores a nullable value and returns the same Builder. Calling build then runs the init
 * block, which copies those values and replaces each unset flag or mode with a fixed default.
 * Settings shared with other configs come from BaseUmaConfig and its Builder.
 */
package tech.galvatix.player.pub.config

import android.graphics.Color
import androidx.annotation.DrawableRes
import tech.galvatix.player.common.presentation.service.NotificationConfig
import tech.galvatix.player.pub.provider.Provider
import tech.galvatix.player.pub.provider.model.InputContent

/**
 * Every field is assigned once in init; as internal vars, code in this module can still change
 * them after build.
 */
class UmaConfig private constructor(builder: Builder) : BaseUmaConfig(builder) {

    internal var endScreen: Int
    /**
     * Holds a VolumeControl mode built from bit flags, where value 4 adds the indicator: for
     * example, 3 or 4 gives 7, system volume with indicator.
     */
    internal var volumeControl: Int
    internal var brightnessControl: Int
    internal var hasPipButton: Boolean
    internal var hasQuickSeek: Boolean
    internal var hasFullscreen: Boolean
    internal var hasQualityButton: Boolean
    /**
     * The nullable settings from here on are copied as given, so null stays null; this class
     * substitutes no default for them, not even DEFAULT_SKIN_COLOR.
     */
    internal var pipConfig: PipConfig?
    internal var skinColor: Int?
    internal var fullscreenRequireFun: ((isNowFullScreen: Boolean, orientation: Int, callback: (isFullscreen: Boolean) -> Unit) -> Unit)?
    internal var paintableElements: Int?
    internal var hasControlPanelOverlay: Boolean
    internal var advertiserTransitionCallback: ((title: String) -> Unit)?

    init {
        // An unset value falls back here: endScreen and brightnessControl to 0, volumeControl to
        // 7, and the pip, quick seek, fullscreen, quality and overlay flags to true.
        endScreen = if (builder.endScreen != null) builder.endScreen!! else 0
        volumeControl =
            if (builder.volumeControl != null) builder.volumeControl!! else VolumeControl.CHANGE_SYSTEM_VOLUME_AND_SHOW_INDICATOR
        brightnessControl = if (builder.brightnessControl != null) builder.brightnessControl!! else 0
        hasPipButton = if (builder.hasPipButton != null) builder.hasPipButton!! else true
        hasQuickSeek = if (builder.hasQuickSeek != null) builder.hasQuickSeek!! else true
        hasFullscreen = if (builder.hasFullscreen != null) builder.hasFullscreen!! else true
        hasQualityButton = if (builder.hasQualityButton != null) builder.hasQualityButton!! else true
        pipConfig = builder.pipConfig
        skinColor = builder.skinColor
        fullscreenRequireFun = builder.fullscreenRequireFun
        paintableElements = builder.paintableElements
        hasControlPanelOverlay = if (builder.hasControlPanelOverlay != null) builder.hasControlPanelOverlay!! else true
        advertiserTransitionCallback = builder.advertiserTransitionCallback
    }

    /**
     * Passes itself and UmaConfig as type arguments to the base builder and overrides its build.
     */
    class Builder : BaseUmaConfig.Builder<Builder, UmaConfig>() {

        /**
         * A null field here means the value was never set; build decides what it becomes.
         */
        internal var skinColor: Int? = null

        internal var endScreen: Int? = null

        internal var volumeControl: Int? = null

        internal var brightnessControl: Int? = null

        internal var hasPipButton: Boolean? = null

        internal var hasQuickSeek: Boolean? = null

        internal var hasFullscreen: Boolean? = null

        internal var hasQualityButton: Boolean? = null

        internal var pipConfig: PipConfig? = null

        internal var fullscreenRequireFun: ((isNowFullScreen: Boolean, orientation: Int, callback: (isFullscreen: Boolean) -> Unit) -> Unit)? = null

        internal var paintableElements: Int? = null

        internal var hasControlPanelOverlay: Boolean? = null

        internal var advertiserTransitionCallback: ((advertiserName: String) -> Unit)? = null

        fun setFullscreenRequire(unit: ((isNowFullScreen: Boolean, orientation: Int, callback: (isFullscreen: Boolean) -> Unit) -> Unit)?) = apply {
            fullscreenRequireFun = unit
        }

        fun setSkinColor(color: Int?) = apply {
            skinColor = color
        }

        fun setPipConfig(pipConfig: PipConfig) = apply {
            this.pipConfig = pipConfig
        }

        fun setPaintableElements(paintableElements: Int?) = apply {
            this.paintableElements = paintableElements
        }

        /**
         * Устанавливает колбэк, вызываемый при переходе к рекламодателю.
         */
        fun setAdvertiserTransitionCallback(callback: ((advertiserName: String) -> Unit)?) = apply {
            advertiserTransitionCallback = callback
        }

        /**
         * Устанавливает наличие полноэкранного режима.
         */
        fun setHasFullscreen(flag: Boolean) = apply {
            hasFullscreen = flag
        }

        /**
         * Устанавливает возможность быстрой перемотки.
         */
        fun setHasQuickSeek(flag: Boolean) = apply {
            hasQuickSeek = flag
        }

        /**
         * Устанавливает режим изменения громкости.
         */
        fun setVolumeControl(volumeControl: Int) = apply {
            this.volumeControl = volumeControl
        }

        /**
         * Устанавливает режим изменения яркости.
         */
        fun setBrightnessControl(brightnessControl: Int) = apply {
            this.brightnessControl = brightnessControl
        }

        /**
         * Устанавливает видимость кнопки PiP на Control Panel.
         */
        fun setHasPipButtonOnControlPanel(flag: Boolean) = apply {
            hasPipButton = flag
        }

        /**
         * Устанавливает видимость кнопки качества на Control Panel.
         */
        fun setHasQualityButtonOnControlPanel(flag: Boolean) = apply {
            hasQualityButton = flag
        }

        /**
         * Устанавливает видимость оверлея на Control Panel.
         */
        fun setHasControlPanelOverlay(flag: Boolean) = apply {
            hasControlPanelOverlay = flag
        }

        /**
         * Устанавливает обработчики переключения на предыдущее и следующее видео.
         */
        fun setProcessVideoSwitchEvent(
            processPrevButtonEventFun: ((curInput: InputContent, callback: (effectiveNewInput: InputContent, effectiveCurProvider: Provider) -> Unit) -> Unit)? = null,
            processNextButtonEventFun: ((curInput: InputContent, callback: (effectiveNewInput: InputContent, effectiveCurProvider: Provider) -> Unit) -> Unit)? = null
        ) = apply {
            // Both handlers default to null, so a call that names only one of them also passes
            // null for the other to its base setter.
            setProcessPrevButtonEventFun(processPrevButtonEventFun)
            setProcessNextButtonEventFun(processNextButtonEventFun)
        }

        /**
         * Copies the builder's current values into a new config; later setter calls on this
         * builder do not change a config that was already built.
         */
        override fun build(): UmaConfig {
            return UmaConfig(this)
        }

        /**
         * Включает фоновое воспроизведение и задаёт настройки нотификации.
         * @param iconResId Идентификатор ресурса иконки.
         * @param activityClass Класс активности.
         */
        fun enableBackgroundPlayback(@DrawableRes iconResId: Int, activityClass: Class<*>) = apply {
            // Sets the background flag first, then attaches a NotificationConfig made from the
            // icon and activity class; the no-argument overload only sets the flag.
            enableBackgroundPlayback()
            setNotificationConfig(NotificationConfig(iconResId, activityClass))
        }

        fun enableBackgroundPlayback() = apply {
            hasBackgroundPlayback = true
        }
    }

    companion object {

        const val DEFAULT_SKIN_COLOR = Color.WHITE

        /**
         * Sets only playWhenReady to false and the default provider settings; every UmaConfig
         * field stays unset, so the defaults in init apply.
         */
        @JvmStatic
        fun default(): UmaConfig = Builder()
            .setPlayWhenReady(false)
            .setProviderConfig(ProviderConfig.default())
            .build()
    }
}
