/*
 * A single click listener serves four click actions. The constructor stores a kind number and two
 * objects, and onClick picks a handler by kind and casts both objects to the types that handler
 * takes. Kinds 0, 1 and 2 pass the pair and the clicked view to a static handler, and any other
 * kind toggles the selected state of a title view.
 */
package app.epoxy.models;

import android.view.View;
import android.widget.TextView;

import com.lanvitia.android.data.models.local.user.UserInList;
import com.lanvitia.android.ui.profile.viewholder.ProfileHeader;
import com.lanvitia.android.ui.profile.viewholder.ProfileHeader$bind$3$1;
import com.lanvitia.android.ui.topics.TopicPageFragment;
import com.lanvitia.lib.feed_ui.viewholder.HangoutBarInFeed;
import com.lanvitia.lib.feed_ui.viewholder.HangoutBarInFeed$bind$newEpoxyController$1;
import com.lanvitia.wave.data.models.local.ReceivedWave;

import kotlin.jvm.internal.Intrinsics;
import paging.PagingItem;
import app.topics.ui.TopicItemBase;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2 reaches the title-toggle
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object database;

    /**
     * The pair must match the kind: obj is read as the first argument and obj2 as the second. A
     * mismatch only surfaces as a ClassCastException when the view is clicked, not here.
     */
    public ClickDispatcher(Object obj, Object obj2, int i11) {
        this.kind = i11;
        this.first = obj;
        this.database = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ProfileHeader$bind$3$1.handleClick((ProfileHeader) this.first, (UserInList) this.database, view);
                return;
            case 1:
                TopicPageFragment.PagingController.onDistanceClick((TopicPageFragment) this.first, (PagingItem) this.database, view);
                return;
            case 2:
                HangoutBarInFeed$bind$newEpoxyController$1.onWaveClick((HangoutBarInFeed) this.first, (ReceivedWave) this.database, view);
                return;
            default:
                TextView textView = (TextView) this.first;
                TopicItemBase topicItemBase = (TopicItemBase) this.database;
                Intrinsics.checkNotNullParameter(textView, "$titleView");
                Intrinsics.checkNotNullParameter(topicItemBase, "this$0");
                // Selecting asks onSelect for permission: a missing callback or a false result
                // leaves the title unselected.
                if (!textView.isSelected()) {
                    q30.a_2<Boolean> onSelect = topicItemBase.onSelect;
                    textView.setSelected(onSelect != null && onSelect.invoke().booleanValue());
                    return;
                } else {
                    // Deselecting runs onDeselect if it is present, then clears the selection in
                    // either case.
                    q30.a_2<g30.j_2> onDeselect = topicItemBase.onDeselect;
                    if (onDeselect != null) {
                        onDeselect.invoke();
                    }
                    textView.setSelected(false);
                    return;
                }
        }
    }
}
