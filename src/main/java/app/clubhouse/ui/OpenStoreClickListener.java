/*
 * Dialog button listener that opens the stored URL from the stored activity through ShareHelper.
 * The dialog and the button index are ignored.
 */
package app.clubhouse.ui;

import android.app.Activity;
import android.content.DialogInterface;

import app.ui.banner.ShareHelper;

import runtime.Checks;

public final class OpenStoreClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final String url;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        String url = this.url;
        Checks.checkParameter(activity, "$this_showUpdateDialog");
        // The url goes to ShareHelper as given; it is not checked here.
        ShareHelper.INSTANCE.openUrl(activity, url);
    }

    public OpenStoreClickListener(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }
}
