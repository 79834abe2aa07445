package app.repository

import app.api.ReferralApi
import app.network.ApiClient
import com.evneren.togel4d.server.body.AddAffiliateMemberParam
import com.evneren.togel4d.server.response.JsonBonusCommission
import com.evneren.togel4d.server.response.JsonGetAffiliateGroup
import com.evneren.togel4d.server.response.JsonMyReferralUser
import com.evneren.togel4d.server.response.RootResponse
import io.reactivex.rxjava3.core.Observable

/** The affiliate side: referred users, commissions, groups and new members. */
class Repository {

    /**
     * page and itemsPerPage may be null and are passed on unchanged.
     */
    fun getUserList(page: Int?, itemsPerPage: Int?): Observable<JsonMyReferralUser> =
        ApiClient.create(ReferralApi::class.java, 60L).getReferralUsers(page, itemsPerPage)

    /** The end of the date range comes before its start, as the commission screen passes them. */
    fun getBonusCommission(page: Int?, itemsPerPage: Int?, toDate: String?, fromDate: String?): Observable<JsonBonusCommission> =
        ApiClient.create(ReferralApi::class.java, 60L).getAffiliateCommission(page, itemsPerPage, fromDate, toDate)

    /**
     * Groups are fetched without paging, unlike referred users and commissions.
     */
    fun getAffiliateGroup(): Observable<JsonGetAffiliateGroup> =
        ApiClient.create(ReferralApi::class.java, 60L).getAffiliateGroups()

    fun addAffiliateMember(param: AddAffiliateMemberParam): Observable<RootResponse> =
        ApiClient.create(ReferralApi::class.java, 60L).addAffiliateMember(param)
}
