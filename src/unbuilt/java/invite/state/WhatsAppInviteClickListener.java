/*
 * Dialog click handler that opens the stored message as a URI in the com.whatsapp package, and
 * does nothing when no activity there can handle it.
 */
package invite.state;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.lanvitia.dralerex.invite.ui.InviteEvneBexFragment;

public final class WhatsAppInviteClickListener implements DialogInterface.OnClickListener {
    public final InviteEvneBexFragment fragment;
    public final String whatsAppMessage;

    public WhatsAppInviteClickListener(InviteEvneBexFragment inviteEvneBexFragment, String str) {
        this.fragment = inviteEvneBexFragment;
        this.whatsAppMessage = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Fragment fragment = this.fragment;
        String str = this.whatsAppMessage;
        InviteEvneBexFragment.Factory factory = InviteEvneBexFragment.Factory;
        Intent intent = new Intent("android.intent.action.VIEW");
        // setPackage limits resolution to that one app, so no chooser appears and no other app
        // takes the intent.
        intent.setPackage("com.whatsapp");
        intent.setData(Uri.parse(str));
        // resolveActivity returns null when the app is absent, which skips startActivity and so
        // avoids ActivityNotFoundException.
        if (intent.resolveActivity(fragment.requireContext().getPackageManager()) != null) {
            fragment.startActivity(intent);
        }
    }
}
