/*
 * Wraps one of four qualified Executors from the container in an ExecutorDispatcher, choosing
 * which by the integer kind fixed at construction. The four static instances cover kinds 0 to 3
 * and share the one create method. create switches on kind and builds a QualifiedType key from a
 * qualifier class and Executor.class. It looks that key up in the container, passes the result
 * through the null check, casts it to Executor and returns a new dispatcher around it. Each call
 * returns a fresh dispatcher, but the executor comes from whatever the container holds under that
 * key.
 */
package app.concurrency;

import app.branoto.security.AppSecurityHelper;

import V4.NullChecks;

import components.InstanceFactory;
import components.QualifiedType;

import dispatchers.ExecutorDispatcher;

import java.util.concurrent.Executor;

import qualifiers.BackgroundQualifier;
import qualifiers.BlockingQualifier;
import qualifiers.LightweightQualifier;
import qualifiers.UiThreadQualifier;

public final class ExecutorProviders implements InstanceFactory {
    public static final ExecutorProviders BACKGROUND = new ExecutorProviders(0);
    public static final ExecutorProviders BLOCKING = new ExecutorProviders(1);
    public static final ExecutorProviders LIGHTWEIGHT = new ExecutorProviders(2);
    public static final ExecutorProviders UI_THREAD = new ExecutorProviders(3);

    /**
     * Selects the branch in create: 0 background, 1 blocking, 2 lightweight, and any other value
     * falls through to the UI-thread branch.
     */
    public final int kind;

    public ExecutorProviders(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(AppSecurityHelper container) {
        Executor executor;
        switch (this.kind) {
            case 0:
                QualifiedType backgroundKey = new QualifiedType(BackgroundQualifier.class, Executor.class);
                Object backgroundExecutor = container.get(backgroundKey);
                // The lookup result goes through the null check before the cast, and the label
                // string only names the checked expression.
                NullChecks.checkExpressionNotNull("c.get(Qualified.qualifie…a, Executor::class.java))", backgroundExecutor);
                executor = (Executor) backgroundExecutor;
                return new ExecutorDispatcher(executor);
            case 1:
                QualifiedType blockingKey = new QualifiedType(BlockingQualifier.class, Executor.class);
                Object blockingExecutor = container.get(blockingKey);
                NullChecks.checkExpressionNotNull("c.get(Qualified.qualifie…a, Executor::class.java))", blockingExecutor);
                executor = (Executor) blockingExecutor;
                return new ExecutorDispatcher(executor);
            case 2:
                QualifiedType lightweightKey = new QualifiedType(LightweightQualifier.class, Executor.class);
                Object lightweightExecutor = container.get(lightweightKey);
                NullChecks.checkExpressionNotNull("c.get(Qualified.qualifie…a, Executor::class.java))", lightweightExecutor);
                executor = (Executor) lightweightExecutor;
                return new ExecutorDispatcher(executor);
            // Covers kind 3, which UI_THREAD uses, and also any kind outside 0 to 2 passed to the
            // public constructor.
            default:
                QualifiedType uiThreadKey = new QualifiedType(UiThreadQualifier.class, Executor.class);
                Object uiThreadExecutor = container.get(uiThreadKey);
                NullChecks.checkExpressionNotNull("c.get(Qualified.qualifie…a, Executor::class.java))", uiThreadExecutor);
                executor = (Executor) uiThreadExecutor;
                return new ExecutorDispatcher(executor);
        }
    }
}
