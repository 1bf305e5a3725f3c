package calls;

import app.coroutines.steps.EmptyModel;

import kotlin.jvm.functions.Function1;

import network.ApiResponse;

import ua.branoto.auto.data.branoto.api.BranotoResponse;
import ua.branoto.auto.data.branoto.model.response.device.SharingCheckChangeTimeEntity;

/**
 * The checks and mappers BaseHolder's calls are made with, one per kind. A check takes the
 * answer and tells whether it is a success; a mapper turns the answer's data into the result's.
 */
public final class ResponseLambdas implements Function1<Object, Object> {

    /** An answer with code 200 (a plain HTTP answer: any 2xx). */
    public static final ResponseLambdas IS_SUCCESSFUL = new ResponseLambdas(0);
    /** A sharing check succeeds only with code 200 and data. */
    public static final ResponseLambdas SHARING_SUCCESS_CHECK = new ResponseLambdas(1);
    /** The sharing check's data as it came (a SharingCheckChangeTimeEntity, or null). */
    public static final ResponseLambdas SHARING_DATA_MAPPER = new ResponseLambdas(2);
    /** A status call keeps no data. */
    public static final ResponseLambdas STATUS_MAPPER = new ResponseLambdas(3);
    /** A result call keeps the data as it came. */
    public static final ResponseLambdas RESULT_MAPPER = new ResponseLambdas(4);

    public final int kind;

    private ResponseLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                if (value instanceof ApiResponse) {
                    return ((ApiResponse) value).isSuccessful();
                }
                return ((BranotoResponse) value).isSuccessful();
            case 1: {
                BranotoResponse response = (BranotoResponse) value;
                return response.isSuccessful() && response.getData() != null;
            }
            case 2:
                return (SharingCheckChangeTimeEntity) value;
            case 3:
                return EmptyModel.INSTANCE;
            default:
                return value;
        }
    }
}
