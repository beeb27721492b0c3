/*
 * Attaches a fragment using the membership_activation layout to a dependency component and passes
 * the fragment to that component's callback on first attach. The FragmentComponentManager is
 * created in generatedComponent on first use and shared by later calls. onAttach builds the
 * context wrapper before the callback, and getContext, onGetLayoutInflater and the ViewModel
 * factory all hand out objects tied to this fragment.
 */
package com.lanvitia.m10n_dralerex.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.pellenex.listeners.PaidMembershipActivationCallback;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.app.R;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PaidMembershipActivationFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ContextWrapper contextWrapper;

    public boolean needsContextFix;

    public Hilt_PaidMembershipActivationFragment() {
        super(R.layout.membership_activation);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked under componentLock; the volatile field keeps it to one manager per
        // fragment even with concurrent first calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // The flag starts false, so before attach this returns null; once a wrapper build has set
        // it true, the old wrapper is returned even after detach.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set only when the wrapper is first made, so the flag reflects the context of the
            // first attach.
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // injected is set before the callback, so it runs at most once per instance even if both
        // onAttach overloads fire.
        if (!injected) {
            injected = true;
            PaidMembershipActivationCallback appEntryPoint = ((PaidMembershipActivationCallback) generatedComponent());
            // Throws ClassCastException if the concrete subclass is not a
            // PaidMembershipActivationFragment.
            PaidMembershipActivationFragment fragment = (PaidMembershipActivationFragment) this;
            appEntryPoint.onPaidMembershipActivated(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapping this inflater and the fragment, not the plain host
        // context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // On re-attach the existing wrapper must resolve to the same activity; otherwise
        // Preconditions throws IllegalStateException, as for a fragment moved to a recreated
        // activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
        initContextWrapper();
        if (!injected) {
            injected = true;
            PaidMembershipActivationCallback appEntryPoint = ((PaidMembershipActivationCallback) generatedComponent());
            PaidMembershipActivationFragment fragment = (PaidMembershipActivationFragment) this;
            appEntryPoint.onPaidMembershipActivated(fragment);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
