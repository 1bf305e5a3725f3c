/*
 * Joins two callback sets in one object with no fields, so no call depends on an earlier one. The
 * androidx.lifecycle.f methods f, g, h and s have empty bodies. Among the
 * DrawerLayout.DrawerListener methods, each one that receives the drawer view first hands it to
 * V4.i_2.g under the name "drawerView".
 */
package ua.branoto.auto.presentation.features.main;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerManager implements androidx.lifecycle.f, DrawerLayout.DrawerListener {

    @Override // androidx.lifecycle.f
    public final void f(androidx.lifecycle.LifecycleOwner owner) {

    }

    @Override // androidx.lifecycle.f
    public final void g(androidx.lifecycle.LifecycleOwner owner) {

    }

    @Override // androidx.lifecycle.f
    public final void h(androidx.lifecycle.LifecycleOwner owner) {

    }

    @Override // androidx.lifecycle.f
    public final void s(androidx.lifecycle.LifecycleOwner owner) {

    }

    @Override // androidx.lifecycle.f
    public final void u(androidx.lifecycle.LifecycleOwner owner) {
        throw null;
    }

    @Override // androidx.lifecycle.f
    public final void z(androidx.lifecycle.LifecycleOwner owner) {
        throw null;
    }

    @Override // androidx.drawerlayout.widget.DrawerLayout.DrawerListener
    public final void onDrawerClosed(View drawerView) {
        V4.i_2.g("drawerView", drawerView);
        throw null;
    }

    @Override // androidx.drawerlayout.widget.DrawerLayout.DrawerListener
    public final void onDrawerOpened(View drawerView) {
        V4.i_2.g("drawerView", drawerView);
    }

    @Override // androidx.drawerlayout.widget.DrawerLayout.DrawerListener
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        V4.i_2.g("drawerView", drawerView);
    }

    /**
     * newState is ignored, so idle, dragging and settling transitions cause no work here.
     */
    @Override // androidx.drawerlayout.widget.DrawerLayout.DrawerListener
    public final void onDrawerStateChanged(int newState) {
    }
}
