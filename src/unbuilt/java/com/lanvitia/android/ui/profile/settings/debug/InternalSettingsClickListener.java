/*
 * Handles two clicks on the internal settings screen, picked by the integer given at construction.
 * Code 0 opens a text dialog holding the stored API override from the fragment's device
 * preferences, which must have been assigned beforehand. Any other code launches a job in a scope
 * taken from the fragment's lifecycle.
 */
package com.lanvitia.android.ui.profile.settings.debug;

import android.view.View;
import android.widget.TextView;

import com.lanvitia.android.shared.preferences.DeviceSharedPreferences;
import com.lanvitia.android.shared.preferences.SystemKey;
import com.lanvitia.core.ui.databinding.DialogEditTextBinding;

import androidx.appcompat.app.AlertDialog;

import kotlin.reflect.KProperty;
import coroutines.CoroutineScopes;

import kotlin.jvm.internal.Intrinsics;
import store.NuxStore;

import com.facebook.imageutils.LifecycleScopes;

public final class InternalSettingsClickListener implements View.OnClickListener {
    // 0 opens the API override dialog, anything else launches the fragment's coroutine.
    public final int action;
    public final InternalSettingsFragment fragment;

    public InternalSettingsClickListener(InternalSettingsFragment internalSettingsFragment, int i) {
        this.action = i;
        this.fragment = internalSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        // Every nonzero code takes this branch, including negatives.
        if (i != 0) {
            InternalSettingsFragment internalSettingsFragment = this.fragment;
            KProperty[] kPropertyArr = InternalSettingsFragment.delegatedProperties;
            Intrinsics.checkNotNullParameter(internalSettingsFragment, "this$0");
            // The two nulls and the trailing 3 are passed through as given.
            CoroutineScopes.launch(LifecycleScopes.getLifecycleScope(internalSettingsFragment), null, null, new InternalSettingsFragment$onViewCreated$8$1(internalSettingsFragment, null), 3);
            return;
        }
        InternalSettingsFragment internalSettingsFragment2 = this.fragment;
        KProperty[] kPropertyArr2 = InternalSettingsFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(internalSettingsFragment2, "this$0");
        // Inflation happens before the preferences check, so unset preferences fail after
        // inflation and before any dialog is built.
        DialogEditTextBinding inflate = DialogEditTextBinding.inflate(internalSettingsFragment2.getLayoutInflater());
        TextView textView = inflate.editText;
        DeviceSharedPreferences deviceSharedPreferences = internalSettingsFragment2.devicePreferences;
        if (deviceSharedPreferences != null) {
            // Reads SystemKey.API_OVERRIDE with the store's default for the remaining parameter
            // and shows whatever value comes back.
            textView.setText(NuxStore.getValue$default(deviceSharedPreferences, SystemKey.API_OVERRIDE, null, 2, null));
            // The hint shows only while the field is empty, which means when no override text was
            // filled in.
            inflate.editText.setHint("0.0.0.0:5000");
            InternalSettingsFragment$showApiOverrideDialog$1 internalSettingsFragment$showApiOverrideDialog$1 = new InternalSettingsFragment$showApiOverrideDialog$1(inflate, internalSettingsFragment2);
            AlertDialog.Builder builder = new AlertDialog.Builder(internalSettingsFragment2.requireContext());
            // The configurator is applied before show, so the dialog appears with everything it
            // set on the builder.
            internalSettingsFragment$showApiOverrideDialog$1.invoke(builder);
            builder.show();
            return;
        }
        // Runs when devicePreferences was never assigned and throws
        // UninitializedPropertyAccessException naming it. The following throw only satisfies
        // Java's flow checks.
        Intrinsics.throwUninitializedPropertyAccessException("devicePreferences");
        throw null;
    }
}
