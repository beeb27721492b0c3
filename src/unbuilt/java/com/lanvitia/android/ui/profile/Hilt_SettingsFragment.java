package com.lanvitia.android.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.injection.hilt.generated.components.SettingsFragmentComponent;

import com.lanvitia.android.core.ui.BaseFragment;

import o0.o.g0;

import p0.a.a.c.c.e;
import p0.a.a.c.c.g;
import p0.a.b.b;

import y.l.e.f1.p.j;

public abstract class Hilt_SettingsFragment extends BaseFragment implements b {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked creation in a0 publishes a fully built manager to other
     * threads.
     */
    public volatile e componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SettingsFragment(int i) {
        super(i);
    }

    @Override
    public final Object a0() {
        // The unlocked check avoids taking the lock on every call once the manager exists.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new e(this);
                }
            }
        }
        return this.componentManager.a0();
    }

    @Override
    public g0.b getDefaultViewModelProviderFactory() {
        return j.p0(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Refuses a second attach to a different activity, since the wrapper and injected
        // dependencies are tied to the first one.
        j.G(contextWrapper2 == null || e.b(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped around this fragment instead of the bare activity.
        return LayoutInflater.from(new g(onGetLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null until inject has run during attach.
        return this.contextWrapper;
    }

    // Wraps the context once and injects the fragment's dependencies on first attach.
    public final void inject() {
        // Only the first attach builds the wrapper; later attaches reuse it.
        if (this.contextWrapper == null) {
            this.contextWrapper = new g(super.getContext(), this);
            // The flag keeps injection to one time even if the wrapper is reset.
            if (!this.injected) {
                this.injected = true;
                ((SettingsFragmentComponent) a0()).injectFragment((SettingsFragment) this);
            }
        }
    }
}
