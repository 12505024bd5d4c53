/*
 * Holds an optional picture-in-picture window size and extra Bundle, collected through a builder
 * and copied into the config at construction; any field left unset stays null.
 */
package tech.galvatix.player.pub.config

import android.os.Bundle

class PipConfig(builder: Builder) {

    internal var width: Int?
    internal var height: Int?
    internal var bundle: Bundle?

    init {
        width = builder.width
        height = builder.height
        bundle = builder.bundle
    }

    class Builder {

        internal var width: Int? = null
        internal var height: Int? = null
        internal var bundle: Bundle? = null


        fun setSize(width: Int, height: Int) = apply {
            // Zero passes; a negative width or height throws IllegalArgumentException before
            // either field changes.
            require(width >= 0 && height >= 0) { "width=$width and height=$height must be greater than 0, " }
            this.width = width
            this.height = height
        }

        /**
         * Дополнительные данные для окна PiP.
         */
        fun setBundle(bundle: Bundle) = apply {
            this.bundle = bundle
        }

        fun build() = PipConfig(this)
    }
}
