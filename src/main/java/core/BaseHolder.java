/*
 * Holds one untyped value whose meaning is set by an int kind, and gives shimmer, network-call,
 * property and notification helpers that each cast that value to the type they need. Constructors
 * fill value from a fresh Shimmer or ErrorMapper, a ServiceRegistry, repositories from Hilt entry
 * points, a preferences holder or a caller-supplied object, so a helper used on a holder whose
 * value has another type throws ClassCastException. The network helpers are suspending state
 * machines: executeStatusCall, executeResultCall and the two static entries check connectivity and
 * then run executeCall, which invokes the call, checks the response and turns it or a caught
 * exception into a SuccessResult or FailureResult.
 */
package core;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;

import calls.CallContinuation;
import app.network.calls.RequestContinuation;
import calls.ResponseLambdas;
import calls.StatusContinuation;

import clock.Clock;

import dagger.hilt.internal.GeneratedComponentManager;
import components.MainEntryPoint;

import kotlin.coroutines.Continuation;

import crash.CrashReporter;

import dagger.hilt.EntryPoints;

import app.device.event.DeviceEvent;
import app.error.ErrorMapper;

import exceptions.UnmatchedBranchException;

import failures.AppError;
import failures.CancelledError;
import failures.EmptyDataError;
import failures.MessageError;
import failures.NoInternetError;
import failures.NotFoundError;
import failures.ServerError;
import failures.ServiceUnavailableError;
import failures.UnauthorizedError;

import kotlin.jvm.functions.Function1;

import injection.AppComponent;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CancellationException;

import logging.Logger;

import logstub.LogStub;

import mapping.Mapper;
import mapping.MappingFunction;

import measurement.ComponentProvider;
import measurement.Scheduler;
import measurement.ServiceLogger;
import measurement.ServiceMonitor;
import measurement.ServiceRegistry;

import network.ApiResponse;
import network.HttpException;

import notifications.NotificationBuilderAccessor;

import parsing.MalformedDataException;

import preconditions.Preconditions;

import kotlin.reflect.KProperty;

import repository.DeviceRepository;
import repository.UserRepository;

import app.coroutines.steps.ResolvableStep;
import app.coroutines.steps.FailureResult;
import results.StatusFailure;
import results.StatusResult;
import results.StatusSuccess;
import app.coroutines.steps.SuccessResult;

import shimmer.Shimmer;

import text.StringHelper;

import suspension.SuspendMarker;

import text.StringChecks;

import ua.branoto.auto.App;
import ua.branoto.auto.data.branoto.api.BranotoResponse;
import ua.branoto.auto.data.branoto.model.response.device.SharingCheckChangeTimeEntity;

public abstract class BaseHolder implements ComponentProvider {
    /**
     * Decides what value holds in the kind-switching constructors and how toString prints; fixed
     * at construction.
     */
    public final int kind;
    /**
     * Public and mutable; setValue replaces it and then calls afterChange, while a direct write
     * skips that hook.
     */
    public Object value;

    public BaseHolder(int kind) {
        this.kind = kind;
        // Only kinds 5 and 8 get a value here; every other kind leaves value null until it is set.
        switch (kind) {
            case 5:
                value = new Shimmer();
                return;
            case 8:
                value = new ErrorMapper(27);
                return;
            default:
                return;
        }
    }

    /**
     * Bit 4 of defaultsMask overrides allowEmptyData with true: mask 4 with allowEmptyData false
     * runs with allowEmpty true, while mask 0 keeps false. Offline, the call is never invoked and
     * a NoInternetError failure is returned at once.
     */
    public static Object executeMappedCallWithDefaults(BaseHolder source, Function1 dataMapper, boolean allowEmptyData, Function1 call, Continuation continuation, int defaultsMask) {
        ErrorMapper errorMapper = source.getErrorMapper();
        boolean allowEmpty = (defaultsMask & 4) != 0 ? true : allowEmptyData;
        Object result;
        if (App.Companion.getConnected()) {
            // The dataMapper is wrapped in MappingFunction before executeCall uses it; no fallback
            // is passed, so unparsable data always ends in a failure.
            MappingFunction mapper = new MappingFunction(5, dataMapper);
            result = source.executeCall(errorMapper, allowEmpty, call, ResponseLambdas.IS_SUCCESSFUL, null, mapper, continuation);
            // COROUTINE_SUSPENDED passes through untouched so the caller suspends; any other
            // result must be a ResolvableStep or the cast throws.
            if (result != SuspendMarker.COROUTINE_SUSPENDED) {
                result = (ResolvableStep) result;
            }
        } else {
            result = new FailureResult(NoInternetError.INSTANCE);
        }
        return result;
    }

