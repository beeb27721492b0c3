/*
 * Long-click listener shared by two call sites, where variant decides how the two untyped fields
 * are cast. With variant 0, primary is an l_2 applied to the ChannelInFeed in secondary, and its
 * Boolean result tells Android whether the long click was consumed. Any other variant treats
 * primary as an EvneBexWallMessage and secondary as its WallMessageHolder, invokes the message's
 * longClickListener with the holder's root layout, and always reports the click as consumed.
 */
package app.feed2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import a20.l_2;

import com.lanvitia.android.data.models.local.channel.ChannelInFeed;
import com.lanvitia.dralerex.ui.viewholder.EvneBexWallMessage;

public final class ChannelLongClickListener implements View.OnLongClickListener {
    // Selects which of the two call sites this listener serves.
    public final int variant;
    public final Object primary;
    public final Object secondary;

    public ChannelLongClickListener(Object obj, Object obj2, int i) {
        this.variant = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.variant) {
            case 0:
                // A field whose type does not fit the chosen variant fails here or in the other
                // branch with ClassCastException.
                l_2 function1 = (l_2) this.primary;
                ChannelInFeed channelInFeed = (ChannelInFeed) this.secondary;
                return ((Boolean) function1.invoke(channelInFeed)).booleanValue();
            default:
                EvneBexWallMessage evneBexWallMessage = (EvneBexWallMessage) this.primary;
                EvneBexWallMessage.WallMessageHolder wallMessageHolder = (EvneBexWallMessage.WallMessageHolder) this.secondary;
                l_2 function12 = evneBexWallMessage.longClickListener;
                ConstraintLayout constraintLayout = wallMessageHolder.getBinding().root;
                function12.invoke(constraintLayout);
                return true;
        }
    }
}
