/*
 * Dialog button listener that, when clicked, passes its fragment and alias-removal callback to
 * showConfirmRemoveCreatorAlias instead of running the callback itself.
 */
package app.action3;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.lanvitia.android.ui.profile.CommonProfileFragmentUtilKt;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveCreatorAliasClickListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    /**
     * Handed on untouched; this class never invokes it directly.
     */
    public final Function0<Unit> removeCreatorAlias;

    public RemoveCreatorAliasClickListener(Fragment fragment, Function0<Unit> function0) {
        this.fragment = fragment;
        this.removeCreatorAlias = function0;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Fragment fragment = this.fragment;
        Function0<Unit> function0 = this.removeCreatorAlias;
        // Both captured values are checked before the call; a null fragment or callback throws
        // here and showConfirmRemoveCreatorAlias is never reached.
        Intrinsics.checkNotNullParameter(fragment, "$this_showEditNameAliasWarningDialog");
        Intrinsics.checkNotNullParameter(function0, "$removeCreatorAlias");
        CommonProfileFragmentUtilKt.showConfirmRemoveCreatorAlias(fragment, function0);
    }
}
