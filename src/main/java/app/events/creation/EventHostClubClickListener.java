/*
 * Click listener shared across two fragments. Kind 0 calls selectClub with null on the host club
 * screen. Any other kind posts StopMixingAction to the event edit view model and then hides the
 * keyboard.
 */
package app.events.creation;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.action2.StopMixingAction;

import com.lanvitia.android.extensions.FragmentExtensionsKt;
import com.lanvitia.android.ui.events.creation.AddEditEventFragment;
import com.lanvitia.android.ui.events.creation.EventHostClubFragment;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class EventHostClubClickListener implements View.OnClickListener {
    public final int kind;

    /**
     * Held as a plain Fragment and cast in onClick according to kind. Kind and fragment type must
     * be paired correctly, or the cast throws ClassCastException on the first click.
     */
    public final Fragment fragment;

    public EventHostClubClickListener(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                EventHostClubFragment eventHostClubFragment = (EventHostClubFragment) fragment;
                Intrinsics.checkNotNullParameter(eventHostClubFragment, "this$0");
                KProperty<Object>[] kPropertyArr = EventHostClubFragment.delegatedProperties;
                // Passes null in place of a club. This is the counterpart of
                // ClubSelectClickListener, which passes the club of its row.
                eventHostClubFragment.selectClub(null);
                return;
            default:
                AddEditEventFragment addEditEventFragment = (AddEditEventFragment) fragment;
                KProperty<Object>[] kPropertyArr2 = AddEditEventFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(addEditEventFragment, "this$0");
                // The time row toggles the time picker; the action is sent before the keyboard is hidden.
                addEditEventFragment.getViewModel().processAction(StopMixingAction.INSTANCE);
                FragmentExtensionsKt.hideKeyboard(addEditEventFragment);
                return;
        }
    }
}
