package lounge

import com.lanvitia.android.user.model.User

/** What a club's lounge card shows: loading, the lounge one is in, or a preview of who is there. */
sealed class LoungeViewState {
    abstract val title: String?
    abstract val subtitle: String?
    abstract val users: List<LoungeCardItem.LoungeUserItem>

    object Loading : LoungeViewState() {
        override val title: String? = null
        override val subtitle: String? = null
        override val users: List<LoungeCardItem.LoungeUserItem> = emptyList()
    }

    data class Active(
        val channelTitle: String?,
        override val title: String,
        override val subtitle: String,
        override val users: List<LoungeCardItem.LoungeUserItem>,
        val nobodyIsSpeaking: Boolean,
        val selfIsMuted: Boolean,
    ) : LoungeViewState()

    data class Preview(
        override val title: String,
        override val subtitle: String,
        val items: List<LoungeCardItem.LoungeUserItem>,
    ) : LoungeViewState() {
        override val users get() = items
    }
}

sealed class LoungeCardItem {
    /** A user on the lounge card: on stage, listening, or seen in the lounge from outside. */
    sealed class LoungeUserItem : LoungeCardItem() {
        abstract val user: User

        data class Speaker(override val user: User, val isMuted: Boolean, val isSpeaking: Boolean) : LoungeUserItem()
        data class Listener(override val user: User) : LoungeUserItem()
        data class Feed(override val user: User) : LoungeUserItem()
    }
}
