/*
 * Declares account endpoints for registration and login, phone checks, SMS and email codes with
 * their confirmations, and password recovery. Each is a suspend-style POST with its own request
 * model. Registration and login return a TokenEntity and getRecoveryCodes returns a
 * ResponseRecoveryCodesEntity. Every other call returns untyped data inside BranotoResponse.
 */
package api;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ua.branoto.auto.data.branoto.api.BranotoResponse;
import ua.branoto.auto.data.branoto.model.response.user.ResponseRecoveryCodesEntity;
import ua.branoto.auto.data.branoto.model.response.user.TokenEntity;
import ua.branoto.auto.domain.model.request.user.RequestCheckPhoneModel;
import ua.branoto.auto.domain.model.request.user.RequestEmailCodeModel;
import ua.branoto.auto.domain.model.request.user.RequestEmailValidationModel;
import ua.branoto.auto.domain.model.request.user.RequestLoginModel;
import ua.branoto.auto.domain.model.request.user.RequestPasswordRecoveryModel;
import ua.branoto.auto.domain.model.request.user.RequestRecoveryCodesModel;
import ua.branoto.auto.domain.model.request.user.RequestRecoveryConfirmModel;
import ua.branoto.auto.domain.model.request.user.RequestRegistrationModel;
import ua.branoto.auto.domain.model.request.user.RequestSmsCodeModel;
import ua.branoto.auto.domain.model.request.user.RequestSmsValidationModel;

public interface UserAuthService {

    /**
     * Registration and login both yield TokenEntity, so one mapping handles the result of either
     * call.
     */
    @POST("user/registration")
    Object register(@Body RequestRegistrationModel requestRegistrationModel, Continuation<? super BranotoResponse<TokenEntity>> continuation);

    @POST("user/recovery/set/password")
    Object setRecoveryPassword(@Body RequestPasswordRecoveryModel requestPasswordRecoveryModel, Continuation<? super BranotoResponse<Object>> continuation);

    @POST("user/get/email_code")
    Object requestEmailCode(@Body RequestEmailCodeModel requestEmailCodeModel, Continuation<? super BranotoResponse<Object>> continuation);

    /**
     * This is the only call here under the v1_3 prefix, as with DeviceService.getState, and the
     * only recovery step with a typed reply.
     */
    @POST("v1_3/user/recovery/get/code")
    Object getRecoveryCodes(@Body RequestRecoveryCodesModel requestRecoveryCodesModel, Continuation<? super BranotoResponse<ResponseRecoveryCodesEntity>> continuation);

    @POST("user/check/phone")
    Object checkPhone(@Body RequestCheckPhoneModel requestCheckPhoneModel, Continuation<? super BranotoResponse<Object>> continuation);

    /**
     * SMS and email code requests are separate from confirmPhone and confirmEmail, which take
     * their own validation models.
     */
    @POST("user/get/sms_code")
    Object requestSmsCode(@Body RequestSmsCodeModel requestSmsCodeModel, Continuation<? super BranotoResponse<Object>> continuation);

    @POST("user/login")
    Object login(@Body RequestLoginModel requestLoginModel, Continuation<? super BranotoResponse<TokenEntity>> continuation);

    /**
     * Recovery uses getRecoveryCodes, checkRecoveryCode and setRecoveryPassword, each with its own
     * model. Nothing in this interface enforces an order between them.
     */
    @POST("user/recovery/check/code")
    Object checkRecoveryCode(@Body RequestRecoveryConfirmModel requestRecoveryConfirmModel, Continuation<? super BranotoResponse<Object>> continuation);

    @POST("user/confirm/phone")
    Object confirmPhone(@Body RequestSmsValidationModel requestSmsValidationModel, Continuation<? super BranotoResponse<Object>> continuation);

    @POST("user/confirm/email")
    Object confirmEmail(@Body RequestEmailValidationModel requestEmailValidationModel, Continuation<? super BranotoResponse<Object>> continuation);
}
