/*
 * Holds a single EventId and renders it as CallbackMessage(data=...) in toString.
 */
package com.tordedor.data.discovery

data class CallbackMessage(val data: EventId) {
    override fun toString(): String {
        val sb = StringBuilder()
        sb
            .append("CallbackMessage(")
            .append("data=$data")
            .append(")")
        return sb.toString()
    }
}
