/*
 * Keeps the emoji catalogue, grouped by section with duplicate descriptions dropped, and a
 * most-recently-used reaction list, each in a state flow. Recent ids persist as a string set under
 * the "emojis" preference. Construction resolves that set against the catalogue, and
 * recordReaction writes the set back before publishing the new list.
 */
package com.lanvitia.emoji

import kotlinx.coroutines.flow.MutableStateFlow as mutableStateHolderOf
import androidx.core.content.edit
import kotlinx.coroutines.flow.MutableStateFlow as MutableStateHolder
import emoji.EmojiData
import emoji.EmojiPrefs
import emoji.EmojiReactionCandidate
import emoji.LocalEmoji

class EmojiReactionProvider(private val sharedPrefs: EmojiPrefs) {

	private val recentlyUsedLazy: Lazy<MutableStateHolder<Map<String, List<LocalEmoji>>>> = lazy { mutableStateHolderOf(emptyMap()) }

	private val emojiMapLazy: Lazy<MutableStateHolder<Map<String, List<LocalEmoji>>>> = lazy {
		mutableStateHolderOf(
			EmojiData.emojis
				.distinctBy { it.description }
				.groupBy { it.section }
		)
	}

	private var cachedEmojis: MutableSet<String>? = null

	/** Every emoji by section, and the recently used ones, as the reactions sheet lists them. */
	val emojiMap: MutableStateHolder<Map<String, List<LocalEmoji>>> get() = emojiMapLazy.value
	val recentlyUsedEmojiMap: MutableStateHolder<Map<String, List<LocalEmoji>>> get() = getSections()


	init {
		loadEmojis().rebuildSections()
	}

	/**
	 * Returns the set kept by the last recordReaction if any, else a fresh mutable copy of the
	 * stored set, empty when the key is absent.
	 */
	private fun loadEmojis(): MutableSet<String>? {
		return cachedEmojis ?: sharedPrefs.preferences.getStringSet("emojis", emptySet())?.toList().orEmpty().toMutableSet()
	}

	fun getSections(): MutableStateHolder<Map<String, List<LocalEmoji>>> {
		return recentlyUsedLazy.value
	}

	fun recordReaction(emojiReaction: EmojiReactionCandidate) {
		val newSections = getSections().value.toMutableMap()

		// add to in-memory
		val recentlyUsed = newSections[RECENTLY_USED].orEmpty().toMutableList()
		// Removing an existing entry first moves a repeated reaction to the front instead of
		// listing it twice.
		recentlyUsed.removeAll { it.id == emojiReaction.emojiId }

		// limit mru cache size
		if (recentlyUsed.size >= RECENTLY_USED_CAP) {
			// With 20 entries left after that removal, the oldest is dropped, and the insert below
			// restores the size to 20.
			recentlyUsed.removeLast()
		}

		recentlyUsed.add(
			0,
			LocalEmoji(
				emoji = emojiReaction.emoji,
				id = emojiReaction.emojiId,
				description = emojiReaction.description,
				section = RECENTLY_USED
			)
		)

		// write to disk
		val cachedEmojis = loadEmojis()
		// This rebuild from stored ids is replaced by the in-memory list assigned at the end of
		// this method.
		cachedEmojis.rebuildSections()
		cachedEmojis?.add(emojiReaction.emojiId)

		val localEmojiList = cachedEmojis?.toList().orEmpty()

		sharedPrefs.preferences.edit {
			putStringSet("emojis", localEmojiList.toSet())
			this@EmojiReactionProvider.cachedEmojis = cachedEmojis
		}

		// update current sections
		newSections[RECENTLY_USED] = recentlyUsed
		getSections().value = newSections
	}

	/**
	 * Resolves up to 20 ids against every section, so an id found in several sections yields one
	 * entry per section; a null set gives an empty list.
	 */
	private fun Set<String>?.rebuildSections() {
		val recentlyUsedReactions = this.orEmpty()
			.take(RECENTLY_USED_CAP)
			.flatMap { id ->
				emojiMapLazy.value.value.mapNotNull { it.value.firstOrNull { it.id == id } }
			}

		getSections().value = mapOf(RECENTLY_USED to recentlyUsedReactions)
	}

	companion object {
		const val RECENTLY_USED = "Recently Used"
		private const val RECENTLY_USED_CAP = 20

		val defaultReactions: List<EmojiReactionCandidate>
			get() = listOf(
				EmojiReactionCandidate("❤️", "e29da4efb88f"),
				EmojiReactionCandidate("👍", "f09f918d"),
				EmojiReactionCandidate("😆", "f09f9886"),
				EmojiReactionCandidate("🎉", "f09f8e89"),
				EmojiReactionCandidate("😢", "f09f98a2"),
			)
	}

}
