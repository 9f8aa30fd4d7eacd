/*
 * Declares the suspend Retrofit calls for accounts, verification codes, the AI square, payment and
 * feedback. Paths are relative to the base URL the Retrofit instance is built with. Because they
 * are suspend functions, each call must run in a coroutine. Under Retrofit's rules, a non-2xx
 * reply throws HttpException instead of returning a body. Bodies and replies are the bean classes
 * imported above.
 */
package app.network

import com.quaravan.quaravan.bean.BaseResponse
import com.quaravan.quaravan.bean.BindPhoneOrEmailBody
import com.quaravan.quaravan.bean.ElleToResponse
import com.quaravan.quaravan.bean.FeedbackBody
import com.quaravan.quaravan.bean.FeedbackResponse
import com.quaravan.quaravan.bean.LoginBody
import com.quaravan.quaravan.bean.LoginResponse
import com.quaravan.quaravan.bean.PaymentBody
import com.quaravan.quaravan.bean.PaymentResponse
import com.quaravan.quaravan.bean.RegisterBody
import com.quaravan.quaravan.bean.ResetPwdBody
import com.quaravan.quaravan.bean.SendCodeBody
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Account, AI square, payment and feedback calls of the view models. type is "Email" or
 * "Mobile"; target is the email or "countryCode phone".
 */
interface AuthApi {

    /**
     * 404 when no account has this target.
     */
    @GET("api/auth/check-account")
    suspend fun checkAccount(@Query("type") type: String, @Query("target") target: String): BaseResponse

    /**
     * Takes the same type and target pair as checkAccount, sent as query parameters.
     */
    @GET("api/auth/verify-account")
    suspend fun verifyAccount(@Query("type") type: String, @Query("target") target: String): BaseResponse

    @POST("api/auth/send-code")
    suspend fun sendCode(@Body body: SendCodeBody): BaseResponse

    /**
     * All four values go in the query string of a GET, not in a request body.
     */
    @GET("api/auth/verify-code")
    suspend fun verifyCode(
        @Query("type") type: String,
        @Query("token") token: String,
        @Query("target") target: String,
        @Query("code") code: String,
    ): BaseResponse

    @POST("api/auth/login")
    suspend fun login(@Body body: LoginBody): LoginResponse

    /**
     * Register answers with the same LoginResponse type as login.
     */
    @POST("api/auth/register")
    suspend fun register(@Body body: RegisterBody): LoginResponse

    @POST("api/auth/reset-password")
    suspend fun resetPwd(@Body body: ResetPwdBody): BaseResponse

    /**
     * Takes no type or target here; the bind request carries only the nested VerifyCodeBody.
     */
    @POST("api/user/bind")
    suspend fun bindPhoneOrEmail(@Body body: BindPhoneOrEmailBody): BaseResponse

    @POST("api/auth/logout")
    suspend fun logout(): BaseResponse

    @DELETE("api/user")
    suspend fun deleteAccount(): BaseResponse

    /**
     * Takes no parameters and returns the whole topic tree in one reply.
     */
    @GET("api/ai-square/topics")
    suspend fun fetchElleTo(): ElleToResponse

    @POST("api/payment")
    suspend fun payment(@Body body: PaymentBody): PaymentResponse

    /**
     * body goes as a JSON part; files are the picked pictures and videos, each a part named "files".
     */
    @Multipart
    @POST("api/feedback")
    suspend fun feedback(@Part("body") body: FeedbackBody, @Part files: List<MultipartBody.Part>): FeedbackResponse
}
