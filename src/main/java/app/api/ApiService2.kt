package app.api

import L7.Body
import L7.GET
import L7.POST
import L7.Query
import com.evneren.togel4d.server.body.UpdatePackageParam
import com.evneren.togel4d.server.response.JsonAllBlog
import com.evneren.togel4d.server.response.JsonCmsData
import com.evneren.togel4d.server.response.JsonGetHotRandomNumber
import com.evneren.togel4d.server.response.JsonGetPackageInfo
import com.evneren.togel4d.server.response.JsonPostPackage
import com.evneren.togel4d.server.response.JsonPromotion
import y6.Observable

interface ApiService2 {

    @GET("get-random-number")
    fun getRandomNumber(): Observable<JsonGetHotRandomNumber>

    /**
     * Updating uses update-package, while reading uses a different path, get-package.
     */
    @POST("update-package")
    fun updatePackage(@Body param: UpdatePackageParam?): Observable<JsonPostPackage>

    @GET("get-package")
    fun getPackageInfo(): Observable<JsonGetPackageInfo>

    /**
     * The category may be null.
     */
    @GET("all-blog")
    fun getBlogs(
        @Query("category") category: String?
    ): Observable<JsonAllBlog>

    @GET("get-promotion")
    fun getPromotion(): Observable<JsonPromotion>

    @GET("cms-data")
    fun getCmsData(): Observable<JsonCmsData>

}
