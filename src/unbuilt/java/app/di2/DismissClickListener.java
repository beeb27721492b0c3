/*
 * View click listener that dismisses its banner when the view is tapped; a null banner throws only
 * on click.
 */
package app.di2;

import android.view.View;

import banner.DismissibleBanner;

public final class DismissClickListener implements View.OnClickListener {

    // Selects the profile screen variant; both variants only dismiss the banner.
    public final int type;
    public final DismissibleBanner dialog;

    public DismissClickListener(DismissibleBanner dismissibleBanner, int i) {
        this.type = i;
        this.dialog = dismissibleBanner;
    }

    @Override
    public final void onClick(View view) {
        if (this.type != 0) {
            DismissibleBanner dismissibleBanner = this.dialog;
            dismissibleBanner.dismiss();
            return;
        }
        DismissibleBanner dismissibleBanner2 = this.dialog;
        dismissibleBanner2.dismiss();
    }
}
