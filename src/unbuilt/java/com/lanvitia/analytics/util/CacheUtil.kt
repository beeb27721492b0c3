@file:JvmName("CacheUtil")

package com.lanvitia.analytics.util

import a60.Dispatchers
import java.io.OutputStreamWriter
import java.io.Writer
import kotlinx.coroutines.withContext
import okhttp3.internal.cache.DiskLruCache
import uz.ApiResponse
import uz.Util

/**
 * Entry file names minus their last extension become keys. Only keys the cache still resolves are
 * kept, and a lookup that throws counts as absent.
 */
fun ApiResponse.listCacheKeys(): Set<String> = synchronized(this) {
    directory
        .listFiles()
        ?.filter { it.isFile && it.name != DiskLruCache.JOURNAL_FILE }
        ?.map { it.name.substringBeforeLast(".") }
        ?.filter {
            try {
                this[it] != null
            } catch (e: Exception) {
                false
            }
        }
        ?.toSet()
        ?: emptySet()
}

suspend fun putString(cache: ApiResponse, key: String, value: String): Boolean {
    return withContext(Dispatchers.c) {
        runCatching {
            // A null editor means the key cannot be edited now, so false is returned without
            // writing.
            val editor = cache.edit(key) ?: return@withContext false
            var writer: Writer? = null
            try {
                writer = OutputStreamWriter(editor.newOutputStream(), Util.CHARSET)
                writer.write(value)
            } finally {
                // The writer is null if opening the stream failed.
                Util.closeQuietly(writer)
            }

            // A flagged editor is discarded together with its entry; otherwise the edit is kept
            if (editor.committed) {
                ApiResponse.completeEdit(cache, editor, false)
                cache.remove(editor.entry.key)
            } else {
                ApiResponse.completeEdit(cache, editor, true)
            }
        }.fold(
            onSuccess = {
                true
            },
            onFailure = {
                false
            }
        )
    }
}
