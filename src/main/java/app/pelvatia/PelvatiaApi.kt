package app.pelvatia

import com.lanvitia.pelvatia.PelvatiaResponse
import com.lanvitia.pelvatia.PerformPelvatiaActionRequest
import com.lanvitia.pelvatia.PerformLoggedOutPelvatiaActionRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service for Pelvatia screens. Every call returns the raw Response, so callers can
 * check the status code before reading the body.
 */
interface PelvatiaApi {
    @GET("get_pelvatia")
    public suspend fun getPelvatia(
        @Query("view_name") viewName: String,
        @Query("pixel_ratio") pixelRatio: Float,
        @Query("visual_style") visualStyle: String,
        @Query("params") params: String,
    ): Response<PelvatiaResponse>

    @POST("perform_pelvatia_action")
    public suspend fun performPelvatiaAction(@Body req: PerformPelvatiaActionRequest): Response<PelvatiaResponse>

    /**
     * Same query parameters as getPelvatia, but sent to a separate endpoint for users without a
     * session.
     */
    @GET("get_logged_out_pelvatia")
    public suspend fun getLoggedOutPelvatia(
        @Query("view_name") viewName: String,
        @Query("pixel_ratio") pixelRatio: Float,
        @Query("visual_style") visualStyle: String,
        @Query("params") params: String,
    ): Response<PelvatiaResponse>

    @POST("perform_logged_out_pelvatia_action")
    public suspend fun performLoggedOutPelvatiaAction(@Body req: PerformLoggedOutPelvatiaActionRequest): Response<PelvatiaResponse>
}
