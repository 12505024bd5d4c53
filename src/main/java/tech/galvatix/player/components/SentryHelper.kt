/*
 * Loads a crash-reporting class from a dex file shipped in the app's assets and forwards error
 * messages to it through reflection. init tries the asset whose name contains "sentry3" and falls
 * back to "sentry2". Each attempt copies the dex into the cache directory, loads CrashManager,
 * creates an instance and calls its createSentryClient, then deletes the other dex files in the
 * cache. The loaded class and instance are kept in two fields that sendErrorMessage reads, so it
 * returns null until init has succeeded.
 */
package tech.galvatix.player.components

import android.content.Context
import dalvik.system.DexClassLoader
import java.io.File
import tech.galvatix.player.contentprovider.UmaContentProvider

internal object SentryHelper {
    private var crashManagerClass: Class<*>? = null
    private var sentryClient: Any? = null

    /**
     * Удаляет из кэша все dex-файлы, кроме файла с именем [skipFile].
     */
    private fun deleteOldDexFiles(context: Context, skipFile: String) {
        val cache = File(context.cacheDir.absolutePath)
        // containsMatchIn searches the whole absolute path, and the unescaped dot matches any
        // character before "dex".
        val dexPattern = ".*.dex".toRegex()
        if (cache.isDirectory) {
            try {
                val directoryFiles = cache.listFiles()
                // Matching files are collected first and deleted in a second pass over the array
                // from listFiles.
                val deletableFileList = mutableListOf<File>()
                directoryFiles?.let { files ->
                    for (file in files) {
                        val filePath = file.absolutePath
                        // skipFile is matched as a substring of the full path, so any file whose
                        // path contains it is kept.
                        if (!filePath.contains(skipFile) && dexPattern.containsMatchIn(filePath)) {
                            deletableFileList.add(file)
                        }
                    }
                }
                for (file in deletableFileList) {
                    file.delete()
                }
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Returns the first root-level asset name containing sentryNamePart, or an empty name when
     * nothing matches.
     */
    private fun findSentryAsset(context: Context, sentryNamePart: String): String {
        return context.assets.list("")
            ?.firstOrNull { it.contains(sentryNamePart) }
            .orEmpty()
    }

    /**
     * Копирует dex-файл из assets в кэш (если его там ещё нет), загружает из него
     * CrashManager и создаёт клиент через рефлексию.
     */
    private fun loadSentryClient(sentryName: String, context: Context, sentryDsn: String) {
        val file = File(context.cacheDir.absolutePath, sentryName)
        // A cached copy with the same name is reused as is and not copied again.
        if (!file.exists()) {
            file.outputStream().use { output ->
                context.assets.open(sentryName).use { input ->
                    input.copyTo(output)
                }
            }
        }
        // The cache directory is also passed as the optimized-dex directory, and classes not found
        // in the dex are resolved through the class loader of UmaContentProvider.
        crashManagerClass =
            DexClassLoader(
                file.absolutePath,
                context.cacheDir.absolutePath,
                null,
                UmaContentProvider::class.java.classLoader
            ).loadClass("tech.galvatix.sentry.CrashManager")

        val createMethod = crashManagerClass?.getDeclaredMethod(
            "createSentryClient",
            Context::class.java,
            String::class.java,
            String::class.java
        )

        sentryClient = crashManagerClass?.newInstance()

        createMethod?.invoke(sentryClient, context, sentryDsn, "tech.galvatix")
    }

    fun init(context: Context) {
        try {
            val sentryName = findSentryAsset(context, "sentry3")
            loadSentryClient(
                sentryName, context,
                "https://SENTRY_PUBLIC_KEY@reports-a.example/3"
            )
            // Cleanup runs only after a successful load, because any exception skips straight to
            // the catch block.
            deleteOldDexFiles(context, sentryName)
        } catch (ex: Exception) {
            ex.printStackTrace()
            try {
                val sentryName = findSentryAsset(context, "sentry2")
                loadSentryClient(
                    sentryName, context,
                    "https://SENTRY_PUBLIC_KEY@reports-b.example/21"
                )
                deleteOldDexFiles(context, sentryName)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * The method is looked up on every call, and a non-String result or any failure yields null.
     */
    fun sendErrorMessage(message: String): String? {
        return try {
            val sendErrorMethod = crashManagerClass?.getDeclaredMethod(
                "sendErrorMessage", String::class.java
            )
            sendErrorMethod?.invoke(sentryClient, message) as? String
        } catch (ex: Exception) {
            null
        }
    }
}