    /**
     * Bit 2 of defaultsMask drops the entity: mask 2 gives no fallback, mask 0 makes entity the
     * value mapped when the response cannot be parsed. Empty data is never allowed here.
     */
    public static Object checkSharingChangeWithDefaults(BaseHolder source, SharingCheckChangeTimeEntity entity, Function1 call, Continuation continuation, int defaultsMask) {
        ErrorMapper errorMapper = source.getErrorMapper();
        SharingCheckChangeTimeEntity fallback = (defaultsMask & 2) != 0 ? null : entity;
        Object result;
        if (App.Companion.getConnected()) {
            // Uses the sharing-specific success check and data mapper instead of IS_SUCCESSFUL.
            result = source.executeCall(errorMapper, false, call, ResponseLambdas.SHARING_SUCCESS_CHECK, fallback, ResponseLambdas.SHARING_DATA_MAPPER, continuation);
            if (result != SuspendMarker.COROUTINE_SUSPENDED) {
                result = (ResolvableStep) result;
            }
        } else {
            result = new FailureResult(NoInternetError.INSTANCE);
        }
        return result;
    }

    /**
     * Only for holders whose value is a ServiceRegistry, such as those from the ServiceRegistry
     * constructor; ensureInitialized runs on the scheduler before its thread check.
     */
    public void checkOnWorkerThread() {
        Scheduler scheduler = ((ServiceRegistry) value).scheduler;
        ServiceRegistry.ensureInitialized(scheduler);
        scheduler.checkOnThread();
    }

    @Override
    public ServiceMonitor getMonitor() {
        throw null;
    }

    @Override
    public Clock getClock() {
        throw null;
    }

    @Override
    public Scheduler getScheduler() {
        throw null;
    }

    @Override
    public Context getContext() {
        throw null;
    }

    @Override
    public ServiceLogger getLogger() {
        throw null;
    }

    public void addCompatExtras(Bundle bundle) {
        // Stores the runtime class name from getClassName, so a subclass writes its own name under
        // the compat template key.
        bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", getClassName());
    }

    /**
     * Fills the Shimmer's colors and positions arrays in place, both of which must hold at least
     * four entries, and returns the same object.
     */
    public Shimmer buildShimmer() {
        Shimmer shimmer = (Shimmer) value;
        int shape = shimmer.shape;
        int[] colors = shimmer.colors;
        // Shape 1 orders colors highlight, highlight, base, base; any other shape puts the
        // highlight in the middle two slots between base colors.
        if (shape != 1) {
            int baseColor = colors[0] = shimmer.baseColor;
            colors[2] = colors[1] = shimmer.highlightColor;
            colors[3] = baseColor;
        } else {
            colors[1] = colors[0] = shimmer.highlightColor;
            colors[3] = colors[2] = shimmer.baseColor;
        }
        float[] positions = shimmer.positions;
        if (shape != 1) {
            // Other shapes center the band on 0.5: intensity 0 and dropoff 0.5 give 0.25, 0.4995,
            // 0.5005, 0.75, each end clamped to the 0 to 1 range; the 0.001 step keeps the middle
            // stops apart.
            positions[0] = Math.max((1.0F - shimmer.intensity - shimmer.dropoff) / 2.0F, 0.0F);
            positions[1] = Math.max((1.0F - shimmer.intensity - 0.001F) / 2.0F, 0.0F);
            positions[2] = Math.min((shimmer.intensity + 1.0F + 0.001F) / 2.0F, 1.0F);
            positions[3] = Math.min((shimmer.intensity + 1.0F + shimmer.dropoff) / 2.0F, 1.0F);
        } else {
            // Shape 1 starts at 0 and ends at 1: intensity 0.2 and dropoff 0.5 give 0, 0.2, 0.7,
            // 1.
            positions[0] = 0.0F;
            positions[1] = Math.min(shimmer.intensity, 1.0F);
            positions[2] = Math.min(shimmer.intensity + shimmer.dropoff, 1.0F);
            positions[3] = 1.0F;
        }
        return shimmer;
    }

