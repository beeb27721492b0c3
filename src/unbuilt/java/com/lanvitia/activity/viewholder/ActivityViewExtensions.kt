/*
 * Binds activity-feed entries to their views and builds the Epoxy models that show them.
 * buildActivityModel chooses a group model with one sub-model per sub-item, or a single item
 * model. It connects each click to an ActivityViewModel.ActionClicked dispatch and each impression
 * to the action-trail recorder. The bind extension fills a row's avatar, its text with a trailing
 * relative time, its read state and its action control, and hands the control to buildActionGlyph.
 * buildActionGlyph and setFacePile both resolve glyph codes through iconResForActivityType, which
 * returns 0 instead of null for codes it does not know.
 */
package com.lanvitia.activity.viewholder

import android.widget.Button
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.widget.ImageViewCompat
import com.airbnb.epoxy.EpoxyModel
import com.lanvitia.activity.ActivityViewModel
import com.lanvitia.activity.databinding.ActivityFeedItemBinding
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.response.ActivityAction
import com.lanvitia.android.data.models.remote.response.ActivityAvatar
import com.lanvitia.android.extensions.hideView
import com.lanvitia.android.extensions.markUnread
import com.lanvitia.android.extensions.setLoading
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.ui.common.FacePile
import com.lanvitia.app.R
import dates.toRelativeTimeString
import app.clicks.ActivityActionGlyph
import feed.ActivityFeedItemModel_
import feed.ActivityFeedSubItemModel_
import feed.ActivityGroupModel_
import markup.toStyledText
import spans.withColorSpan
import app.activity.state.ActionViewState
import app.activity.state.ActivityItemViewState
import ui.ViewUtils
import id.NavigationUtils
import viewmodel.BaseViewModel

fun ActivityFeedItemBinding.bind(
    item: ActivityItemViewState,
    onActionClick: (ActivityAction) -> Unit,
) {
    // Only the first thumbnail is shown; a null avatar, a null thumbnail list or an empty list all
    // lead to clearing the image.
    val thumbnail = item.avatar?.thumbnails?.firstOrNull()
    if (thumbnail != null) {
        if (thumbnail.glyph != null) {
            // Glyphs get an inset from a dimension resource, while photos reset padding to zero,
            // so a recycled row never keeps the other branch's padding.
            val padding = itemAvatar.context.resources.getDimensionPixelSize(R.dimen.activity_glyph_padding)
            itemAvatar.setPadding(padding, padding, padding, padding)
            ViewUtils.setGlyph(itemAvatar, iconResForActivityType(thumbnail.glyph!!), thumbnail.cropType.shape)
        } else {
            itemAvatar.setPadding(0, 0, 0, 0)
            ViewUtils.loadAvatar(itemAvatar, thumbnail.imageUrl, thumbnail.name, thumbnail.cropType.shape)
        }
    } else {
        itemAvatar.clear()
    }

    // The time is appended after a space before markup is applied, so the colored span starts at
    // the styled length minus the time length. A styled result of 14 characters with a time of
    // "5m" is colored from offset 12.
    val timeText = item.timestamp?.toRelativeTimeString(root.resources)
    val text = if (timeText != null) {
        "${item.text} $timeText".toStyledText(root.context)
    } else {
        item.text?.toStyledText(root.context)
    }
    // Color the trailing time with the secondary text color.
    itemText.text = if (text != null) {
        text.withColorSpan(
            ViewUtils.themeColor(root.context, android.R.attr.textColorSecondary),
            text.length - (timeText?.length ?: 0)
        )
    } else {
        null
    }

    item.actionViewState.buildActionGlyph(iconButton, textButton)
    // The text button, the icon and the whole row all report the same action; a click does nothing
    // when the state or its action is null.
    textButton.setOnClickListener { item.actionViewState?.action?.let(onActionClick) }
    iconButton.setOnClickListener { item.actionViewState?.action?.let(onActionClick) }
    loadingIndicator.setVisible(item.actionViewState?.loading)
    root.setOnClickListener { item.actionViewState?.action?.let(onActionClick) }
    // Read rows are dimmed to 0.6 alpha, and unread rows go through markUnread instead.
    if (item.isUnread) {
        root.markUnread()
    } else {
        root.alpha = 0.6f
    }
}

/**
 * Returns a group model when the item has sub-items and a single feed model otherwise. Both use
 * the item's listId as the Epoxy id and dispatch ActionClicked with the parent item and its
 * logging context.
 */
fun buildActivityModel(
    item: ActivityItemViewState,
    actionTrailRecorder: ActionTrailRecorder,
    viewModel: BaseViewModel<*>,
    sourceLocation: SourceLocation,
): EpoxyModel<*> = when {
    item.subItems.isNotEmpty() -> {
        // Each sub-model is keyed by its own listId, and its clicks carry the sub-item's listId
        // and activityId alongside the parent item.
        val subItemModels = item.subItems.map { subItem ->
            ActivityFeedSubItemModel_()
                .id(subItem.listId)
                .item(subItem)
                .onActionClick { actionItem ->
                    viewModel.dispatch(
                        ActivityViewModel.ActionClicked(
                            subItem.listId,
                            subItem.activityId,
                            item,
                            actionItem,
                            item.loggingContext
                        )
                    )
                }
                .onImpression {
                    // Each sub-item records its impression with the parent's logging context; the
                    // group model itself registers no impression handler.
                    actionTrailRecorder.record(sourceLocation, item.loggingContext)
                }
        }
        ActivityGroupModel_(subItemModels)
            .id(item.listId)
            .item(item)
            .onActionClick { actionItem ->
                viewModel.dispatch(
                    ActivityViewModel.ActionClicked(
                        item.listId,
                        item.activityId,
                        item,
                        actionItem,
                        item.loggingContext
                    )
                )
            }
    }
    else -> {
        ActivityFeedItemModel_()
            .id(item.listId)
            .item(item)
            .onActionClick { actionItem ->
                viewModel.dispatch(
                    ActivityViewModel.ActionClicked(
                        item.listId,
                        item.activityId,
                        item,
                        actionItem,
                        item.loggingContext
                    )
                )
            }
            .onImpression {
                actionTrailRecorder.record(sourceLocation, item.loggingContext)
            }
    }
}

