/*
 * Owns the lifetime of the media session. On event 10013 it builds a MediaSessionCompat from the
 * weakly held context, wraps it in a MediaSessionComponent, registers it and replays
 * CONTENT_LOADED so the session is published at once. Events 10004, 10014 and 10015 unregister the
 * component, deactivate and release the session and drop both references, so a later 10013 starts
 * fresh. The advert events 10043, 10044 and 10046 are mirrored in local flags and forwarded to the
 * current component, so a component created during an advert starts with the current advert state.
 */
package tech.galvatix.player.components.mediasession

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import java.lang.ref.WeakReference
import tech.galvatix.player.components.InternalPlayerEventListener
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.component.Component
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.UmaPlayerEvents

/** Компонент-резолвер, оборачивающий <strong>MediaSession</strong>. При включении
 * в концигурацию устанавливает компонент, предназначенный для поддержки управления с помощью
 * мультимедийных кнопок */
class MediaSessionResolverComponent(
    context: Context?,
    private val registerFun: (Component) -> Unit,
    private val unregisterFun: (Component) -> Unit,
    private val componentEventManager: ComponentEventManager
) : InternalPlayerEventListener {

    /**
     * This is null until 10013 succeeds and again after teardown. Every forward below is
     * null-safe, so advert events that arrive with no component only update the local flags.
     */
    private var component: MediaSessionComponent? = null
    private var activeSession: MediaSessionCompat? = null
    override val componentEvents = intArrayOf(
        10013,
        10014,
        10015,
        10004,
        10043,
        10044,
        10046
    )
    /**
     * The context is held weakly; if it has been collected by the time 10013 arrives, no session
     * or component is created.
     */
    private val contextRef = WeakReference(context)

    private var advertShowing = false
    /**
     * These are passed to the constructor on 10013, which is why they are kept even while no
     * component exists.
     */
    private var advertPlaying = false

    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            // создание и регистрация компонента MediaSession
            10013 -> {
                component = contextRef.get()?.let {
                    MediaSessionCompat(it, MediaSessionComponent.LOG_TAG).let { mediaSession ->
                        activeSession = mediaSession
                        MediaSessionComponent(
                            advertPlaying,
                            advertShowing,
                            mediaSession,
                            componentEventManager
                        )
                    }
                }
                component?.let {
                    registerFun(it)
                    // CONTENT_LOADED is sent directly so the new session publishes its first state
                    // and becomes active right after registration.
                    it.onEvent(UmaPlayerEvents.CONTENT_LOADED, null)
                }
            }
            10004,
            10014,
            10015 -> {
                component?.let {
                    unregisterFun(it)
                }
                activeSession?.let {
                    it.isActive = false
                    it.release()
                }
                activeSession = null
                component = null
            }
            10046 -> {
                (data?.get(31) as? Boolean?)?.let {
                    advertPlaying = it
                    component?.isAdvertPlay = it
                    // The session state follows the advert flag only while an advert is showing;
                    // otherwise the player's PLAY and PAUSE events drive it.
                    if (advertShowing) {
                        component?.changeMediaState(it)
                    }
                }
            }
            10043 -> {
                advertShowing = true
                component?.isAdvertShowed = true
            }
            10044 -> {
                advertShowing = false
                component?.isAdvertShowed = false
            }
        }
    }
}
