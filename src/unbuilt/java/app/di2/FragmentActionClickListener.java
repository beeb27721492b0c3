/*
 * Dialog click listener with two actions chosen by a type code. Code 0 hands the fragment and a
 * stored function to the alias removal confirmation helper. Any other code treats the fragment as
 * the full profile screen and asks its view model to download a replay's full audio for the stored
 * string.
 */
package app.di2;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.lanvitia.android.ui.profile.CommonProfileFragmentUtilKt;
import com.lanvitia.android.ui.profile.ProfileFragment;
import kotlin.jvm.functions.Function0;

public final class FragmentActionClickListener implements DialogInterface.OnClickListener {

    // Selects which dialog action runs on click.
    public final int type;
    public final Fragment fragment;
    /**
     * A Function0 for code 0 and a String otherwise; the cast happens only on click.
     */
    public final Object target;

    public FragmentActionClickListener(Fragment fragment, Object obj, int i) {
        this.type = i;
        this.fragment = fragment;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                Fragment fragment = this.fragment;
                Function0 function0 = (Function0) this.target;
                CommonProfileFragmentUtilKt.confirmRemoveCreatorAlias(fragment, function0);
                return;
            default:
                ProfileFragment profileFragment = (ProfileFragment) this.fragment;
                String str = (String) this.target;
                profileFragment.getViewModel().processAction(new DownloadReplayFullAudio(str));
                return;
        }
    }
}
