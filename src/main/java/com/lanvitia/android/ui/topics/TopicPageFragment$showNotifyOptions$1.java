package com.lanvitia.android.ui.topics;

import com.lanvitia.android.data.models.local.notification.FollowNotificationType;
import com.lanvitia.android.ui.actionsheet.Action;
import com.lanvitia.android.ui.actionsheet.ActionSheetBuilder;
import com.lanvitia.app.R;

import app.actions.UpdateNotifyOptionsForTopic;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The topic page's bell: a sheet titled with the topic, one row per notification type, the
 * current one marked; a row sets the topic's notifications to its type.
 */
public final class TopicPageFragment$showNotifyOptions$1 implements Function1<ActionSheetBuilder, Unit> {
    public final TopicPageFragment fragment;
    public final String title;
    public final FollowNotificationType current;
    public final int topicId;

    public TopicPageFragment$showNotifyOptions$1(TopicPageFragment fragment, String title, FollowNotificationType current, int topicId) {
        this.fragment = fragment;
        this.title = title;
        this.current = current;
        this.topicId = topicId;
    }

    @Override
    public Unit invoke(ActionSheetBuilder sheet) {
        sheet.setTitle(fragment.getString(R.string.notify_me_about_topic, title));
        sheet.setCancelable(true);
        for (FollowNotificationType type : FollowNotificationType.values()) {
            sheet.addAction((Action action) -> {
                action.setTitle(fragment.getString(type.getLabelResId()));
                action.setSelected(type == current);
                action.setOnClick(it -> {
                    fragment.getViewModel().processAction(new UpdateNotifyOptionsForTopic(topicId, type));
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
