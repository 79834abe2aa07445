/*
 * Declares the content and package endpoints: random numbers, reading and updating the package,
 * blogs, promotions and CMS data. Each is a Retrofit call that returns an RxJava Observable of its
 * typed response, and only updatePackage sends a body.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import com.evneren.togel4d.server.body.UpdatePackageParam
import com.evneren.togel4d.server.response.JsonAllBlog
import com.evneren.togel4d.server.response.JsonCmsData
import com.evneren.togel4d.server.response.JsonGetHotRandomNumber
import com.evneren.togel4d.server.response.JsonGetPackageInfo
import com.evneren.togel4d.server.response.JsonPostPackage
import com.evneren.togel4d.server.response.JsonPromotion
import io.reactivex.rxjava3.core.Observable

interface ApiService2 {

    @GET("get-random-number")
    fun getRandomNumber(): Observable<JsonGetHotRandomNumber>

    @POST("update-package")
    fun updatePackage(@Body param: UpdatePackageParam?): Observable<JsonPostPackage>

    @GET("get-package")
    fun getPackageInfo(): Observable<JsonGetPackageInfo>

    @GET("all-blog")
    fun getBlogs(
        @Query("category") category: String?
    ): Observable<JsonAllBlog>

    @GET("get-promotion")
    fun getPromotion(): Observable<JsonPromotion>

    @GET("cms-data")
    fun getCmsData(): Observable<JsonCmsData>

}
