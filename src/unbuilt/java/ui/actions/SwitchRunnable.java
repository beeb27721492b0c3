/*
 * Runs one of four posted actions on a single captured target, selected by an id given at
 * construction. Each case casts the target to the type it expects. The speakers fragment gets a
 * fresh vertical layout manager on its list. The events fragment navigates to the add/edit event
 * screen with slide animations. The module runs its push-signup helper, and the screen host is
 * dismissed.
 */
package ui.actions;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvitia.android.ui.channels.users.recent.RecentlyDepartedSpeakersFragment;
import com.lanvitia.android.ui.events.EventsFragment;
import com.lanvitia.android.ui.events.creation.AddEditEventArgs;
import com.lanvitia.app.R;
import com.lanvitia.pelvatia.PelvatiaReactNativeModule;

import java.util.Set;

import args.ArgsExtensions;

import host.ScreenHost;

import kotlin.jvm.internal.Intrinsics;
import navigation.NavigationExtensions;

import p1.m_2;

import x30.k_2;

public final class SwitchRunnable implements Runnable {
    public final int id;
    public final Object target;

    /**
     * The target is not checked here. Its type must match the id, or run throws
     * ClassCastException.
     */
    public SwitchRunnable(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        // The id picks which posted action runs on the target.
        switch (this.id) {
            case 0:
                RecentlyDepartedSpeakersFragment speakersFragment = (RecentlyDepartedSpeakersFragment) this.target;
                k_2<Object>[] properties = RecentlyDepartedSpeakersFragment.delegatedProperties;
                // A null fragment throws before its binding is touched, so no layout change is
                // applied.
                Intrinsics.checkNotNullParameter(speakersFragment, "this$0");
                // The list is vertical and not reversed. The requestLayout call below makes the list
                // measure again with the new manager.
                speakersFragment.getBinding().recyclerView.setLayoutManager(
                        new LinearLayoutManager(speakersFragment.getContext(), LinearLayoutManager.VERTICAL, false));
                speakersFragment.getBinding().recyclerView.requestLayout();
                return;
            case 1:
                EventsFragment eventsFragment = (EventsFragment) this.target;
                EventsFragment.Companion companion = EventsFragment.Companion;
                Intrinsics.checkNotNullParameter(eventsFragment, "this$0");
                // Opens the add/edit event destination with a bundle built from
                // AddEditEventArgs(null), and navigation options carrying the slide_up, stay and
                // slide_down animations.
                NavigationExtensions.navigate(eventsFragment, R.id.addEditEventFragment,
                        ArgsExtensions.toBundle(new AddEditEventArgs(null)),
                        new m_2(false, false, -1, false, false, R.anim.slide_up, R.anim.stay, R.anim.stay,
                                R.anim.slide_down), 8);
                return;
            case 2:
                // Delegates to the module's static push-signup helper with the target as its
                // argument.
                PelvatiaReactNativeModule.runPushSignup$lambda0((PelvatiaReactNativeModule) this.target);
                return;
            // Any id above 2, and any negative id, reaches this case and dismisses the host.
            default:
                ScreenHost screenHost = (ScreenHost) this.target;
                Set<Integer> ids = ScreenHost.ids;
                screenHost.dismiss();
                return;
        }
    }
}
