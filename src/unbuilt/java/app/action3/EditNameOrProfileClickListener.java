/*
 * Dialog button listener that picks one of two actions by kind, casting its single Object receiver
 * to the type that action needs.
 */
package app.action3;

import android.content.DialogInterface;

import com.lanvitia.android.ui.profile.ProfileFragment;
import kotlin.jvm.internal.Intrinsics;

public final class EditNameOrProfileClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 invokes the receiver as a q30.a_2; any other value treats it as a ProfileFragment, so a
     * receiver of the wrong type throws ClassCastException on click.
     */
    public final int kind;
    public final Object receiver;

    public EditNameOrProfileClickListener(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                q30.a_2 function0 = (q30.a_2) this.receiver;
                Intrinsics.checkNotNullParameter(function0, "$navigateToEditName");
                function0.invoke();
                return;
            default:
                ProfileFragment profileFragment = (ProfileFragment) this.receiver;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // Static call that takes the fragment as its argument rather than being called on
                // it.
                ProfileFragment.onEditNameWarningConfirmed(profileFragment);
                return;
        }
    }
}
