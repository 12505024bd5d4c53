/*
 * Declares one player's object graph and the four classes whose fields it fills.
 */
package tech.galvatix.player.di

import android.content.Context
import dagger.Component
import javax.inject.Singleton
import tech.galvatix.player.BuildConfig
import tech.galvatix.player.components.controller.PrimaryComponentController
import tech.galvatix.player.pub.FlatterHolder
import tech.galvatix.player.pub.UmaPlayer
import tech.galvatix.player.pub.view.UmaPlayerFragment

/**
 * The object graph of one player on phones; each [newInstance] is a player of its own.
 */
@Singleton
@Component(
    modules = [
        MobileComponentModule::class,
        AdvertisementModule::class,
        MobileAdvertModule::class,
        StatisticModule::class,
        VisitorModule::class,
        NetworkModule::class,
        ContextModule::class,
        PlayerModule::class,
        GsonModule::class,
        PipModule::class,
    ]
)
internal interface MobilePlayerComponent {

    /**
     * Each inject call sets the target's injectable members from this graph.
     */
    fun inject(umaPlayerFragment: UmaPlayerFragment)

    fun inject(flatterHolder: FlatterHolder)

    fun inject(umaPlayer: UmaPlayer)

    fun inject(primaryComponentController: PrimaryComponentController)

    companion object {
        // Only ContextModule and StatisticModule take constructor arguments, so only those two are
        // passed in; Dagger creates the other modules itself. Each call builds a fresh graph, so
        // @Singleton bindings are per player, not per process, and two players share no ExoPlayer,
        // event manager or OkHttpClient.
        fun newInstance(context: Context): MobilePlayerComponent =
            DaggerMobilePlayerComponent.builder()
                .contextModule(ContextModule(context))
                .statisticModule(StatisticModule(BuildConfig.PLAYBACK_STATUS_RANDOM_LIMIT_SEC))
                .build()
    }
}
