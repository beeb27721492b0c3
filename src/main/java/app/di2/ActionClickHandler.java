/*
 * Dialog click listener that runs one of four actions chosen by an integer code fixed at
 * construction, casting the two stored objects to the types that code expects. Codes 0 and 1 send
 * a block or an email-verification action to a view model and then dismiss the dialog. Code 2
 * sends an alias update, and any other code a replay removal, through a fragment's view model,
 * without calling dismiss here.
 */
package app.di2;

import android.content.DialogInterface;

import app.action3.UpdateAlias;

import com.lanvitia.android.ui.profile.EditAliasFragment;
import com.lanvitia.android.ui.profile.HalfProfileFragment;
import com.lanvitia.android.user.model.User;
import com.lanvitia.core.ui.databinding.DialogEditTextBinding;
import viewmodel.BaseViewModel;

public final class ActionClickHandler implements DialogInterface.OnClickListener {

    // Selects which dialog action runs on click.
    public final int type;
    /**
     * A view model for codes 0 and 1 and a fragment otherwise; a mismatched code and object fail
     * with ClassCastException on click, not at construction.
     */
    public final Object target;
    public final Object extra;

    public ActionClickHandler(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
                BaseViewModel baseViewModel = (BaseViewModel) this.target;
                User user = (User) this.extra;
                baseViewModel.processAction(new BlockUser(user));
                dialog.dismiss();
                return;
            case 1:
                BaseViewModel baseViewModel2 = (BaseViewModel) this.target;
                DialogEditTextBinding dialogEditTextBinding = (DialogEditTextBinding) this.extra;
                // The text is read at click time, so the address sent is whatever the user typed
                // before pressing, possibly empty.
                baseViewModel2.processAction(new VerifyEmail(dialogEditTextBinding.editText.getText().toString()));
                dialog.dismiss();
                return;
            case 2:
                EditAliasFragment editAliasFragment = (EditAliasFragment) this.target;
                String str = (String) this.extra;
                editAliasFragment.getViewModel().processAction(new UpdateAlias(str));
                return;
            default:
                HalfProfileFragment halfProfileFragment = (HalfProfileFragment) this.target;
                String str2 = (String) this.extra;
                halfProfileFragment.getViewModel().processAction(new RemoveReplay(str2));
                return;
        }
    }

}
