/*
 * Provides the Hilt-style setup for ExpiredSubscriptionFragment: a lazily built object behind e(),
 * a wrapped context returned by s() and used for layout inflation, and a single injection step.
 * That step is triggered by whichever attach callback, H or I, runs first. Both callbacks share
 * the injected flag, so injection runs once per instance.
 */
package app.subscription.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import app.dialog.BaseBindingFragment;

import ua.branoto.auto.presentation.features.expired.ExpiredSubscriptionFragment;

import v4.b_2;

import w3.d0_2;

/**
 * Hilt base of the expired subscription fragment: wraps its context and injects it once on attach.
 */
public abstract class BaseHiltFragment<T> extends BaseBindingFragment<T> implements b_2 {
    public i_2 componentContext;
    public boolean contextInjected;
    /**
     * Built lazily in e() with double-checked locking on componentLock; volatile lets other
     * threads see the fully published reference.
     */
    public volatile g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object e() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public final h0_2 m() {
        return E_2.j(this, super.m());
    }

    @Override
    public final Context s() {
        // Returns null only while there is no base context and contextInjected is still false; in
        // every other case the wrapper is created if needed and then returned.
        if (super.s() == null && !this.contextInjected) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    /**
     * Creates the wrapper once and keeps the first one, so a later base context is never
     * rewrapped.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new i_2(super.s(), this);
            this.contextInjected = d0_2.m(super.s());
        }
    }

    @Override
    public final void H(Activity activity) {
        P = true;
        i_2 contextWrapper = this.componentContext;
        // Fails if an earlier attach already wrapped a context whose base, as reported by g_2.b,
        // is a different activity from the one now passed in.
        a.a_2.c(contextWrapper == null || g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            GeneratedInjector injector = (GeneratedInjector) e();
            ExpiredSubscriptionFragment fragment = (ExpiredSubscriptionFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            GeneratedInjector injector = (GeneratedInjector) e();
            ExpiredSubscriptionFragment fragment = (ExpiredSubscriptionFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.O(bundle);
        // Clones the parent inflater into a context that wraps it together with this fragment, so
        // views inflated for this fragment get that context.
        return onGetLayoutInflater.cloneInContext(new i_2(onGetLayoutInflater, this));
    }
}