    /**
     * Copies each attribute present in the array onto the Shimmer held in value and leaves absent
     * ones unchanged. Checks run as fields are set, so an IllegalArgumentException leaves the
     * earlier fields already updated.
     */
    public BaseHolder consumeAttributes(TypedArray array) {
        boolean hasValue = array.hasValue(3);
        Shimmer shimmer = (Shimmer) value;
        if (hasValue) {
            shimmer.clipToChildren = array.getBoolean(3, shimmer.clipToChildren);
        }
        if (array.hasValue(0)) {
            shimmer.autoStart = array.getBoolean(0, shimmer.autoStart);
        }
        if (array.hasValue(1)) {
            // The float is clamped to 0 to 1, scaled by 255 and truncated into the top byte, while
            // the lower 24 bits of the current color stay: 0.5 gives alpha 127 over the same RGB.
            shimmer.baseColor = (int) (Math.min(1.0F, Math.max(0.0F, array.getFloat(1, 0.3F))) * 255.0F) << 24 | shimmer.baseColor & 0xffffff;
        }
        if (array.hasValue(11)) {
            shimmer.highlightColor = (int) (Math.min(1.0F, Math.max(0.0F, array.getFloat(11, 1.0F))) * 255.0F) << 24 | shimmer.highlightColor & 0xffffff;
        }
        if (array.hasValue(7)) {
            // Read as an int, with the current duration cast to int as default, then widened to
            // long for the negative check.
            long duration = array.getInt(7, (int) shimmer.animationDuration);
            if (duration < 0L) {
                throw new IllegalArgumentException("Given a negative duration: " + duration);
            }
            shimmer.animationDuration = duration;
        }
        if (array.hasValue(14)) {
            shimmer.repeatCount = array.getInt(14, shimmer.repeatCount);
        }
        if (array.hasValue(15)) {
            long repeatDelay = array.getInt(15, (int) shimmer.repeatDelay);
            if (repeatDelay < 0L) {
                throw new IllegalArgumentException("Given a negative repeat delay: " + repeatDelay);
            }
            shimmer.repeatDelay = repeatDelay;
        }
        if (array.hasValue(16)) {
            shimmer.repeatMode = array.getInt(16, shimmer.repeatMode);
        }
        if (array.hasValue(5)) {
            // Only 1, 2 and 3 are kept; any other direction, negatives included, becomes 0.
            int direction = array.getInt(5, shimmer.direction);
            if (direction != 1) {
                if (direction != 2) {
                    if (direction != 3) {
                        shimmer.direction = 0;
                    } else {
                        shimmer.direction = 3;
                    }
                } else {
                    shimmer.direction = 2;
                }
            } else {
                shimmer.direction = 1;
            }
        }
        if (array.hasValue(17)) {
            // Only 1 stays 1; every other shape value becomes 0.
            if (array.getInt(17, shimmer.shape) != 1) {
                shimmer.shape = 0;
            } else {
                shimmer.shape = 1;
            }
        }
        if (array.hasValue(6)) {
            // Dropoff, width, height, intensity and both ratios reject negatives; zero is
            // accepted.
            float dropoff = array.getFloat(6, shimmer.dropoff);
            if (dropoff < 0.0F) {
                throw new IllegalArgumentException("Given invalid dropoff value: " + dropoff);
            }
            shimmer.dropoff = dropoff;
        }
        if (array.hasValue(9)) {
            int dimensionPixelSize = array.getDimensionPixelSize(9, shimmer.fixedWidth);
            if (dimensionPixelSize < 0) {
                throw new IllegalArgumentException(StringHelper.concat("Given invalid width: ", dimensionPixelSize));
            }
            shimmer.fixedWidth = dimensionPixelSize;
        }
        if (array.hasValue(8)) {
            int dimensionPixelSize = array.getDimensionPixelSize(8, shimmer.fixedHeight);
            if (dimensionPixelSize < 0) {
                throw new IllegalArgumentException(StringHelper.concat("Given invalid height: ", dimensionPixelSize));
            }
            shimmer.fixedHeight = dimensionPixelSize;
        }
        if (array.hasValue(13)) {
            float intensity = array.getFloat(13, shimmer.intensity);
            if (intensity < 0.0F) {
                throw new IllegalArgumentException("Given invalid intensity value: " + intensity);
            }
            shimmer.intensity = intensity;
        }
        if (array.hasValue(19)) {
            float widthRatio = array.getFloat(19, shimmer.widthRatio);
            if (widthRatio < 0.0F) {
                throw new IllegalArgumentException("Given invalid width ratio: " + widthRatio);
            }
            shimmer.widthRatio = widthRatio;
        }
        if (array.hasValue(10)) {
            float heightRatio = array.getFloat(10, shimmer.heightRatio);
            if (heightRatio < 0.0F) {
                throw new IllegalArgumentException("Given invalid height ratio: " + heightRatio);
            }
            shimmer.heightRatio = heightRatio;
        }
        if (array.hasValue(18)) {
            // Tilt is stored with no range check, so negative values pass.
            shimmer.tilt = array.getFloat(18, shimmer.tilt);
        }
        // self() lets a subclass return its own instance for chaining.
        return self();
    }

