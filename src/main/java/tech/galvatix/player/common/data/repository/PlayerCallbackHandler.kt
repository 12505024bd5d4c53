package tech.galvatix.player.common.data.repository

import android.os.Handler
import android.os.Looper

/**
 * Handler on the main thread on which the player's media source and bandwidth callbacks arrive.
 */
internal class PlayerCallbackHandler : Handler(Looper.getMainLooper())
