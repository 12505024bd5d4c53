/*
 * Maps a raw value to the Server whose code equals the value's text parsed as a number; merge
 * keeps the old Server when that text is not a number.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.Property

class ServerSchema : Property<Server>("server")
{
    override fun getValue(value: Any?): Server? {
        val int = value.toString().toLongOrNull()
        return if (int != null) {
            Server.values().asSequence().find { it.value == int }
        } else {
            null
        }
    }

    /**
     * A null value becomes the text "null", fails to parse and keeps oldValue; 7 parses but
     * matches no constant, so the result is null.
     */
    override fun merge(value: Any?, oldValue: Server?): Server? {
        val int = value.toString().toIntOrNull()
        return if (int == null) {
            oldValue
        } else {
            getValue(int)
        }
    }

}
