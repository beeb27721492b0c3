package com.lanvitia.dralerex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvitia.app.R;

/**
 * The views of the wall's paid-membership panel (paid_membership_container), inflated from its stub.
 */
public final class PaidMembershipContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView costCount;

  @NonNull
  public final TextView nonMemberPaidBody;

  @NonNull
  public final TextView nonMemberPaidJoinButton;

  @NonNull
  public final TextView paidMembershipWaitlistButton;

  private PaidMembershipContainerBinding(@NonNull LinearLayout rootView, @NonNull TextView costCount,
      @NonNull TextView nonMemberPaidBody, @NonNull TextView nonMemberPaidJoinButton,
      @NonNull TextView paidMembershipWaitlistButton) {
    this.rootView = rootView;
    this.costCount = costCount;
    this.nonMemberPaidBody = nonMemberPaidBody;
    this.nonMemberPaidJoinButton = nonMemberPaidJoinButton;
    this.paidMembershipWaitlistButton = paidMembershipWaitlistButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaidMembershipContainerBinding bind(@NonNull View rootView) {
    TextView costCount = ViewBindings.findChildViewById(rootView, R.id.cost_count);
    TextView nonMemberPaidBody = ViewBindings.findChildViewById(rootView, R.id.non_member_paid_body);
    TextView nonMemberPaidJoinButton = ViewBindings.findChildViewById(rootView, R.id.non_member_paid_join_button);
    TextView paidMembershipWaitlistButton = ViewBindings.findChildViewById(rootView, R.id.paid_membership_waitlist_button);
    if (costCount == null || nonMemberPaidBody == null || nonMemberPaidJoinButton == null
        || paidMembershipWaitlistButton == null) {
      throw new NullPointerException("Missing required view in paid_membership_container");
    }
    return new PaidMembershipContainerBinding((LinearLayout) rootView, costCount, nonMemberPaidBody,
        nonMemberPaidJoinButton, paidMembershipWaitlistButton);
  }
}
