/*
 * Dialog button handler that asks the half-profile fragment to finish its confirmed dismissal.
 */
package app.di2;

import android.content.DialogInterface;

import com.lanvitia.android.ui.profile.HalfProfileFragment;

public final class HalfProfileDismissListener implements DialogInterface.OnClickListener {
    public final HalfProfileFragment fragment;

    public HalfProfileDismissListener(HalfProfileFragment halfProfileFragment) {
        this.fragment = halfProfileFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Delegates to a static method on the fragment class, passing the held fragment.
        HalfProfileFragment.onDismissConfirmed(this.fragment);
    }
}
