/*
 * Asks the model to load a chunk only when its summary's range is not yet among the model's known
 * chunks, so repeated summaries trigger one load.
 */
package com.lanvitia.android.channels.replay.mvi

import com.lanvitia.android.data.models.local.replay.ReplayChunkSummary

public class ReplayControlModelSyncReplayMetadata3(
	private val model: ReplayControlModel) {

	@Suppress("UNCHECKED_CAST")
	public suspend operator fun invoke(summary: ReplayChunkSummary) {
		val replayChunkId = summary.start until summary.end
		// Only load chunks that are not already known
		if (replayChunkId !in model.chunks.value) {
			model.loadChunk(summary.id, replayChunkId)
		}
	}
}
