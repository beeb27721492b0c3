/*
 * Relays a row callback either as a seen mark for a segment or to the fragment's message handler,
 * chosen by mode.
 */
package app.backchannel.action;

import com.airbnb.epoxy.q0_2;
import com.airbnb.epoxy.t_2;
import com.lanvitia.backchannel.chat.BackchannelChatFragment;

import messages.IdSegment;
import messages.Message;
import messages.Segment;

public final class SegmentBindCallback implements q0_2 {
    // 0: item is a Segment, otherwise a Message
    public final int mode;
    public final BackchannelChatFragment fragment;
    public final Object item;

    public SegmentBindCallback(BackchannelChatFragment backchannelChatFragment, Object item, int mode) {
        this.mode = mode;
        this.fragment = backchannelChatFragment;
        this.item = item;
    }

    @Override
    public final void a(t_2 epoxyModel, Object obj, int i) {
        switch (mode) {
            case 0:
                {
                    Segment segment = (Segment) item;
                    // Only i == 4 sends anything; e.g. i == 4 for a segment with id "s1" sends
                    // SegmentSeenAction("s1"), while any other i returns without effect.
                    if (i == 4) {
                        // The segment must also be an IdSegment, or this cast throws
                        // ClassCastException.
                        fragment.getViewModel().processAction(new SegmentSeenAction(((IdSegment) segment).id));
                    }
                    return;
                }
            // Any mode other than 0 requires item to be a Message and forwards every i, with no
            // check of its value.
            default:
                {
                    Message message = (Message) item;
                    BackchannelChatFragment.onMessageModelStateChanged(fragment, message, i);
                    return;
                }
        }
    }
}
