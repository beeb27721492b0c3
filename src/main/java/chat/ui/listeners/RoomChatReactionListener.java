/*
 * Epoxy visibility listener that turns every visibility change of a model into a
 * RoomChatItemsScrolled action on the fragment's view model.
 */
package chat.ui.listeners;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.VisibilityState;
import com.lanvitia.chat.ui.RoomChatFragment;
import com.lanvitia.chat.ui.RoomChatViewModel;

public final class RoomChatReactionListener<T extends EpoxyModel<V>, V> implements OnModelVisibilityStateChangedListener<T, V> {

    public final RoomChatFragment fragment;

    /**
     * Only the fragment is stored; the model and the view passed to each callback are not used.
     */
    public RoomChatReactionListener(RoomChatFragment roomChatFragment) {
        this.fragment = roomChatFragment;
    }

    /**
     * The view model is fetched from the fragment on each call rather than held here. For example,
     * a state of FULL_IMPRESSION_VISIBLE sends RoomChatItemsScrolled(true).
     */
    @Override
    public final void onVisibilityStateChanged(T model, V view, int visibilityState) {
        // Only FULL_IMPRESSION_VISIBLE counts as scrolled; every other state sends a not-scrolled
        // action.
        this.fragment.getViewModel().processAction(new RoomChatViewModel.RoomChatItemsScrolled(visibilityState == VisibilityState.FULL_IMPRESSION_VISIBLE));
    }
}
