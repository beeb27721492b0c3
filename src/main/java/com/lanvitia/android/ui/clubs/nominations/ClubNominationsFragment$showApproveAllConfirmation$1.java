package com.lanvitia.android.ui.clubs.nominations;

import androidx.appcompat.app.AlertDialog;

import com.lanvitia.app.R;

import clubnominations.ApproveAllNominationsAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The nominations screen's question before approving everyone (ApproveAllClickListener shows it):
 * only its positive button approves them all.
 */
public final class ClubNominationsFragment$showApproveAllConfirmation$1 implements Function1<AlertDialog.Builder, Unit> {
    public final ClubNominationsFragment fragment;

    public ClubNominationsFragment$showApproveAllConfirmation$1(ClubNominationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(AlertDialog.Builder builder) {
        builder.setMessage(R.string.approve_all_nominations_confirmation);
        builder.setPositiveButton(R.string.approve_all, (dialog, which) ->
                fragment.getViewModel().processAction(ApproveAllNominationsAction.INSTANCE));
        builder.setNegativeButton(android.R.string.cancel, null);
        return Unit.INSTANCE;
    }
}
