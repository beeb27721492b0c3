/*
 * Passes only regex matches holding the whole match plus exactly two capture groups.
 */
package com.lanvitia.hls.downloader

import kotlin.text.MatchResult

internal object SegmentFilter :
  (MatchResult) -> Boolean {
  override fun invoke(result: MatchResult): Boolean {
    return result.groups.size == 3
  }
}
