/*
 * Holds one referred user's record as the server sends it, ready to pass between Android
 * components. Gson fills each property from the JSON key named in its SerializedName alias
 * (imported as JsonFieldName). Renaming a Kotlin property is therefore harmless, but editing a key
 * string breaks the mapping. Every property is nullable, so a missing key leaves null rather than
 * failing. Parcelize then makes the whole object Parcelable.
 */
package com.evneren.togel4d.server.response

import com.google.gson.annotations.SerializedName as JsonFieldName
import com.evneren.togel4d.common.model.Num
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import android.os.Parcelable

@Parcelize
data class ReferralUser(
    @JsonFieldName("admin_remark") val adminRemark: @RawValue Any?,
    @JsonFieldName("aff_rank") val affRank: @RawValue Any?,
    @JsonFieldName("affiliate_group_id") val affiliateGroupId: @RawValue Any?,
    @JsonFieldName("auto_transfer") val autoTransfer: Num?,
    @JsonFieldName("benefit_setting") val benefitSetting: String?,
    @JsonFieldName("browser") val browser: String?,
    @JsonFieldName("country") val country: String?,
    @JsonFieldName("created_at") val createdAt: String?,
    @JsonFieldName("currency") val currency: String?,
    @JsonFieldName("custom_benefit") val customBenefit: String?,
    @JsonFieldName("dob") val dob: String?,
    @JsonFieldName("email") val email: String?,
    @JsonFieldName("email_verified_at") val emailVerifiedAt: @RawValue Any?,
    @JsonFieldName("first_deposit_date") val firstDepositDate: @RawValue Any?,
    @JsonFieldName("gender") val gender: String?,
    @JsonFieldName("id") val id: Num?,
    @JsonFieldName("lang") val lang: String?,
    @JsonFieldName("last_deposit_date") val lastDepositDate: @RawValue Any?,
    @JsonFieldName("last_login_at") val lastLoginAt: String?,
    @JsonFieldName("last_login_ip") val lastLoginIp: String?,
    @JsonFieldName("legend_status") val legendStatus: @RawValue Any?,
    @JsonFieldName("login_api_token") val loginApiToken: @RawValue Any?,
    @JsonFieldName("manual_verified") val manualVerified: Num?,
    @JsonFieldName("manual_verified_by") val manualVerifiedBy: Num?,
    @JsonFieldName("mobile") val mobile: String?,
    @JsonFieldName("mobile_verification_code") val mobileVerificationCode: @RawValue Any?,
    @JsonFieldName("mobile_verified_at") val mobileVerifiedAt: @RawValue Any?,
    @JsonFieldName("name") val name: String?,
    @JsonFieldName("os") val os: String?,
    @JsonFieldName("rank") val rank: Num?,
    @JsonFieldName("ref") val ref: Num?,
    @JsonFieldName("ref_code") val refCode: String?,
    @JsonFieldName("referral_source") val referralSource: String?,
    @JsonFieldName("status") val status: String?,
    @JsonFieldName("updated_at") val updatedAt: String?,
    @JsonFieldName("user_type") val userType: String?,
    @JsonFieldName("username") val username: String?
) : Parcelable
