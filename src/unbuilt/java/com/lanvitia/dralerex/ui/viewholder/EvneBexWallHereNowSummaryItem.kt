/*
 * Describes one wall row listing who is here now: up to three avatars, a sentence naming the
 * users, and an expand indicator when there are more than three. The model holds the users and the
 * expanded flag, and the holder binds the views once and keeps one stub holder for each avatar
 * count. bind shows the stub that matches the count and fills it. The sentence comes from string
 * templates whose slots take styled, clickable names, so tapping a name calls the user link
 * listener. Tapping the row flips the expanded flag and rebinds the same holder in place.
 */
package com.lanvitia.dralerex.ui.viewholder

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.show
import com.lanvitia.android.shared.ui.AvatarView
import com.lanvitia.android.shared.ui.setUser
import com.lanvitia.android.ui.common.ViewStubHolder
import com.lanvitia.android.ui.text.clickable
import com.lanvitia.android.ui.text.styled
import com.lanvitia.android.ui.views.setRelativeDrawables
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import com.lanvitia.pubsub.dralerex.client.EvneBexUser
import com.lanvitia.dralerex.databinding.EvneBexHereNowSummaryItemBinding
import com.lanvitia.dralerex.databinding.ViewEvneBexHereNowAvatarDoubleBinding
import com.lanvitia.dralerex.databinding.ViewEvneBexHereNowAvatarTripleBinding
import app.ui.banner.BaseCoroutineController
import app.ui.banner.ShareHelper

