/*
 * Decides whether a request should be logged by matching its URL against a JSON map of URL
 * fragments to on/off flags.
 */
package com.tordedor.data.bugfender

import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import okhttp3.Request

class BugfenderLogsChecker(
    private val serviceLogsStatus: String,
    private val request: Request,
    private val gson: Gson
) {

    private fun shouldDoLog(): Boolean {
        val listType = object : TypeToken<Map<String, Boolean>>() {}.type
        val linkList = gson.fromJson<Map<String, Boolean>>(serviceLogsStatus, listType)
        // Matching ignores case, and the first fragment found with a true flag returns.
        linkList.keys.forEach { url ->
            if (request.url.toString().contains(url, true) && linkList[url]!!) {
                return true
            }
        }
        return false
    }

    fun checkIfLogNeeded(): Boolean {
        // Any failure, such as malformed JSON, is printed and treated as no logging.
        return try {
            shouldDoLog()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
