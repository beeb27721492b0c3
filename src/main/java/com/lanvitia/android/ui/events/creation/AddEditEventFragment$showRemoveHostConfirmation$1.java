package com.lanvitia.android.ui.events.creation;

import androidx.appcompat.app.AlertDialog;

import com.lanvitia.android.user.model.User;
import com.lanvitia.app.R;

import app.events.creation.RemoveUserDialogListener;
import app.events.creation.UserDialogListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The event form's confirmation before a host's row takes them off the hosts (AddEditEventRemoveHostListener
 * shows it): the signed-in host is asked about stepping down, another host is named; only the positive
 * button removes them.
 */
public final class AddEditEventFragment$showRemoveHostConfirmation$1 implements Function1<AlertDialog.Builder, Unit> {
    public final boolean isHost;
    public final AddEditEventFragment fragment;
    public final User user;

    public AddEditEventFragment$showRemoveHostConfirmation$1(boolean isHost, AddEditEventFragment fragment, User user) {
        this.isHost = isHost;
        this.fragment = fragment;
        this.user = user;
    }

    @Override
    public Unit invoke(AlertDialog.Builder builder) {
        builder.setTitle(R.string.are_you_sure);
        if (isHost) {
            builder.setMessage(R.string.remove_yourself_as_host);
            builder.setPositiveButton(R.string.remove, new UserDialogListener(fragment, user));
        } else {
            builder.setMessage(fragment.getString(R.string.remove_co_host, user.getName()));
            builder.setPositiveButton(R.string.remove, new RemoveUserDialogListener(fragment, user));
        }
        builder.setNegativeButton(R.string.never_mind, null);
        return Unit.INSTANCE;
    }
}
