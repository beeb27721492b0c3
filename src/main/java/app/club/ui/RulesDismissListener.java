/*
 * View click handler that closes the club rules bottom sheet captured at construction.
 */
package app.club.ui;

import android.view.View;

import com.lanvitia.android.ui.clubs.HalfClubRulesFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RulesDismissListener implements View.OnClickListener {
    public final HalfClubRulesFragment fragment;

    public RulesDismissListener(HalfClubRulesFragment halfClubRulesFragment) {
        this.fragment = halfClubRulesFragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment is held through its bottom sheet type because only dismiss() is needed
        // here.
        BottomSheetDialogFragment halfClubRulesFragment = this.fragment;
        // Kotlin's parameter check throws if the captured fragment is null, before dismiss is
        // attempted.
        Intrinsics.checkNotNullParameter(halfClubRulesFragment, "this$0");
        halfClubRulesFragment.dismiss();
    }
}