    /**
     * Runs one suspending call and classifies its ApiResponse. The first entry stores the mappers
     * in a RequestContinuation and sets label 1 before invoking call, so a resume finds them
     * there, with the call's outcome in state.result.
     */
    public Object executeRawCall(ErrorMapper errorMapper, Function1 call, Function1 successCheck, Function1 dataMapper, Continuation continuation) {
        RequestContinuation state;
        resolve: {
            // A RequestContinuation with the top bit of label set is reused after the bit is
            // cleared; any other continuation is wrapped in a new RequestContinuation around the
            // caller's.
            if (continuation instanceof RequestContinuation) {
                state = (RequestContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            state = new RequestContinuation(this, continuation);
        }
        Object result = state.result;
        Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int label = state.label;
        Exception failure;
        failed: {
            if (label != 0) {
                // Only labels 0 and 1 are ever set here, so any other value throws.
                if (label != 1) {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                dataMapper = state.dataMapper;
                successCheck = state.successCheck;
                errorMapper = state.errorMapper;
                try {
                    androidx.fragment.app.E_2.y(result);
                } catch (Exception e) {
                    failure = e;
                    break failed;
                }
            } else {
                androidx.fragment.app.E_2.y(result);
                try {
                    state.errorMapper = errorMapper;
                    state.successCheck = successCheck;
                    state.dataMapper = dataMapper;
                    state.label = 1;
                    result = call.invoke(state);
                    // Returning the marker hands control back; the call later resumes this method
                    // through state, with its response in state.result.
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    failure = e;
                    break failed;
                }
            }
            try {
                ApiResponse response = (ApiResponse) result;
                // successCheck decides between mapping the body into a SuccessResult and asking
                // errorMapper for a FailureResult; a result that is not an ApiResponse throws
                // ClassCastException and takes the exception path.
                boolean booleanValue = (Boolean) successCheck.invoke(response);
                if (booleanValue) {
                    Object data = dataMapper.invoke(response.body);
                    return new SuccessResult(data);
                }
                if (booleanValue) {
                    throw new UnmatchedBranchException(0);
                }
                AppError error = errorMapper.mapResponse(response);
                return new FailureResult(error);
            } catch (Exception e) {
                failure = e;
            }
        }
        // Every caught Exception ends here: it is logged, its stack trace printed, and
        // ErrorMapper.mapException turns it into the failure. Throwables that are not Exceptions
        // are not caught.
        Logger.INSTANCE.tag("qwe");
        failure.getLocalizedMessage();
        LogStub.log();
        failure.printStackTrace();
        AppError error = ErrorMapper.mapException(failure);
        return new FailureResult(error);
    }

    /**
     * Like executeRawCall but for BranotoResponse, with its own outcome per exception type, an
     * allowEmptyData rule and fallbackData for unparsable responses. The five parameters besides
     * call are saved in the CallContinuation before the call so a resume can restore them.
     */
    public Object executeCall(ErrorMapper errorMapper, boolean allowEmptyData, Function1 call, Function1 successCheck, Object fallbackData, Function1 dataMapper, Continuation continuation) {
        CallContinuation state;
        resolve: {
            if (continuation instanceof CallContinuation) {
                state = (CallContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            state = new CallContinuation(this, continuation);
        }
        Object result = state.result;
        Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int label = state.label;
        ResolvableStep dataResult;
        HttpException httpException;
        httpFailed: {
            cancelled: {
                MalformedDataException malformed;
                malformedData: {
                    Exception failure;
                    failed: {
                        CancellationException cancellation;
                        // Catches are ordered HttpException, CancellationException,
                        // MalformedDataException, then any other Exception; each jumps to the
                        // handler after its labeled block.
                        if (label != 0) {
                            if (label != 1) {
                                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                            }
                            allowEmptyData = state.allowEmptyData;
                            dataMapper = state.dataMapper;
                            fallbackData = state.fallbackData;
                            successCheck = state.successCheck;
                            errorMapper = state.errorMapper;
                            try {
                                androidx.fragment.app.E_2.y(result);
                            } catch (HttpException e) {
                                httpException = e;
                                break httpFailed;
                            } catch (CancellationException e) {
                                cancellation = e;
                                break cancelled;
                            } catch (MalformedDataException e) {
                                malformed = e;
                                break malformedData;
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                        } else {
                            androidx.fragment.app.E_2.y(result);
                            try {
                                state.errorMapper = errorMapper;
                                state.successCheck = successCheck;
                                state.fallbackData = fallbackData;
                                state.dataMapper = dataMapper;
                                state.allowEmptyData = allowEmptyData;
                                state.label = 1;
                                result = call.invoke(state);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } catch (HttpException e) {
                                httpException = e;
                                break httpFailed;
                            } catch (CancellationException e) {
                                cancellation = e;
                                break cancelled;
                            } catch (MalformedDataException e) {
                                malformed = e;
                                break malformedData;
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                        }
                        try {
                            BranotoResponse response = (BranotoResponse) result;
                            if ((Boolean) successCheck.invoke(response)) {
                                Object data = dataMapper.invoke(response.getData());
                                SuccessResult success = new SuccessResult(data);
                                dataResult = success;
                                String message = response.getMessage();
                                // A null or blank message is stored as null, so callers see a
                                // message only when it has text.
                                success.message = message != null && !StringChecks.isBlank(message) ? response.getMessage() : null;
                                return dataResult;
                            }
                            // Reached only when successCheck fails. A code other than 200, or
                            // none, maps the response; code 200 with null data and allowEmptyData
                            // false gives EmptyDataError; code 200 otherwise also maps the
                            // response, so with allowEmptyData true, code 200 and null data go to
                            // errorMapper.
                            Integer code = response.getCode();
                            if (code == null || code.intValue() != 200) {
                                DeviceEvent error = errorMapper.mapResponse(response);
                                return new FailureResult(error);
                            }
                            if (!allowEmptyData && response.getData() == null) {
                                EmptyDataError error = EmptyDataError.INSTANCE;
                                return new FailureResult(error);
                            }
                            DeviceEvent error = errorMapper.mapResponse(response);
                            return new FailureResult(error);
                        } catch (HttpException e) {
                            httpException = e;
                            break httpFailed;
                        } catch (CancellationException e) {
                            cancellation = e;
                            break cancelled;
                        } catch (MalformedDataException e) {
                            malformed = e;
                            break malformedData;
                        } catch (Exception e) {
                            failure = e;
                        }
                    }
                    // Other exceptions are printed, logged under this tag and mapped; unlike
                    // malformed data they are not sent to CrashReporter.
                    failure.printStackTrace();
                    Logger.INSTANCE.tag("BaseNetworkDataSource");
                    failure.getLocalizedMessage();
                    LogStub.log();
                    AppError error = ErrorMapper.mapException(failure);
                    return new FailureResult(error);
                }
                // unparsable data falls back to the given default when there is one
                if (fallbackData != null) {
                    Object data = dataMapper.invoke(fallbackData);
                    return new SuccessResult(data);
                }
                // Without a fallback, malformed data is logged, recorded with CrashReporter and
                // mapped to a failure.
                Logger.INSTANCE.tag("BaseNetworkDataSource");
                malformed.getLocalizedMessage();
                LogStub.log();
                CrashReporter.getInstance().recordException(malformed);
                AppError error = ErrorMapper.mapException(malformed);
                return new FailureResult(error);
            }
            // Cancellation is returned as a CancelledError failure instead of being rethrown, and
            // nothing is logged.
            CancelledError error = CancelledError.INSTANCE;
            return new FailureResult(error);
        }
        // The HTTP status picks the error: 401 gives UnauthorizedError, 404 NotFoundError, 500
        // ServerError, 501 to 503 the shared ServiceUnavailableError, and any other code, 504 for
        // example, a MessageError with the exception's errorMessage.
        int code = httpException.code;
        AppError error;
        if (code != 401) {
            if (code != 404) {
                switch (code) {
                    case 500:
                        error = new ServerError();
                        break;
                    case 501:
                    case 502:
                    case 503:
                        error = ServiceUnavailableError.INSTANCE;
                        break;
                    default:
                        {
                            String errorMessage = httpException.errorMessage;
                            error = new MessageError(errorMessage);
                            break;
                        }
                }
            } else {
                error = new NotFoundError();
            }
        } else {
            error = new UnauthorizedError(null);
        }
        dataResult = new FailureResult(error);
        return dataResult;
    }

    /**
     * Valid only when value is an ErrorMapper, as it is for kind 8 from the int constructor; both
     * static call entries rely on this.
     */
    public ErrorMapper getErrorMapper() {
        return (ErrorMapper) value;
    }

    /**
     * The mapper this source's failed answers go through: its ErrorMapper, unless a source keeps
     * another one.
     */
    public Mapper getClient() {
        return getErrorMapper();
    }

    /**
     * getValue and setValue let the holder act as a property delegate; the property argument is
     * not read.
     */
    public Object getValue(KProperty property) {
        return value;
    }

    /**
     * Always an empty map, whatever value holds.
     */
    public Map toMap() {
        return Collections.emptyMap();
    }

    @Override
    public String toString() {
        // Only kind 4 prints its value; every other kind uses the default Object text.
        switch (kind) {
            case 4:
                return "ObservableProperty(value=" + value + ")";
            default:
                return super.toString();
        }
    }

    public void setValue(KProperty property, Object newValue) {
        Object oldValue = value;
        value = newValue;
        // afterChange runs after the field is written, so it finds the new value in value and the
        // old one only as an argument.
        afterChange(property, oldValue, newValue);
    }

    /**
     * Maps executeCall's result to a StatusSuccess, which drops the data, or a StatusFailure with
     * the same error.
     */
    public Object executeStatusCall(ErrorMapper errorMapper, Function1 call, Continuation continuation) {
        StatusContinuation state;
        resolve: {
            if (continuation instanceof StatusContinuation) {
                state = (StatusContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            state = new StatusContinuation(this, continuation);
        }
        Object result = state.result;
        Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int label = state.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            androidx.fragment.app.E_2.y(result);
        } else {
            androidx.fragment.app.E_2.y(result);
            // Connectivity is checked on the first entry only; a resumed run skips it and goes
            // straight to the result.
            if (!App.Companion.getConnected()) {
                return new StatusFailure(NoInternetError.INSTANCE);
            }
            ResponseLambdas mapper = ResponseLambdas.STATUS_MAPPER;
            state.label = 1;
            // Passing this method's StatusContinuation lets executeCall wrap it, so when the call
            // resumes, control comes back here with label 1. Empty data is allowed and
            // STATUS_MAPPER maps whatever arrives.
            result = executeCall(errorMapper, true, call, ResponseLambdas.IS_SUCCESSFUL, null, mapper, state);
            if (result == suspended) {
                return suspended;
            }
        }
        ResolvableStep dataResult = (ResolvableStep) result;
        StatusResult status;
        if (dataResult instanceof SuccessResult) {
            status = new StatusSuccess();
        } else {
            // Any ResolvableStep that is neither a success nor a failure throws.
            if (!(dataResult instanceof FailureResult)) {
                throw new UnmatchedBranchException(0);
            }
            status = new StatusFailure(((FailureResult) dataResult).error);
        }
        return status;
    }

    /**
     * Keeps no state of its own: it hands the caller's continuation to executeCall, so after a
     * suspension the final ResolvableStep goes straight to the caller. Offline it returns a
     * NoInternetError failure without calling.
     */
    public Object executeResultCall(ErrorMapper errorMapper, Function1 call, Continuation continuation) {
        ResolvableStep dataResult;
        if (App.Companion.getConnected()) {
            ResponseLambdas mapper = ResponseLambdas.RESULT_MAPPER;
            Object result = executeCall(errorMapper, true, call, ResponseLambdas.IS_SUCCESSFUL, null, mapper, continuation);
            if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                return result;
            }
            dataResult = (ResolvableStep) result;
        } else {
            dataResult = new FailureResult(NoInternetError.INSTANCE);
        }
        return dataResult;
    }

    public BaseHolder(int kind, Object value) {
        // Stores both as given, with no check that value suits the kind.
        this.kind = kind;
        this.value = value;
    }

    public BaseHolder(ServiceRegistry registry) {
        kind = 3;
        // Fails before anything is stored if registry is null; kind is always 3 here.
        Preconditions.checkNotNull(registry);
        value = registry;
    }

    public BaseHolder(GeneratedComponentManager<?> manager, int kind) {
        this.kind = kind;
        // Each branch fetches MainEntryPoint from the manager's generated component and casts it
        // to AppComponent; kind 2 creates a repository, kind 7 takes the device repository and any
        // other kind the user repository.
        switch (kind) {
            case 2:
                value = ((AppComponent) (MainEntryPoint) EntryPoints.get(manager.generatedComponent(), MainEntryPoint.class)).createRepository();
                return;
            case 7:
                value = (DeviceRepository) ((AppComponent) (MainEntryPoint) EntryPoints.get(manager.generatedComponent(), MainEntryPoint.class)).deviceRepositoryProvider.get();
                return;
            default:
                value = (UserRepository) ((AppComponent) (MainEntryPoint) EntryPoints.get(manager.generatedComponent(), MainEntryPoint.class)).userRepositoryProvider.get();
                return;
        }
    }

    /**
     * A holder over the app's session preferences (the widget store's): value is a RepositoryHolder
     * whose repository is the PreferencesStorage of the application context the signed-in
     * component belongs to.
     */
    public BaseHolder(app.network.LazyHolder mainComponentManager, int kind) {
        // kind is kept as given; value is built the same way for every kind.
        this.kind = kind;
        app.di2.RepositoryProvider provider = dagger.hilt.EntryPoints.get(mainComponentManager.getInstance(), app.di2.RepositoryProvider.class);
        this.value = new app.device.remote.RepositoryHolder(new ui.compat.PreferencesStorage(provider.appComponent.application.context));
    }

    /** Runs after setValue has stored the new value; no kind here does more. */
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
    }

    /** Adds this kind's part to a notification being built; no kind here adds any. */
    public void apply(NotificationBuilderAccessor builder) {
    }

    /** Only a key manager makes keys. */
    public com.google.crypto.tink.shaded.protobuf.AbstractMessageLite createKey(com.google.crypto.tink.shaded.protobuf.AbstractMessageLite keyFormat) {
        // Fails with the runtime class name in the message.
        throw new UnsupportedOperationException("Not a key manager: " + getClass().getName());
    }

    /** The class name written into a notification's compat extras. */
    public String getClassName() {
        return getClass().getName();
    }

    /** What consumeAttributes returns, for chained calls. */
    public BaseHolder self() {
        return this;
    }

    /** Only a key manager reads key formats. */
    public com.google.crypto.tink.shaded.protobuf.AbstractMessageLite parseKeyFormat(com.google.crypto.tink.shaded.protobuf.ByteString serialized) {
        throw new UnsupportedOperationException("Not a key manager: " + getClass().getName());
    }

    /** Only a key manager accepts a key format. */
    public void validateKeyFormat(com.google.crypto.tink.shaded.protobuf.AbstractMessageLite keyFormat) throws GeneralSecurityException {
        // Unlike createKey and parseKeyFormat, this one fails with the checked
        // GeneralSecurityException its signature declares.
        throw new GeneralSecurityException("Not a key manager: " + getClass().getName());
    }
}
