/*
 * Turns a click on a hand-raise permission menu item in a DalbeToQueueFragment into a
 * ChangePermissions action on the fragment's view model. The off item disables hand-raising and
 * passes on the permission from the captured LiveChannelState. Any other item is matched against
 * each HandraisePermission's menuItemId.
 */
package dalbeto;

import android.view.MenuItem;

import androidx.appcompat.widget.o0_2;

import com.lanvitia.android.data.models.local.channel.HandraisePermission;
import com.lanvitia.android.ui.channels.dalbeto.DalbeToQueueFragment;
import com.lanvitia.app.R;

import app.action2.ChangePermissions;

import kotlin.jvm.internal.Intrinsics;
import l4.LiveChannelState;

import x30.k_2;

public final class HandraisePermissionMenuListener implements o0_2.b_2 {
    public final DalbeToQueueFragment fragment;
    public final LiveChannelState liveState;

    public HandraisePermissionMenuListener(DalbeToQueueFragment dalbeToQueueFragment, LiveChannelState liveChannelState) {
        this.fragment = dalbeToQueueFragment;
        this.liveState = liveChannelState;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        HandraisePermission handraisePermission;
        DalbeToQueueFragment dalbeToQueueFragment = this.fragment;
        LiveChannelState liveChannelState = this.liveState;
        Intrinsics.checkNotNullParameter(dalbeToQueueFragment, "this$0");
        Intrinsics.checkNotNullParameter(liveChannelState, "$liveState");
        if (R.id.handraise_menu_off == menuItem.getItemId()) {
            k_2<Object>[] properties = DalbeToQueueFragment.delegatedProperties;
            // false disables hand-raising, and the current permission from liveState is passed as
            // it is, so only the enabled flag changes.
            dalbeToQueueFragment.getViewModel().process(new ChangePermissions(false, liveChannelState.handraisePermission));
            return true;
        }
        int length = HandraisePermission.values().length;
        int i = 0;
        // Searches the enum constants in declaration order, and the first whose menuItemId equals
        // the clicked id wins; if the id matches the second constant, the loop stops with i equal
        // to 1.
        while (true) {
            if (i >= length) {
                handraisePermission = null;
                break;
            }
            handraisePermission = HandraisePermission.values()[i];
            if (handraisePermission.menuItemId == menuItem.getItemId()) {
                break;
            }
            i++;
        }
        // No match leaves handraisePermission null, so nothing is sent, yet the method still
        // returns true as it does for every click.
        if (handraisePermission != null) {
            k_2<Object>[] properties2 = DalbeToQueueFragment.delegatedProperties;
            dalbeToQueueFragment.getViewModel().process(new ChangePermissions(true, handraisePermission));
        }
        return true;
    }
}
