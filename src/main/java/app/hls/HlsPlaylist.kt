/*
 * Holds the segments that make up one HLS playlist, in list order.
 */
package app.hls

data class HlsPlaylist(val segments: List<HlsSegment>)
