/*
 * Turns backend answers and failed network calls into app-level results. For backend answers, the
 * variant fixed at construction chooses which table of backend codes mapResponse uses to pick a
 * DeviceEvent. Codes not in a table fall back to a MessageEvent, or, for variant 1, to the base
 * mapper. For failures, mapResponse(ApiResponse) and the static mapException reduce HTTP answers
 * and thrown exceptions to an AppError, and both share mapStatus for the status-code cases.
 */
package app.error;

import app.widget.BaseMapper;

import V4.Intrinsics;

import retrofit2.Response;

import com.google.gson.GsonBuilder;

import app.device.event.DebugEvent;

import failures.AppError;

import handler.ErrorHandler;

import mapping.Mapper;
import failures.CancelledError;
import failures.NoInternetError;
import failures.NotFoundError;
import failures.ServerError;
import failures.ServiceUnavailableError;
import failures.UnauthorizedError;

import network.ApiResponse;
import app.device.event.DeviceEvent;
import app.device.event.ErrorEvent;
import app.device.event.InfoEvent;
import app.device.event.MessageEvent;
import app.device.event.NoticeEvent;
import app.device.event.TraceEvent;
import app.device.event.WarningEvent;

import app.device.commands.ErrorWithCause;
import app.device.commands.Failure;
import app.device.commands.MessageError;
import app.device.commands.Warning;

import auth.checkphone.CheckPhoneDataModel;

import com.google.gson.internal.Primitives;

import com.google.gson.reflect.TypeToken;

import ua.branoto.auto.data.branoto.api.BranotoResponse;
import ua.branoto.auto.data.branoto.model.response.auth.CheckPhoneDataEntity;

public final class ErrorMapper extends BaseMapper implements ErrorHandler, Mapper {
    /**
     * Selects the code table used by mapResponse(BranotoResponse), and whether handleCallback
     * checks its argument for null.
     */
    public final int variant;

    public ErrorMapper(int variant) {
        super(27);
        this.variant = variant;
    }

    @Override // app.widget.BaseMapper
    public DeviceEvent handleCallback(Response deviceCallback) {
        switch (this.variant) {
            case 1:
                Intrinsics.checkNotNullParameter("response", deviceCallback);
                return super.handleCallback(deviceCallback);
            default:
                return super.handleCallback(deviceCallback);
        }
    }

    @Override // app.widget.BaseMapper
    public final DeviceEvent mapResponse(BranotoResponse branotoResponse) {
        DeviceEvent noticeEvent;
        CheckPhoneDataEntity checkPhoneDataEntity;
        CheckPhoneDataModel checkPhoneDataModel;
        // Every code comparison below also checks for null, so an answer without a code never
        // matches a specific code and falls through to each variant's fallback.
        switch (this.variant) {
            case 0:
                String message = branotoResponse.getMessage();
                Integer code = branotoResponse.getCode();
                // For example, 1014 and 1016 both give ErrorEvent, 1015 gives WarningEvent, 1025
                // gives InfoEvent, and 1020 or a null code gives MessageEvent, all carrying the
                // answer's message.
                return (code != null && code.intValue() == 1014) || (code != null && code.intValue() == 1016) ? new ErrorEvent(message) : (code != null && code.intValue() == 1015) ? new WarningEvent(message) : (code != null && code.intValue() == 1025) ? new InfoEvent(message) : new MessageEvent(message);
            case 1:
                Integer code2 = branotoResponse.getCode();
                if (code2 != null && code2.intValue() == 1001) {
                    return new NoticeEvent(branotoResponse.getMessage());
                }
                if (code2 != null && code2.intValue() == 1002) {
                    try {
                        // The data payload is turned into text and parsed as CheckPhoneDataEntity.
                        // Absent data becomes the text "null", which Gson parses to null. A parse
                        // failure is caught, so either way the model is null rather than an
                        // exception being thrown.
                        Object parsed = new GsonBuilder().create().fromJson(String.valueOf(branotoResponse.getData()), TypeToken.get(CheckPhoneDataEntity.class));
                        checkPhoneDataEntity = (CheckPhoneDataEntity) Primitives.wrap(CheckPhoneDataEntity.class).cast(parsed);
                    } catch (Exception unused) {
                        checkPhoneDataEntity = null;
                    }
                    String message2 = branotoResponse.getMessage();
                    if (checkPhoneDataEntity != null) {
                        Boolean isDeviceSettingsAvailable = checkPhoneDataEntity.isDeviceSettingsAvailable();
                        // If the flag is missing from the payload, it counts as false.
                        checkPhoneDataModel = new CheckPhoneDataModel(isDeviceSettingsAvailable != null ? isDeviceSettingsAvailable.booleanValue() : false);
                    } else {
                        checkPhoneDataModel = null;
                    }
                    return new ErrorWithCause(message2, checkPhoneDataModel);
                }
                if (code2 != null && code2.intValue() == 1003) {
                    return new Warning(branotoResponse.getMessage());
                }
                if (code2 != null && code2.intValue() == 1004) {
                    return new Failure(branotoResponse.getMessage());
                }
                // Codes 1005 and 1006 both give MessageError. Every other code not handled above
                // goes to the base mapper.
                if ((code2 == null || code2.intValue() != 1005) && (code2 == null || code2.intValue() != 1006)) {
                    return super.mapResponse(branotoResponse);
                }
                noticeEvent = new MessageError(branotoResponse.getMessage());
                return noticeEvent;
            case 2:
                String message3 = branotoResponse.getMessage();
                Integer code3 = branotoResponse.getCode();
                // Only 1021 gives DebugEvent. Any other code, or a null code, gives a MessageEvent
                // with the same message.
                return (code3 == null || code3.intValue() != 1021) ? new MessageEvent(message3) : new DebugEvent(message3);
            default:
                String message4 = branotoResponse.getMessage();
                Integer code4 = branotoResponse.getCode();
                // Used for every variant other than 0, 1 and 2. Only 1998 gives TraceEvent.
                return (code4 == null || code4.intValue() != 1998) ? new MessageEvent(message4) : new TraceEvent(message4);
        }
    }

