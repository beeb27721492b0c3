/*
 * Provides two DiskLruCache helpers. One lists the keys that currently open as readable entries by
 * scanning the cache directory. The other writes a string as UTF-8 into index 0 of an entry, off
 * the caller's thread.
 */
@file:JvmName("CacheUtil")

package com.lanvitia.analytics.util

import com.jakewharton.disklrucache.DiskLruCache
import java.io.OutputStreamWriter
import java.io.Writer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The name DiskLruCache gives its journal file, which holds no entry. */
private const val JOURNAL_FILE = "journal"

/**
 * Holds the cache's monitor for the whole scan. File names lose their last extension, so "abc.0"
 * becomes "abc", and toSet merges the duplicates that come from several index files. A name is
 * kept only if get returns a snapshot; names that return null or throw are dropped.
 */
fun DiskLruCache.listCacheKeys(): Set<String> = synchronized(this) {
    directory
        .listFiles()
        ?.filter { it.isFile && it.name != JOURNAL_FILE }
        ?.map { it.name.substringBeforeLast(".") }
        ?.filter {
            try {
                // use closes the snapshot as soon as it has been checked.
                this[it]?.use { true } == true
            } catch (e: Exception) {
                false
            }
        }
        ?.toSet()
        ?: emptySet()
}

suspend fun putString(cache: DiskLruCache, key: String, value: String): Boolean {
    return withContext(Dispatchers.IO) {
        // Any exception from opening, writing or committing becomes false.
        runCatching {
            // A null editor means no edit can start on this key, so nothing is written.
            val editor = cache.edit(key) ?: return@withContext false
            var writer: Writer? = null
            try {
                writer = OutputStreamWriter(editor.newOutputStream(0), Charsets.UTF_8)
                writer.write(value)
            } finally {
                // A failure in close is swallowed here, so commit still runs.
                runCatching { writer?.close() }
            }

            // commit discards a flagged editor together with its entry; otherwise the edit is kept
            editor.commit()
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
