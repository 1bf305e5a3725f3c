/*
 * Runs the Initializer components named in a metadata Bundle, each once. getInstance gives one
 * shared instance. discoverComponents collects the Initializer classes whose metadata value
 * matches a resource string and passes each to initialize. initialize creates a component's
 * dependencies depth-first before the component itself, caches every result in initialized, and
 * uses the in-progress set to detect cycles.
 */
package startup;

import E5.NoWhenBranchException;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import androidx.startup.Initializer;

public final class AppInitializer {
    public static final Object lock = new Object();
    /**
     * volatile so that the unlocked check in getInstance sees a fully built instance.
     */
    public static volatile AppInitializer instance;
    public final Context appContext;
    public final HashSet componentClasses;
    public final HashMap initialized;

    public AppInitializer(Context context) {
        // Only the application context is kept, not the caller's context.
        this.appContext = context.getApplicationContext();
        this.componentClasses = new HashSet();
        this.initialized = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    // Metadata keys whose value equals this resource string name the component classes.
    public final void discoverComponents(Bundle bundle) {
        String string = this.appContext.getString(2132017302);
        try {
            if (bundle != null) {
                // One in-progress set is shared by every component started from this call.
                HashSet hashSet = new HashSet();
                for (String str : bundle.keySet()) {
                    // getString returns null for an absent or non-string value, so those keys
                    // never match.
                    if (string.equals(bundle.getString(str, null))) {
                        Class<?> cls = Class.forName(str);
                        // Named classes that are not Initializer subtypes are skipped without
                        // error.
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.componentClasses.add(cls);
                        }
                    }
                }
                Iterator it = this.componentClasses.iterator();
                while (it.hasNext()) {
                    initialize((Class) it.next(), hashSet);
                }
            }
        } catch (ClassNotFoundException exception) {
            throw new NoWhenBranchException(exception);
        }
    }

    public final Object initialize(Class cls, HashSet hashSet) {
        boolean isTraceEnabled = androidx.tracing.Trace.isEnabled();
        Object obj = null;
        try {
            if (isTraceEnabled) {
                Trace.beginSection(cls.getSimpleName());
            }
            // Example: A lists B and B lists A. initialize(A) adds A, and initialize(B) adds B.
            // B's loop then reaches A, which is still in the set, so this throws, and the
            // enclosing catches wrap the error in NoWhenBranchException.
            if (hashSet.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            if (!this.initialized.containsKey(cls)) {
                hashSet.add(cls);
                try {
                    Initializer component = (Initializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = component.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class dependency : (List<Class>) dependencies) {
                            if (!this.initialized.containsKey(dependency)) {
                                initialize(dependency, hashSet);
                            }
                        }
                    }
                    Object create = component.create(this.appContext);
                    // The class leaves the in-progress set only after create returns, and then its
                    // result is cached.
                    hashSet.remove(cls);
                    this.initialized.put(cls, create);
                    obj = create;
                } catch (Throwable throwable) {
                    throw new NoWhenBranchException(throwable);
                }
            } else {
                obj = this.initialized.get(cls);
            }
            return obj;
        } finally {
            Trace.endSection();
        }
    }
}