abstract class EvneBexWallHereNowSummaryItem :
    BaseEpoxyModelWithHolder<EvneBexWallHereNowSummaryItem.ItemHolder>() {
    /**
     * Left out of the hash, so a rebuilt model that differs only here is not treated as changed;
     * the row's click handler flips it.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var expanded: Boolean = false

    /**
     * The only hashed attribute, so a changed list is what counts as a model change.
     */
    @EpoxyAttribute
    var users: List<EvneBexUser> = emptyList()

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var profilePictureClickedListener: (User) -> Unit = {}

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var userLinkClickListener: (User) -> Unit = {}

    override fun getDefaultLayout(): Int = R.layout.social_club_here_now_summary_item

    /**
     * bindView fills the lateinit fields, so it has to run before bind reads any of them.
     */
    class ItemHolder : BaseCoroutineController() {
        lateinit var binding: EvneBexHereNowSummaryItemBinding
        lateinit var singleAvatarViewStubHolder: ViewStubHolder
        lateinit var doubleAvatarViewStubHolder: ViewStubHolder
        lateinit var tripleAvatarViewStubHolder: ViewStubHolder

        override fun bindView(itemView: View) {
            binding = EvneBexHereNowSummaryItemBinding.bind(itemView)
            // LinkMovementMethod passes taps on to clickable spans in the summary text.
            binding.summary.movementMethod = LinkMovementMethod.getInstance()
            singleAvatarViewStubHolder = ViewStubHolder(binding.avatarSingle)
            doubleAvatarViewStubHolder = ViewStubHolder(binding.avatarDouble)
            tripleAvatarViewStubHolder = ViewStubHolder(binding.avatarTriple)
        }
    }

    override fun bind(holder: ItemHolder) {
        val context = holder.binding.root.context
        // At most three users get avatars, and users past the third appear only in the text; an
        // empty list leaves all three stubs hidden and fills none.
        val avatars = users.take(3)
        holder.singleAvatarViewStubHolder.setVisible(avatars.size == 1)
        holder.doubleAvatarViewStubHolder.setVisible(avatars.size == 2)
        holder.tripleAvatarViewStubHolder.setVisible(avatars.size == 3)
        when (avatars.size) {
            1 -> {
                val singleAvatar =
                    holder.singleAvatarViewStubHolder.inflate() as AvatarView
                // single() cannot throw here because this branch runs only when the list has
                // exactly one entry; tapping the avatar passes that user to the picture listener.
                singleAvatar.setUser(avatars.single())
                singleAvatar.setOnClickListener {
                    profilePictureClickedListener(avatars.first())
                }
            }
            2 -> {
                val doubleBinding =
                    ViewEvneBexHereNowAvatarDoubleBinding.bind(holder.doubleAvatarViewStubHolder.inflate())
                doubleBinding.doubleAvatar0.setUser(avatars[0])
                doubleBinding.doubleAvatar1.setUser(avatars[1])
            }
            3 -> {
                val tripleBinding =
                    ViewEvneBexHereNowAvatarTripleBinding.bind(holder.tripleAvatarViewStubHolder.inflate())
                tripleBinding.tripleAvatar0.setUser(avatars[0])
                tripleBinding.tripleAvatar1.setUser(avatars[1])
                tripleBinding.tripleAvatar2.setUser(avatars[2])
            }
        }

        // Zero users gives an empty summary; one user shows the full name, and two or three show
        // first names in the matching template.
        val message = when (users.size) {
            0 -> ""
            1 -> TextUtils.expandTemplate(
                context.getString(R.string.social_club_wall_here_now_template_1_user),
                makeBoldedClickableName(users.single(), context, true)
            )
            2 -> TextUtils.expandTemplate(
                context.getString(R.string.social_club_wall_here_now_template_2_users),
                makeBoldedClickableName(users[0], context, false),
                makeBoldedClickableName(users[1], context, false)
            )
            3 -> TextUtils.expandTemplate(
                context.getString(R.string.social_club_wall_here_now_template_3_users),
                makeBoldedClickableName(users[0], context, false),
                makeBoldedClickableName(users[1], context, false),
                makeBoldedClickableName(users[2], context, false)
            )
            else -> {
                // Collapsed, the three-name template shows two first names and an "others" count
                // in the third slot; with 5 users that count is 5 - 2 = 3.
                if (!expanded) {
                    TextUtils.expandTemplate(
                        context.getString(R.string.social_club_wall_here_now_template_3_users),
                        makeBoldedClickableName(users[0], context, false),
                        makeBoldedClickableName(users[1], context, false),
                        context.getString(R.string.others, users.size - 2)
                            .styled(context)
                    )
                } else {
                    // Every user becomes a separate span; with users A, B, C, D the first slot
                    // gets "A, B, C" and the second gets "D".
                    val names =
                        users.map { it -> makeBoldedClickableName(it, context, false) }
                    // All names but the last, comma separated; the template appends the last one
                    TextUtils.expandTemplate(
                        context.getString(R.string.social_club_wall_here_now_template_2_users),
                        SpannableStringBuilder().apply {
                            names.dropLast(1).joinTo(this, separator = ", ")
                        },
                        names.last()
                    )
                }
            }
        }
        holder.binding.summary.text = message
        // Three or fewer users cannot expand, so the click handler is cleared; a recycled row that
        // once held more users would otherwise keep toggling.
        if (users.size <= 3) {
            holder.binding.root.setOnClickListener(null)
            holder.binding.expandIndicator.hide()
        } else {
            holder.binding.expandIndicator.show()
            holder.binding.expandIndicator.setText(
                if (expanded) R.string.social_club_wall_here_now_less else R.string.social_club_wall_here_now_view_all
            )
            val icon = if (expanded) R.drawable.ic_glyph_chevron_up else R.drawable.ic_glyph_chevron_down
            // checkNotNull throws if the chevron drawable can't be loaded; the icon is 12 dp
            // square, which is 36 px at a density of 3.
            val iconDrawable = checkNotNull(ContextCompat.getDrawable(context, icon))
                .apply {
                    val size = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        12f,
                        context.resources.displayMetrics
                    ).toInt()
                    setBounds(0, 0, size, size)
                }
            holder.binding.expandIndicator.setRelativeDrawables(end = iconDrawable)
            // The expanded state is left out of the hash, so flipping it is no model change and a
            // rebuilt model with the same users leaves the row as it is. Flipping it and rebinding the
            // same holder redraws the text and the indicator immediately.
            holder.binding.root.setOnClickListener {
                expanded = !expanded
                bind(holder)
            }
        }
    }

    /**
     * A null name becomes an empty string, which still gets a span; fullName picks name over
     * firstName, and the span uses the theme's primary text color and reports the user to
     * userLinkClickListener when tapped.
     */
    fun makeBoldedClickableName(user: User, context: Context, fullName: Boolean): SpannableString {
        val name = (if (fullName) user.name else user.firstName) ?: ""
        return name.styled(context)
            .clickable({
                userLinkClickListener(user)
            }, colorInt = ShareHelper.getThemeColor(context, android.R.attr.textColorPrimary))
    }
}
