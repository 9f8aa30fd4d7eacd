package app.network

import com.quaravan.quaravan.bean.BaseResponse
import com.quaravan.quaravan.bean.CheckVersionResponse
import com.quaravan.quaravan.bean.CheckNoteAssetsBody
import com.quaravan.quaravan.bean.CheckNoteAssetsResponse
import com.quaravan.quaravan.bean.CloudFolderListResponse
import com.quaravan.quaravan.bean.CloudFolderResponse
import com.quaravan.quaravan.bean.CloudNoteListResponse
import com.quaravan.quaravan.bean.CloudNoteResponse
import com.quaravan.quaravan.bean.CreateCloudNoteBody
import com.quaravan.quaravan.bean.ConfigResponse
import com.quaravan.quaravan.bean.IpInfoResponse
import com.quaravan.quaravan.bean.UpdateFolderBody
import com.quaravan.quaravan.bean.UserInfoResponse
import com.quaravan.quaravan.bean.WriteTypeResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The app's own backend, relative to NetClient's base URL. Every reply is the
 * {statusCode, message, data} envelope; a non-2xx status throws retrofit2.HttpException with an
 * ErrorResponse body.
 */
interface ApiService {

    @GET("api/ping")
    suspend fun ping(): BaseResponse

    @GET("api/config")
    suspend fun getConfig(): ConfigResponse

    @GET("api/ip-info")
    suspend fun getIpInfo(): IpInfoResponse

    @GET("api/write-types")
    suspend fun getWriteTypes(): WriteTypeResponse

    /**
     * logined is false when the request carries no valid token.
     */
    @GET("api/user/info")
    suspend fun getUserInfo(): UserInfoResponse

    /** data.forceUpdate is true only when a newer version was published as forced. */
    @GET("api/app/version")
    suspend fun checkVersion(@Query("version") version: String): CheckVersionResponse

    @GET("api/notes")
    suspend fun getNotes(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): CloudNoteListResponse

    @DELETE("api/notes/{id}")
    suspend fun deleteNote(@Path("id") id: Int): BaseResponse

    @POST("api/notes/assets/check")
    suspend fun checkNoteAssets(@Body body: CheckNoteAssetsBody): CheckNoteAssetsResponse

    @GET("api/folders")
    suspend fun getFolders(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): CloudFolderListResponse

    @POST("api/folders/update")
    suspend fun updateFolder(@Body body: UpdateFolderBody): CloudFolderResponse

    @DELETE("api/folders/{id}")
    suspend fun deleteFolder(@Path("id") id: Int): BaseResponse

    /** Creates or updates the note keyed by body.localId; the server sets its updateTime. */
    @POST("api/notes")
    suspend fun createNote(@Body body: CreateCloudNoteBody): CloudNoteResponse

    @PUT("api/notes/{id}/text")
    suspend fun uploadNoteText(@Path("id") id: Int, @Body text: RequestBody): BaseResponse

    @GET("api/notes/{id}/text")
    suspend fun downloadNoteText(@Path("id") id: Int): ResponseBody

    @PUT("api/notes/assets/{filename}")
    suspend fun uploadNoteAsset(@Path("filename") filename: String, @Query("md5") md5: String, @Body file: RequestBody): BaseResponse

    @GET("api/notes/assets/{filename}")
    suspend fun downloadNoteAsset(@Path("filename") filename: String): ResponseBody
}
