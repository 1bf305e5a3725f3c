/*
 * Each override passes its arguments unchanged to the wrapped E0_2 and returns that instance's
 * result, so this class adds no state or logic. The delegate is set once in the constructor and is
 * not null-checked, so a null delegate fails with a NullPointerException on the first forwarded
 * call.
 */
package app.session2;

import Y1.E0_2;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class SessionDelegate extends SessionBase {

    /**
     * All overrides share this target. If the target is another SessionDelegate, calls pass
     * through each link of the chain in turn.
     */
    public final E0_2 delegate;

    public SessionDelegate(E0_2 e0) {
        this.delegate = e0;
    }

    @Override
    public String a() {
        return this.delegate.a();
    }

    @Override
    public String c() {
        return this.delegate.c();
    }

    @Override
    public void d(String s) {
        this.delegate.d(s);
    }

    @Override
    public Map e(String s, String s1, boolean z) {
        return this.delegate.e(s, s1, z);
    }

    @Override
    public void f(String s) {
        this.delegate.f(s);
    }

    @Override
    public int g(String s) {
        return this.delegate.g(s);
    }

    @Override
    public String h() {
        return this.delegate.h();
    }

    @Override
    public void i(Bundle bundle) {
        this.delegate.i(bundle);
    }

    @Override
    public void j(String s, String s1, Bundle bundle) {
        this.delegate.j(s, s1, bundle);
    }

    @Override
    public void k(String s, String s1, Bundle bundle) {
        this.delegate.k(s, s1, bundle);
    }

    @Override
    public long l() {
        return this.delegate.l();
    }

    @Override
    public String m() {
        return this.delegate.m();
    }

    @Override
    public List n(String s, String s1) {
        return this.delegate.n(s, s1);
    }
}
