/*
 * Epoxy model for the "followed by" row. bind turns a list of users and a total count into a
 * sentence plus up to three avatars, choosing the text by list size. Lists of one to three users
 * get names only. Longer lists name every listed user in bold and add how many of totalCount
 * remain. Null followers and a null totalCount are read as an empty list and zero, and the row
 * click goes through setRowClickListener with the holder's layout.
 */
package app.profile

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import androidx.core.view.isVisible
import app.ui.handlers.ResourceFormatter
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyAttribute
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.user.UserInList
import com.lanvitia.android.databinding.ProfileFollowedByBinding
import com.lanvitia.android.extensions.setRowClickListener
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import common.setAvatar

abstract class FollowedByModel : BaseEpoxyModelWithHolder<FollowedByModel.FollowedByHolder>() {
    @EpoxyAttribute
    var followers: List<UserInList>? = null

    @EpoxyAttribute
    var totalCount: Int? = null

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: FollowedByHolder) {
        val followedBy = followers ?: listOf()
        val followedByCount = totalCount ?: 0

        val context = holder.binding.root.context

        val usernames = followedBy.map { it.name }
        // Avatar slots show by count: one user shows mutual1, two add mutual2, and three or more
        // show all three.
        holder.binding.followedByContainer.isVisible = usernames.isNotEmpty()
        holder.binding.mutual1.setVisible(usernames.isNotEmpty())
        holder.binding.mutual2.setVisible(usernames.size > 1)
        holder.binding.mutual3.setVisible(usernames.size > 2)

        when (followedBy.size) {
            0 -> {
                holder.binding.followedByContainer.isVisible = false
            }
            1 -> {
                // The bold span starts after the followed_by text, so it covers only the leading
                // space and the name.
                holder.binding.followedBy.text = SpannedString(SpannableStringBuilder().apply {
                    append(context.getText(R.string.followed_by))

                    val boldSpan = StyleSpan(Typeface.BOLD)
                    val start = this.length
                    append(" " + usernames[0])
                    // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the span's start would turn
                    // bold but text appended after its end would not.
                    setSpan(boldSpan, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                })
                holder.binding.mutual1.setAvatar(followedBy[0].photoUrl, usernames[0], squareness = 0.68f)
            }
            2 -> {
                // Two and three names are placed by string resources rather than built with spans,
                // so no bold span is added in these cases.
                holder.binding.followedBy.text = ResourceFormatter.formatString(context.resources, R.string.followed_by_2, usernames[0], usernames[1])
                holder.binding.mutual1.setAvatar(followedBy[0].photoUrl, usernames[0], squareness = 0.68f)
                holder.binding.mutual2.setAvatar(followedBy[1].photoUrl, usernames[1], squareness = 0.68f)
            }
            3 -> {
                holder.binding.followedBy.text = ResourceFormatter.formatString(context.resources, R.string.followed_by_3, usernames[0], usernames[1], usernames[2])
                holder.binding.mutual1.setAvatar(followedBy[0].photoUrl, usernames[0], squareness = 0.68f)
                holder.binding.mutual2.setAvatar(followedBy[1].photoUrl, usernames[1], squareness = 0.68f)
                holder.binding.mutual3.setAvatar(followedBy[2].photoUrl, usernames[2], squareness = 0.68f)
            }
            else -> {
                // Example: with four listed users and totalCount 10, othersCount is 6 and the
                // and_others string is used. With totalCount 5, othersCount is 1 and and_one_other
                // is used.
                val othersCount = followedByCount - usernames.size

                holder.binding.followedBy.text = SpannedString(SpannableStringBuilder().apply {
                    append(context.getText(R.string.followed_by))

                    val boldSpan = StyleSpan(Typeface.BOLD)
                    val start = this.length
                    // Prefix and postfix " " put a space on each side of the comma-separated list,
                    // for example " A, B, C, D ", and the bold span covers that whole run.
                    append(usernames.joinToString(", ", " ", " "))
                    setSpan(boldSpan, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    if (othersCount == 1) {
                        append(ResourceFormatter.formatString(context.resources, R.string.and_one_other, othersCount))
                    } else {
                        append(ResourceFormatter.formatString(context.resources, R.string.and_others, othersCount))
                    }
                })
                // Only the first three users get avatars, however many names the sentence lists.
                holder.binding.mutual1.setAvatar(followedBy[0].photoUrl, usernames[0], squareness = 0.68f)
                holder.binding.mutual2.setAvatar(followedBy[1].photoUrl, usernames[1], squareness = 0.68f)
                holder.binding.mutual3.setAvatar(followedBy[2].photoUrl, usernames[2], squareness = 0.68f)
            }
        }

        holder.binding.root.setRowClickListener(holder.layout, clickListener)
    }

    class FollowedByHolder : ViewHolderBase() {
        lateinit var binding: ProfileFollowedByBinding

        override fun bindView(itemView: View) {
            binding = ProfileFollowedByBinding.bind(itemView)
        }
    }
}
