package com.lanvitia.lib.feed_ui.viewholder

import android.view.View
import app.feed.items2.UserItem
import app.feed.items3.FeedUserSuggestionModel_
import com.airbnb.epoxy.EpoxyModel
import com.lanvitia.app.R
import com.lanvitia.lib.feed_ui.databinding.FeedSuggestionsBinding

/**
 * The hallway feed's row of people to follow (a get_feed "users" item, FeedUserContent): its title and
 * a card per user (FeedUserSuggestionModel), whose tap opens the profile, whose button follows or
 * unfollows and whose cross dismisses the suggestion. Written from FeedItemModelBuilder's calls; the
 * row in the tree (UserSuggestionsModel over a UserSuggestionsCarousel no file has) is another
 * version, with other listeners.
 */
class UserSuggestionsModel_ : EpoxyModel<View>() {
    private var title: String? = null
    private var users: List<UserItem> = emptyList()
    private var onUserClick: ((UserItem) -> Unit)? = null
    private var onFollowClick: ((UserItem) -> Unit)? = null
    private var onDismissClick: ((UserItem) -> Unit)? = null

    override fun id(key: CharSequence?): UserSuggestionsModel_ = apply { super.id(key) }
    fun title(title: String) = apply { this.title = title }
    fun users(users: List<UserItem>) = apply { this.users = users }
    fun onUserClick(listener: (UserItem) -> Unit) = apply { onUserClick = listener }
    fun onFollowClick(listener: (UserItem) -> Unit) = apply { onFollowClick = listener }
    fun onDismissClick(listener: (UserItem) -> Unit) = apply { onDismissClick = listener }

    override fun getDefaultLayout(): Int = R.layout.feed_suggestions

    /** A changed title or list of users (their follow status included) binds the row again. */
    override fun equals(other: Any?) = other is UserSuggestionsModel_ && super.equals(other) && title == other.title && users == other.users

    override fun hashCode() = 31 * (31 * super.hashCode() + title.hashCode()) + users.hashCode()

    override fun bind(view: View) = with(FeedSuggestionsBinding.bind(view)) {
        title.text = this@UserSuggestionsModel_.title
        viewAll.visibility = View.GONE
        suggestionList.withModels {
            users.forEach { user ->
                FeedUserSuggestionModel_().id(user.user.id.toLong()).suggestion(user)
                    .onItemClick(onUserClick).onFollowClick(onFollowClick).onDismissClick(onDismissClick).addTo(this)
            }
        }
    }
}