@DrawableRes
fun iconResForActivityType(type: Int) = when (type) {
    1 -> R.drawable.ic_glyph_club
    2 -> R.drawable.clubhouse_wave
    3 -> R.drawable.ic_glyph_replay
    else -> null
} ?: 0

/** Shows the avatar's thumbnails in the face pile, or hides it when there is no avatar. */
fun FacePile.setFacePile(avatar: ActivityAvatar?) {
    setVisible(avatar != null)
    if (avatar == null) return

    // An unknown glyph code therefore becomes 0 here, not null; only a missing glyph gives null.
    val facePileItems = avatar.thumbnails.map {
        FacePile.FaceImage(
            it.imageUrl,
            it.glyph?.let(::iconResForActivityType),
            it.name,
            it.cropType
        )
    }

    setFacePileImages(facePileItems)
}

/** Add the action glyph or the action text to the views depending on state. */
fun ActionViewState?.buildActionGlyph(
    view: ImageView,
    textView: Button
) {
    // Both views are hidden first, so a recycled view drops the previous item's control, and a
    // null state returns with both still hidden.
    view.hideView()
    textView.hideView()

    val actionState = this ?: return

    val activityAction = actionState.action
    // Each listed code maps to a drawable and a content-description pair, and codes 3 and 20 share
    // the chevron. Codes -5 and -4 also pass a no-padding dimension and skip tinting. Any other
    // code, or a null action, yields null and leads to the text branch.
    val action = when (activityAction?.type) {
        4 -> ActivityActionGlyph(
            R.drawable.ic_clubhouse_wave,
            R.string.cd_wave,
            shouldTint = false
        )
        16 -> ActivityActionGlyph(
            R.drawable.ic_selector_rsvp,
            R.string.cd_rsvp
        )
        6 -> ActivityActionGlyph(
            R.drawable.ic_glyph_save,
            R.string.cd_save_replay
        )
        7 -> ActivityActionGlyph(
            R.drawable.ic_glyph_player_play,
            R.string.cd_play
        )
        12 -> ActivityActionGlyph(
            R.drawable.ic_glyph_backchannel,
            R.string.cd_send_message
        )
        3 -> ActivityActionGlyph(
            R.drawable.ic_glyph_chevron_right,
            R.string.cd_expand,
        )
        5 -> ActivityActionGlyph(
            R.drawable.ic_glyph_share_android,
            R.string.cd_share
        )
        20 -> ActivityActionGlyph(
            R.drawable.ic_glyph_chevron_right,
            R.string.cd_expand,
        )
        -5 -> ActivityActionGlyph(
            R.drawable.ic_glyph_rsvpd,
            R.string.cd_rsvp,
            R.dimen.activity_action_glyph_no_padding,
            shouldTint = false
        )
        -4 -> ActivityActionGlyph(
            R.drawable.waved_check_badge,
            R.string.cd_wave,
            R.dimen.activity_action_glyph_no_padding,
            shouldTint = false
        )
        else -> null
    }

    // When no glyph matches and the text is null or blank, neither branch runs and both views stay
    // hidden.
    if (action != null) {
        view.setLoading(actionState.loading)
        view.setImageResource(action.drawable)
        // Padding comes from the glyph's dimension resource and is applied equally on all four
        // sides.
        val padding = view.resources.getDimensionPixelSize(action.padding)
        view.setPadding(padding, padding, padding, padding)
        view.contentDescription = view.resources.getString(action.contentDescription)

        if (action.shouldTint) {
            // The tint is read from the theme attribute and is only applied when it differs from
            // the transparent system color.
            val tintColor = ViewUtils.themeColor(view.context, R.attr.glyphTintColor)

            // Do not tint if it is transparent.
            if (tintColor != view.context.getColor(android.R.color.transparent))
                ImageViewCompat.setImageTintList(view, ViewUtils.colorStateListOf(tintColor))
        } else {
            // Glyphs marked not to tint clear any tint list, so a reused view does not recolor
            // them.
            ImageViewCompat.setImageTintList(view, null)
        }
    } else if (!actionState.text.isNullOrBlank()) {
        // Show the action text if an action does not have a drawable
        textView.setLoading(actionState.loading)
        textView.text = actionState.text
        // Codes 15 and 19 get the primary button style, and every other code, including a null
        // action, gets the secondary style.
        when (actionState.action?.type) {
            15 -> NavigationUtils.setPrimaryStyle(textView)
            19 -> NavigationUtils.setPrimaryStyle(textView)
            else -> NavigationUtils.setSecondaryStyle(textView)
        }
    }
}
