/*
 * Builds a "followed by" line and up to three avatars from a list of mutual followers and a total
 * follower count. A null list is treated as empty, and a null total is treated as 0. The number of
 * mutual followers decides the text. With one, the name is appended in bold to followed_by. Two
 * and three use the formatted strings followed_by_2 and followed_by_3. With more than three, every
 * name is listed in bold, followed by a count of the remaining followers. Each tap on the row goes
 * through setClickListener together with the holder's scope.
 */
package app.epoxy.models

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import androidx.core.view.isVisible
import app.ui.banner.BaseCoroutineController
import app.ui.banner.StringFormatter
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.user.UserInList
import com.lanvitia.android.databinding.ProfileFollowedByBinding
import com.lanvitia.android.extensions.setClickListener
import com.lanvitia.android.extensions.setVisibleIf
import com.lanvitia.app.R
import styling.loadAvatar

@EpoxyModelClass(layout = R.layout.profile_followed_by)
abstract class FollowedByModel : BaseEpoxyModelWithHolder<FollowedByModel.FollowedByHolder>() {
    @EpoxyAttribute
    var mutualFollowers: List<UserInList>? = null

    @EpoxyAttribute
    var totalFollowers: Int? = null

    @EpoxyAttribute
    var onClick: View.OnClickListener? = null

    override fun bind(holder: FollowedByHolder) {
        val m = mutualFollowers.orEmpty()
        val total = totalFollowers ?: 0

        val names = m.map { it.name }

        // Applying on the view's context lets getText and resources below resolve against that
        // context without a qualifier.
        holder.binding.root.context.apply {
            holder.binding.layout.isVisible = names.isNotEmpty()

            // The avatar slots fill in order. For example, two names show mutual1 and mutual2 and
            // hide mutual3, and any count above two shows all three.
            holder.binding.mutual1.setVisibleIf(names.isNotEmpty())
            holder.binding.mutual2.setVisibleIf(names.size > 1)
            holder.binding.mutual3.setVisibleIf(names.size > 2)

            when (m.size) {
                0 -> holder.binding.layout.isVisible = false
                1 -> {
                    val builder = SpannableStringBuilder()
                        .append(getText(R.string.followed_by))

                    // The leading space separates the name from the followed_by text.
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold style to these characters only.
                    builder.append(
                        " ${names[0]}",
                        StyleSpan(Typeface.BOLD),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // SpannedString makes an immutable copy of the builder's text and spans for
                    // the TextView.
                    holder.binding.followedBy.text = SpannedString(builder)

                    holder.binding.mutual1.loadAvatar(m[0].photoUrl, names[0], 0.68f)
                }
                2 -> {
                    holder.binding.followedBy.text = StringFormatter.format(
                        resources,
                        R.string.followed_by_2,
                        names[0],
                        names[1]
                    )

                    holder.binding.mutual1.loadAvatar(m[0].photoUrl, names[0], 0.68f)
                    holder.binding.mutual2.loadAvatar(m[1].photoUrl, names[1], 0.68f)
                }
                3 -> {
                    holder.binding.followedBy.text = StringFormatter.format(
                        resources,
                        R.string.followed_by_3,
                        names[0],
                        names[1],
                        names[2]
                    )

                    holder.binding.mutual1.loadAvatar(m[0].photoUrl, names[0], 0.68f)
                    holder.binding.mutual2.loadAvatar(m[1].photoUrl, names[1], 0.68f)
                    holder.binding.mutual3.loadAvatar(m[2].photoUrl, names[2], 0.68f)
                }
                else -> {
                    // others is counted from total and the number of names. For example, five
                    // mutual followers with totalFollowers 12 give 7.
                    val others = total - names.size

                    // The names are joined with a space on each side. For example, [A, B, C, D]
                    // becomes " A, B, C, D ", and all of it is bolded below.
                    val others2 = names.joinToString(
                        separator = ", ",
                        prefix = " ",
                        postfix = " "
                    )

                    val builder = SpannableStringBuilder()
                        .append(getText(R.string.followed_by))

                    builder.append(
                        others2,
                        StyleSpan(Typeface.BOLD),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // The singular string is used only when exactly one other follower remains.
                    // Every other value, including 0, uses and_others.
                    if (others == 1) {
                        builder.append(
                            StringFormatter.format(
                                resources,
                                R.string.and_one_other,
                                others
                            )
                        )
                    } else {
                        builder.append(
                            StringFormatter.format(
                                resources,
                                R.string.and_others,
                                others
                            )
                        )
                    }
                    holder.binding.followedBy.text = SpannedString(builder)

                    // Only the first three people get avatars. Any further names appear in the
                    // text alone.
                    holder.binding.mutual1.loadAvatar(m[0].photoUrl, names[0], 0.68f)
                    holder.binding.mutual2.loadAvatar(m[1].photoUrl, names[1], 0.68f)
                    holder.binding.mutual3.loadAvatar(m[2].photoUrl, names[2], 0.68f)
                }
            }
        }

        holder.binding.root.setClickListener(holder.scope, onClick)
    }

    class FollowedByHolder : BaseCoroutineController() {
        lateinit var binding: ProfileFollowedByBinding

        override fun bindView(itemView: View) {
            binding = ProfileFollowedByBinding.bind(itemView)
        }
    }
}
