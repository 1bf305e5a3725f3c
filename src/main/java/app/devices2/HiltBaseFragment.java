package app.devices2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.dialog.BaseBindingFragment;

import ua.branoto.auto.presentation.features.settings.subscription.individual_select_devices.IndividualSelectSubscriptionDevicesFragment;

// 依赖注入 Fragment 基类（泛型 T）
public abstract class HiltBaseFragment<T> extends BaseBindingFragment<T> implements v4.b_2 {

    // 包装后的上下文（组件管理器）
    public dagger.hilt.android.internal.managers.i_2 componentManager;

    // 根据父上下文计算的标记，无父上下文时决定 s() 是否返回 null
    public boolean hasHiltParentContext;

    // 生成组件的 volatile 变量（线程安全）
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponent;

    // 组件锁（用于 double-checked 锁）
    public final Object componentLock = new Object();

    // 注入完成标记
    public boolean injected = false;

    @Override
    public final void I(Context context) {
        super.I(context);
        ensureComponentManager();

        // 注入只发生一次
        if (!injected) {
            injected = true;
            SelectDevicesFragmentInjector injector = (SelectDevicesFragmentInjector) e();
            IndividualSelectSubscriptionDevicesFragment fragment = (IndividualSelectSubscriptionDevicesFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void H(Activity activity) {
        P = true;

        // 检查上下文一致性
        dagger.hilt.android.internal.managers.i_2 manager = this.componentManager;
        // Once a wrapper exists, the activity passed in must match the one it was built on; a
        // mismatch passes false to a.a_2.c along with the retained-fragment message.
        a.a_2.c(manager == null || dagger.hilt.android.internal.managers.g_2.b(manager) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");

        ensureComponentManager();

        // 注入只发生一次
        if (!injected) {
            injected = true;
            SelectDevicesFragmentInjector injector = (SelectDevicesFragmentInjector) e();
            IndividualSelectSubscriptionDevicesFragment fragment = (IndividualSelectSubscriptionDevicesFragment) this;
            injector.getClass();
        }
    }

    // 从管理器获取生成的组件
    @Override
    public final Object e() {
        // This is double-checked creation. The unlocked read skips the lock once the component
        // exists, the second read inside componentLock stops two threads from each creating one,
        // and volatile makes the assignment visible to the unlocked read.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return generatedComponent.e();
    }

    // 获取上下文（返回包装后的上下文）
    @Override
    public final Context s() {
        // When super.s() is null and hasHiltParentContext is false, s returns null instead of
        // building a wrapper.
        if (super.s() == null && !hasHiltParentContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    // 包装默认的 ViewModel 工厂
    @Override
    public final h0_2 m() {
        return E_2.j(this, super.m());
    }

    // 重写布局 inflater（使用包装后的上下文）
    @Override
    public final LayoutInflater O(Bundle savedInstanceState) {
        LayoutInflater inflater = super.O(savedInstanceState);
        // cloneInContext returns a copy of the inflater bound to a new wrapper built from the
        // inflater and this fragment, so views inflated through it see that wrapper.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    // 确保组件管理器已初始化
    public final void ensureComponentManager() {
        // The wrapper is built only once and later calls keep it; hasHiltParentContext is computed
        // at the same moment from super.s() through w3.d0_2.m.
        if (componentManager == null) {
            Context superContext = super.s();
            componentManager = new dagger.hilt.android.internal.managers.i_2(superContext, this);
            hasHiltParentContext = w3.d0_2.m(super.s());
        }
    }
}
