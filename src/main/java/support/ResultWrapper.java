package support;

import android.content.Context;
import android.content.SharedPreferences;

import app.coroutines.steps.DataFlowError;
import app.coroutines.steps.DataFlowValue;
import app.coroutines.steps.DeferredAction;
import app.coroutines.steps.FailureResult;
import app.coroutines.steps.SuccessResult;

import kotlin.jvm.functions.Function1;

import org.osmdroid.config.Configuration;

/**
 * The map library's configuration, under the name App uses: init loads it from the given
 * preferences (user agent, tile cache paths ...). mapResult turns a remote call's step result into
 * the outcome screens read.
 */
public final class ResultWrapper {
    private static final ResultWrapper INSTANCE = new ResultWrapper();

    private ResultWrapper() {}

    public static ResultWrapper getInstance() {
        return INSTANCE;
    }

    public void init(Context context, SharedPreferences preferences) {
        Configuration.getInstance().load(context, preferences);
    }

    /**
     * A remote call's step result as the outcome screens read: a success's data through mapper
     * into a DataFlowValue, a failure's error into a DataFlowError.
     */
    public static DeferredAction mapResult(Object result, Function1 mapper) {
        if (result instanceof SuccessResult) {
            return new DataFlowValue(mapper.invoke(((SuccessResult) result).data));
        }
        if (result instanceof FailureResult) {
            return new DataFlowError(((FailureResult) result).error);
        }
        throw new IllegalArgumentException("Not a step result: " + result);
    }
}
