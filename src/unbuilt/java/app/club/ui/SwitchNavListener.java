/*
 * Kind-switched click handler. Kind 0 opens the club photo with true as the first handlePhotoClick
 * argument. Kind 1 delegates club row clicks to the search controller. Kind 2 toggles a message
 * menu for long messages. Any other kind resets share dialog data and launches a share flow from
 * an activity.
 */
package app.club.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lanvitia.android.data.models.local.club.ClubWithAdmin;
import com.lanvitia.android.ui.clubs.ClubFragment;
import com.lanvitia.android.ui.search.UniversalSearchFragment;
import com.lanvitia.dralerex.ui.message_threads.EvneBexMessageThreadFragment;
import com.lanvitia.dralerex.ui.message_threads.EvneBexMessageThreadsViewModel;

import java.util.Objects;

import checks.NullChecks;
import deps.DependencyInitializer;
import deps.DependencyProvider;
import items.PagingItem;
import reflect.KProperty;
import share.AttachmentHolder;
import share.ShareDialogData;
import share.ShareLauncher;

public final class SwitchNavListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchNavListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ClubFragment clubFragment = (ClubFragment) this.first;
                ClubWithAdmin clubWithAdmin = (ClubWithAdmin) this.second;
                KProperty<Object>[] kPropertyArr = ClubFragment.delegatedProperties;
                NullChecks.checkParameter(clubFragment, "this$0");
                NullChecks.checkParameter(clubWithAdmin, "$club");
                clubFragment.handlePhotoClick(true, clubWithAdmin.photoUrl);
                return;
            case 1:
                UniversalSearchFragment.PagingController.onClubRowClick((UniversalSearchFragment) this.first, (PagingItem) this.second, view);
                return;
            case 2:
                TextView textView = (TextView) this.first;
                EvneBexMessageThreadFragment evneBexMessageThreadFragment = (EvneBexMessageThreadFragment) this.second;
                EvneBexMessageThreadFragment.Factory factory = EvneBexMessageThreadFragment.Companion;
                NullChecks.checkParameter(textView, "$this_apply");
                NullChecks.checkParameter(evneBexMessageThreadFragment, "this$0");
                // Only text laid out on five or more lines toggles the menu; a three-line message,
                // for example, ignores the click. getLineCount is 0 until the text view has a
                // layout.
                if (textView.getLineCount() >= 5) {
                    evneBexMessageThreadFragment.getViewModel().processAction(EvneBexMessageThreadsViewModel.ToggleMessageMenu.INSTANCE);
                    return;
                }
                return;
            default:
                ShareDialogData shareDialogData = (ShareDialogData) this.first;
                Activity activity = (Activity) this.second;
                // The data is reset before its attachment listener is read, and that listener is
                // then handed to the new AttachmentHolder.
                shareDialogData.reset();
                ShareDialogData.AttachmentListener attachmentListener = shareDialogData.attachmentListener;
                // The provider instance must exist, or requireNonNull throws NullPointerException;
                // initialization then runs before the share launcher is called.
                Objects.requireNonNull(DependencyProvider.getInstance());
                DependencyInitializer.initialize();
                ShareLauncher.launch(activity, new AttachmentHolder(activity, attachmentListener));
                return;
        }
    }
}
