/*
 * Single-method callback that receives the RecentPaymentsFragment it is invoked for.
 */
package app.payments;

import com.lanvitia.android.ui.payments.RecentPaymentsFragment;

public interface RecentPaymentsCallback {
    void onRecentPayments(RecentPaymentsFragment recentPaymentsFragment);
}
