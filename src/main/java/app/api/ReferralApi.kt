/*
 * Declares the referral and affiliate endpoints: paged referral users, commission-plan master data
 * and creation, paged and date-filtered affiliate commission, referral details and custom name,
 * and affiliate groups with member adding. Each is a Retrofit call returning an RxJava Observable,
 * and every POST body here is non-null.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import com.evneren.togel4d.server.body.AddAffiliateMemberParam
import com.evneren.togel4d.server.body.AddCommPlanParam
import com.evneren.togel4d.server.body.ReferralCustomNameParam
import com.evneren.togel4d.server.response.JsonAddCommPlanMasterData
import com.evneren.togel4d.server.response.JsonBonusCommission
import com.evneren.togel4d.server.response.JsonGetAffiliateGroup
import com.evneren.togel4d.server.response.JsonMyReferralUser
import com.evneren.togel4d.server.response.JsonReferral
import com.evneren.togel4d.server.response.RootResponse
import io.reactivex.rxjava3.core.Observable

interface ReferralApi {
    /**
     * page and item_per_page are left out of the query when null. For example, page=2 and
     * itemsPerPage=20 give referral-user-list?page=2&item_per_page=20.
     */
    @GET("referral-user-list")
    fun getReferralUsers(
        @Query("page") page: Int?,
        @Query("item_per_page") itemsPerPage: Int?
    ): Observable<JsonMyReferralUser>

    @GET("addCommPlanMasterData")
    fun getAddCommPlanMasterData(): Observable<JsonAddCommPlanMasterData>

    @POST("addCommPlan")
    fun addCommPlan(@Body param: AddCommPlanParam): Observable<RootResponse>

    /**
     * Uses the same paging pair as getReferralUsers, plus fdate and tdate sent as the given
     * strings. Any null value is omitted from the query.
     */
    @GET("affiliate-commission")
    fun getAffiliateCommission(
        @Query("page") page: Int?,
        @Query("item_per_page") itemsPerPage: Int?,
        @Query("fdate") fdate: String?,
        @Query("tdate") tdate: String?
    ): Observable<JsonBonusCommission>

    @GET("referral")
    fun getReferral(): Observable<JsonReferral>

    @POST("referral-custom-name")
    fun setReferralCustomName(@Body param: ReferralCustomNameParam): Observable<RootResponse>

    @GET("list-aff-group")
    fun getAffiliateGroups(): Observable<JsonGetAffiliateGroup>

    @POST("add-new-member")
    fun addAffiliateMember(@Body param: AddAffiliateMemberParam): Observable<RootResponse>
}
