/*
 * Handles clicks on two debug override screens. The code given at construction decides how the
 * stored fragment and item are cast and what gets shown. Code 0 treats them as an experiment
 * override screen and its experiment data, then opens a text dialog holding the current override
 * or, if there is none, the default value. Every other code treats them as a feature-flag screen
 * and a flag, then opens an action sheet for that flag. If the code and the real types disagree, a
 * ClassCastException is thrown on click, not at construction.
 */
package com.lanvitia.android.ui.profile.settings.debug;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.android.shared.Flag;
import com.lanvitia.android.ui.actionsheet.ActionSheetFragmentKt;
import com.lanvitia.core.ui.databinding.DialogEditTextBinding;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import common.ExperimentationData;

public final class DebugOptionClickListener implements View.OnClickListener {
    // 0 opens the experiment override dialog, anything else the feature flag action sheet.
    public final int action;
    public final BaseFragment fragment;
    /**
     * Held as Object and cast in onClick, so its real type must match what the action code
     * expects.
     */
    public final Object item;

    /**
     * The arguments come in a different order than the fields: fragment, item, then code.
     */
    public DebugOptionClickListener(BaseFragment baseFragment, Object obj, int i) {
        this.action = i;
        this.fragment = baseFragment;
        this.item = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        BaseFragment baseFragment = this.fragment;
        Object obj = this.item;
        switch (i) {
            case 0:
                ExperimentationOverrideFragment experimentationOverrideFragment = (ExperimentationOverrideFragment) baseFragment;
                ExperimentationData experimentationData = (ExperimentationData) obj;
                // The casts run first, so a null passes them and fails here, while a wrong type
                // fails earlier in the cast.
                Intrinsics.checkNotNullParameter(experimentationOverrideFragment, "this$0");
                Intrinsics.checkNotNullParameter(experimentationData, "$experimentData");
                KProperty[] kPropertyArr = ExperimentationOverrideFragment.PROPERTIES;
                DialogEditTextBinding inflate = DialogEditTextBinding.inflate(experimentationOverrideFragment.getLayoutInflater());
                TextView textView = inflate.editText;
                String str = experimentationData.overrideValue;
                // With override null and default "5" the field shows "5". With override "7" it
                // shows "7" whatever the default is.
                if (str == null) {
                    str = experimentationData.defaultValue;
                }
                textView.setText(str);
                // 1 is InputType.TYPE_CLASS_TEXT, which means plain text entry.
                inflate.editText.setInputType(1);
                ExperimentationOverrideFragment$showOverrideExperimentationDialog$1 experimentationOverrideFragment$showOverrideExperimentationDialog$1 = new ExperimentationOverrideFragment$showOverrideExperimentationDialog$1(inflate, experimentationOverrideFragment, experimentationData);
                AlertDialog.Builder builder = new AlertDialog.Builder(experimentationOverrideFragment.requireContext());
                // The configurator gets the binding, the fragment and the data, and it is applied
                // before show, so everything it sets on the builder is in place when the dialog
                // appears.
                experimentationOverrideFragment$showOverrideExperimentationDialog$1.invoke(builder);
                builder.show();
                return;
            default:
                FeatureFlagOverridesFragment featureFlagOverridesFragment = (FeatureFlagOverridesFragment) baseFragment;
                Flag flag = (Flag) obj;
                Intrinsics.checkNotNullParameter(featureFlagOverridesFragment, "this$0");
                Intrinsics.checkNotNullParameter(flag, "$flag");
                KProperty[] kPropertyArr2 = FeatureFlagOverridesFragment.properties;
                // The content of the sheet comes from a function object built with the flag and
                // the fragment. This listener only triggers it.
                ActionSheetFragmentKt.showActionSheet(featureFlagOverridesFragment, new FeatureFlagOverridesFragment$showFlagActionSheet$1(flag, featureFlagOverridesFragment));
                return;
        }
    }
}
