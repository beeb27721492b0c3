/*
 * Dialog click handler that opens a messaging app addressed to the stored phone number, with the
 * stored message prefilled when present; the clicked button index is ignored.
 */
package invite.state;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.lanvitia.dralerex.invite.ui.InviteEvneBexFragment;

public final class SmsInviteClickListener implements DialogInterface.OnClickListener {
    public final InviteEvneBexFragment fragment;
    public final String phoneNumber;
    public final String message;

    public SmsInviteClickListener(InviteEvneBexFragment inviteEvneBexFragment, String str, String str2) {
        this.fragment = inviteEvneBexFragment;
        this.phoneNumber = str;
        this.message = str2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String str = this.phoneNumber;
        String str2 = this.message;
        Context requireContext = this.fragment.requireContext();
        Intent intent = new Intent("android.intent.action.VIEW");
        // The number goes into both the sms: URI and the address extra, so apps that read either
        // form get it.
        intent.setData(Uri.parse("sms:" + str));
        intent.putExtra("address", str);
        // A null message leaves sms_body unset rather than adding an empty extra.
        if (str2 != null) {
            intent.putExtra("sms_body", str2);
        }
        requireContext.startActivity(intent);
    }
}
