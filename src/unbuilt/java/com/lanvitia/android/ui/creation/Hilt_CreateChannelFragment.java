package com.lanvitia.android.ui.creation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvitia.android.core.ui.BaseBottomSheetFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import generated.hilt.components.injectors.creation.CreateChannelFragmentInjector;

import r0.r.m0;

import t0.a.a.c.c.f;
import t0.a.b.b;

/**
 * Base that wires Hilt injection into the fragment; the context wrapper and component manager are
 * created lazily and injection runs at most once.
 */
public abstract class Hilt_CreateChannelFragment extends BaseBottomSheetFragment implements b {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked lock below publishes a fully built manager to other threads.
     */
    public volatile f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_CreateChannelFragment(int i) {
        super(i);
    }

    /**
     * Wraps the host context once so views and lookups see the fragment-scoped components.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object S() {
        // Lazily create the component manager with double-checked locking.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f(this);
                }
            }
        }
        return this.componentManager.S();
    }

    public void inject() {
        // Both onAttach overloads call inject, and the flag keeps the second call from injecting
        // again.
        if (!this.injected) {
            this.injected = true;
            ((CreateChannelFragmentInjector) S()).injectCreateChannelFragment((CreateChannelFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach there is nothing to wrap, so null is returned as for a detached fragment;
        // once wrapped the wrapper is kept even if the base context is later null.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public m0.b getDefaultViewModelProviderFactory() {
        return s0.j.e.h1.p.j.p1(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Every inflater gets a fresh wrapper so inflated views can reach the fragment's
        // components.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // A retained fragment re-attached to a new activity would keep the old wrapper, so a
        // differing activity is rejected.
        s0.j.e.h1.p.j.M(contextWrapper2 == null || f.b(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
