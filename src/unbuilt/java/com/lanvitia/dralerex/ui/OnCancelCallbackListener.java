package com.lanvitia.dralerex.ui;

import android.content.DialogInterface;

public final class OnCancelCallbackListener implements DialogInterface.OnCancelListener {

    public final q30.a_2 callback;

    public OnCancelCallbackListener(q30.a_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        q30.a_2 callback = this.callback;
        // With a null callback, cancel does nothing instead of throwing.
        if (callback != null) {
            callback.invoke();
        }
    }
}
