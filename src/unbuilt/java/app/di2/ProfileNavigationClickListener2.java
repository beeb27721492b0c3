/*
 * Dialog click listener that either invokes a stored function or forwards the positive click to
 * the full profile screen. Codes 0 and 1 both treat the target as a Function0 and call it. Any
 * other code treats it as a ProfileFragment and calls its static positive-button handler.
 */
package app.di2;

import android.content.DialogInterface;

import com.lanvitia.android.ui.profile.ProfileFragment;
import kotlin.jvm.functions.Function0;

public final class ProfileNavigationClickListener2 implements DialogInterface.OnClickListener {

    // Selects which dialog action runs on click.
    public final int type;
    public final Object target;

    public ProfileNavigationClickListener2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                Function0 function0 = (Function0) this.target;
                function0.invoke();
                return;
            case 1:
                Function0 function02 = (Function0) this.target;
                function02.invoke();
                return;
            default:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                ProfileFragment.onDialogPositiveClick(profileFragment);
                return;
        }
    }
}
