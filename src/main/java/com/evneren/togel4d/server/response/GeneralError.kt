package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Field errors of a failed request, each a list of messages. */
@Parcelize
data class GeneralError(
    @SerializedName("general") var general: ArrayList<String?>? = null,
    @SerializedName("name") var name: ArrayList<String?>? = null,
    @SerializedName("mobile") var mobile: ArrayList<String?>? = null,
    @SerializedName("email") var email: ArrayList<String?>? = null,
    @SerializedName("password") var password: ArrayList<String?>? = null,
    @SerializedName("confirm_password") var confirmPassword: ArrayList<String?>? = null,
    @SerializedName("current_password") var currentPassword: ArrayList<String?>? = null,
    @SerializedName("ref_code") var refCode: ArrayList<String?>? = null,
    @SerializedName("otp") var otp: ArrayList<String?>? = null,
    @SerializedName("dob") var dob: ArrayList<String?>? = null,
    @SerializedName("amount") var amount: ArrayList<String?>? = null,
    @SerializedName("receipt") var receipt: ArrayList<String?>? = null,
    @SerializedName("product_id") var productId: ArrayList<String?>? = null,
    @SerializedName("provider") var provider: ArrayList<String?>? = null,
    @SerializedName("affiliate_group") var affiliateGroup: ArrayList<String?>? = null,
    @SerializedName("bank_id") var bankId: ArrayList<String?>? = null,
    @SerializedName("bank_account_no") var bankAccountNo: ArrayList<String?>? = null,
    @SerializedName("bank_holder_name") var bankHolderName: ArrayList<String?>? = null,
    @SerializedName("user_id") var userId: ArrayList<String?>? = null,
    @SerializedName("plan_name") var planName: ArrayList<String?>? = null,
) : Parcelable