    /**
     * A plain HTTP answer that is not a success: the backend's message when its body is a backend
     * answer, otherwise the status code's error.
     */
    public final AppError mapResponse(ApiResponse response) {
        // A body of any other type, or no body at all, falls back to the status code and HTTP
        // message.
        if (response.body instanceof BranotoResponse) {
            BranotoResponse branotoResponse = (BranotoResponse) response.body;
            return new failures.MessageError(branotoResponse.getMessage());
        }
        return mapStatus(response.code, response.message);
    }

    /**
     * What a call that threw ended with. An HTTP error answer gives the backend's message when its
     * error body holds one, otherwise the error of its status code; no connection gives
     * NoInternetError, cancellation CancelledError, anything else the exception's message.
     */
    public static AppError mapException(Throwable exception) {
        if (exception instanceof retrofit2.HttpException) {
            retrofit2.HttpException httpException = (retrofit2.HttpException) exception;
            Response<?> response = httpException.response();
            String message = null;
            // OkHttp's string call consumes the error body, so later code that reads this response
            // again finds it already used.
            if (response != null && response.errorBody() != null) {
                try {
                    // A body that parses but has no message also leaves message null, and so takes
                    // the status-code route.
                    BranotoResponse parsed = new GsonBuilder().create().fromJson(response.errorBody().string(), BranotoResponse.class);
                    if (parsed != null) {
                        message = parsed.getMessage();
                    }
                } catch (Exception ignored) {
                    // not a backend answer: the status code decides
                }
            }
            if (message != null) {
                return new failures.MessageError(message);
            }
            return mapStatus(httpException.code(), httpException.message());
        }
        // The app's own HttpException already carries a code and a message, so no body is parsed.
        if (exception instanceof network.HttpException) {
            network.HttpException httpException = (network.HttpException) exception;
            return mapStatus(httpException.code, httpException.errorMessage);
        }
        // Cancellation is tested before the connection errors, so a cancelled call always gives
        // CancelledError and never a message.
        if (exception instanceof java.util.concurrent.CancellationException) {
            return CancelledError.INSTANCE;
        }
        // A host that cannot be resolved, a refused connection and a timeout are all treated as
        // having no internet.
        if (exception instanceof java.net.UnknownHostException || exception instanceof java.net.ConnectException
                || exception instanceof java.net.SocketTimeoutException) {
            return NoInternetError.INSTANCE;
        }
        // getLocalizedMessage is null for an exception with no message, so the resulting
        // MessageError may carry null.
        return new failures.MessageError(exception.getLocalizedMessage());
    }

    /** 401, 404, 500 and 501 to 503 have their own errors; any other code carries the message. */
    private static AppError mapStatus(int code, String message) {
        // For example, 502 gives ServiceUnavailableError and 403 gives MessageError with the
        // message, while 404 and 500 discard the message entirely.
        switch (code) {
            case 401:
                return new UnauthorizedError(message);
            case 404:
                return new NotFoundError();
            case 500:
                return new ServerError();
            case 501:
            case 502:
            case 503:
                return ServiceUnavailableError.INSTANCE;
            default:
                return new failures.MessageError(message);
        }
    }
}
