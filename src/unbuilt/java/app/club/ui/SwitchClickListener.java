/*
 * Kind-switched click handler. Kind 0 opens the club photo with false as the first
 * handlePhotoClick argument. Kind 1 hands the clicked view and a replay to an optional
 * two-argument callback. Any other kind delegates to the recent-payments controller with a
 * payment.
 */
package app.club.ui;

import android.view.View;

import com.lanvitia.android.data.models.local.club.ClubWithAdmin;
import com.lanvitia.android.data.models.local.payment.RecentPayment;
import com.lanvitia.android.data.models.local.replay.SimpleReplay;
import com.lanvitia.android.ui.clubs.ClubFragment;
import com.lanvitia.payments.ui.RecentPaymentsFragment;

import checks.NullChecks;
import app.functions.Function2;
import reflect.KProperty;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchClickListener(Object first, Object second, int kind) {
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
                clubFragment.handlePhotoClick(false, clubWithAdmin.photoUrl);
                return;
            case 1:
                Function2 function2 = (Function2) this.first;
                SimpleReplay simpleReplay = (SimpleReplay) this.second;
                NullChecks.checkParameter(simpleReplay, "$item");
                if (function2 != null) {
                    // The view is checked only on the path that passes it to the callback; with a
                    // null callback the click does nothing.
                    NullChecks.checkValue(view, "view");
                    function2.invoke(view, simpleReplay);
                    return;
                }
                return;
            // Every kind other than 0 and 1 arrives here, so both slots must then hold the
            // payments fragment and a payment.
            default:
                RecentPaymentsFragment.RecentPaymentItemController.onPaymentClick((RecentPaymentsFragment) this.first, (RecentPayment) this.second, view);
                return;
        }
    }
}
