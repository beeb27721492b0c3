/*
 * Fetches HLS playlists and segments through HlsApi. Playlist text becomes timed segments, and
 * segment bytes go to temp files in the cache directory, where construction first deletes files
 * matching CacheFileFilter.
 */
package com.lanvitia.hls.downloader

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import app.oblanex.writeTo
import va.CacheFileFilter
import va.HlsApi
import va.HlsDownloader
import va.HlsPatterns
import wa.HlsPlaylist
import wa.HlsSegment
import z20.TrackedFileOutputStream

class HlsDownloaderImpl(
	context: Context,
	private val api: HlsApi,
) : HlsDownloader {
	private val cacheDir = context.cacheDir

	init {
		cacheDir?.listFiles(CacheFileFilter.filter)?.forEach { it.delete() }
	}

	override suspend fun getHlsSegment(url: String): File {
		val outputFile = File.createTempFile("hls-", "-ts-converted.aac", cacheDir)
		// Both streams close through use even if the copy fails, and the temp file is left for the
		// caller.
		api.getHlsSegment(url).source().use { mpegTsBytes ->
			TrackedFileOutputStream.Factory.create(FileOutputStream(outputFile), outputFile).use {
				writeTo(
					source = mpegTsBytes,
					outputStream = it
				)
			}
		}
		return outputFile
	}

	@RequiresApi(Build.VERSION_CODES.O)
	override suspend fun getHlsPlaylist(url: String): HlsPlaylist {
		val m3u3Contents = api.getHlsPlaylist(url).string()

		// Sum of the durations before each segment, e.g. 4.0 s and 6.5 s give starts 0 and 4 s.
		var start = Duration.ZERO

		return HlsPatterns.segmentRegex
			.findAll(m3u3Contents)
			.filter { it.groups.size == 3 }
			.mapNotNull {
				val dur = it.groupValues[1].trim().toFloatOrNull()
				val file = it.groupValues[2].trim()

				// Unparsable durations or empty URIs are skipped without advancing start.
				if (dur != null && file.isNotEmpty()) {
					val segment = HlsSegment(
							start = start,
							duration = Duration.ofMillis((dur * 1000).toLong()),
							uri = file,
						)

					start += segment.duration

					return@mapNotNull segment
				}

				return@mapNotNull null
			}.toList()
			.let { HlsPlaylist(it) }
	}
}
