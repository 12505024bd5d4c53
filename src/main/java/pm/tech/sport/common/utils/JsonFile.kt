/*
 * Reads JSON into objects of a reified type with Gson, either from the app assets or from the
 * private files directory. download first streams a network response body into filesDir under
 * fileName, then parses that same file. In every reader, a parse failure is logged and becomes
 * null.
 */
package pm.tech.sport.common.utils

import android.content.Context
import android.util.Log

import com.google.gson.Gson

import java.io.File

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

/**
 * context and dispatcher are public because the public inline functions below read them, and
 * public inline bodies may not use private members.
 */
class JsonFile(
    val context: Context,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend inline fun <reified T : Any> download(fileName: String, responseBody: ResponseBody): T? = withContext(dispatcher) {
        val inputStream = responseBody.byteStream().buffered()

        // Overwrites any existing file of that name. use closes both streams even when a read or
        // write throws, but such an exception is not caught here, so it reaches the caller.
        inputStream.use { File(context.filesDir, fileName).outputStream().use { outputStream ->
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            var bytesRead = inputStream.read(buffer)
            // read returns -1 at end of stream, and each pass writes only bytesRead bytes. For
            // example, a last read of 100 bytes writes 100 bytes, not the whole
            // DEFAULT_BUFFER_SIZE buffer.
            while (bytesRead != -1) {
                outputStream.write(buffer, 0, bytesRead)
                bytesRead = inputStream.read(buffer)
            }
        } }

        var jsonObject: T? = null

        val jsonFile = File(context.filesDir, fileName)
        if (jsonFile.exists())
            try {
                jsonObject = jsonFile.bufferedReader().use { Gson().fromJson(it, T::class.java) }
            } catch (e: Exception) {
                Log.e(JsonFile::class.simpleName, "Cannot parse json", e)
            }

        return@withContext jsonObject
    }

    inline fun <reified T : Any> getFromAssertJsonFile(fileName: String): T? {
        var jsonObject: T? = null

        try {
            // Any failure, including a missing asset, is logged and gives null.
            jsonObject = context.assets.open(fileName).bufferedReader().use { Gson().fromJson(it, T::class.java) }
        } catch (e: Exception) {
            Log.e(JsonFile::class.simpleName, "Cannot parse assert json", e)
        }

        return jsonObject
    }

    inline fun <reified T : Any> getFromJsonFile(fileName: String): T? {
        val jsonFile = File(context.filesDir, fileName)
        // A missing file returns null without a log entry, unlike a parse failure.
        if (!jsonFile.exists()) return null

        return try {
            jsonFile.bufferedReader().use { Gson().fromJson(it, T::class.java) }
        } catch (e: Exception) {
            Log.e(JsonFile::class.simpleName, "Cannot parse json", e)
            null
        }
    }
}
