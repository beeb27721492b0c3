/*
 * Click listener for one feature flag row. A click opens an action sheet over
 * FeatureFlagOverridesFragment through ActionSheetFragmentKt.showActionSheet, and the sheet's
 * content object is built from the bound flag and fragment.
 */
package com.lanvitia.android.ui.profile.settings.debug;

import android.view.View;

import com.lanvitia.android.shared.Flag;
import com.lanvitia.android.ui.actionsheet.ActionSheetFragmentKt;

import x30.k_2;

public final class FeatureFlagOverrideClickListener implements View.OnClickListener {
    public final FeatureFlagOverridesFragment fragment;
    public final Flag flag;

    /**
     * The listener holds both references for its lifetime and reads them on every click.
     */
    public FeatureFlagOverrideClickListener(FeatureFlagOverridesFragment featureFlagOverridesFragment, Flag flag) {
        this.fragment = featureFlagOverridesFragment;
        this.flag = flag;
    }

    @Override
    public final void onClick(View view) {
        FeatureFlagOverridesFragment fragment = this.fragment;
        Flag flag = this.flag;
        k_2<Object>[] properties = FeatureFlagOverridesFragment.properties;
        ActionSheetFragmentKt.showActionSheet(fragment, new FeatureFlagOverridesFragment$showFlagActionSheet$1(flag, fragment));
    }
}
