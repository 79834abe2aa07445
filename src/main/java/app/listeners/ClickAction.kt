/*
 * Routes one callback to one of many UI actions, chosen by the integer type code given at
 * construction. As an RxJava Consumer, accept casts the shared target, and often the emitted
 * value, to the classes that branch expects. It then finishes or starts activities, adds fragments
 * or dialogs, sets view text, or pushes values into view-model subjects. The password and phone
 * branches share one order: wire validation subscriptions, check the error holders, emit a loading
 * state, then subscribe to the API call. As a tab configuration strategy, the same object titles
 * tabs from a target list.
 */
package app.listeners

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import io.reactivex.rxjava3.functions.Consumer
import affiliate.ReferralViewModel
import affiliate.SignatureViewModel
import affiliate.UserListViewModel

import app.api.ApiService
import app.base.LoadingState
import app.binding.AddNewMemberBinding
import app.binding.BetOneConfirmationBinding
import app.binding.CustomSplashScreenBinding
import app.binding.EditProfileBinding
import app.binding.ProfileBinding
import app.callback.CallbackDispatcher
import app.callback.NonBlankStringPredicate
import app.parcel.DialogHelper
import app.callback.NonEmptyStringPredicate
import app.callback.NonEmptyTextPredicate
import app.callback.PackageInfoViewModel
import app.callback.PasswordViewModel
import app.callback.ResponseHandler
import app.callback.SwitchLambda
import app.di.UiCallbackLambda
import app.dialog.ReferralFragment
import app.dialog.ShareResultFragment
import app.dialog.TextInputDialog
import app.dialog.UserActionDialog
import app.network.ApiClient
import app.parcel.HostFragment
import app.register.CurrencyViewModel
import app.register.SpinnerListConsumer
import app.register.StringLengthCheck
import app.result.ui.ResultDetailFragment
import app.ui.MainFragment2
import app.ui.PartnershipListFragment

import authenticate.register.LoginFragment
import authenticate.register.RegisterFragment

import extension.ViewExtension

import ui.adapter.UserListAdapter

import app.util.ValidationUtils
import app.util.ViewUtils

import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log

import com.evneren.togel4d.base.BaseWebViewActivity
import com.evneren.togel4d.base.BaseWebViewModel
import com.evneren.togel4d.common.model.CommonDialogModel
import com.evneren.togel4d.module.account.model.ReferralModel
import com.evneren.togel4d.module.account.ui.activity.EditProfileActivity
import com.evneren.togel4d.module.account.ui.activity.ProfileActivity
import com.evneren.togel4d.module.authenticate.ui.activity.CurrencyActivity
import com.evneren.togel4d.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.togel4d.module.authenticate.ui.activity.ResetPasswordActivity
import com.evneren.togel4d.module.authenticate.ui.activity.SplashScreenActivity
import com.evneren.togel4d.module.bet.ui.activity.BetOneConfirmationActivity
import com.evneren.togel4d.module.bet.ui.activity.BetThreeActivity
import com.evneren.togel4d.module.bet.ui.activity.BetTwoActivity
import com.evneren.togel4d.module.bet.ui.activity.HowToBetThreeActivity
import com.evneren.togel4d.module.main.ui.activity.BlogActivity
import com.evneren.togel4d.server.body.ChangePasswordParams
import com.evneren.togel4d.server.body.ResetPasswordParams
import com.evneren.togel4d.server.response.AData
import com.evneren.togel4d.server.response.Currency
import com.evneren.togel4d.server.response.GetAffiliateGroupData
import com.evneren.togel4d.server.response.GetPackageInfoCover
import com.evneren.togel4d.server.response.UserBank
import com.evneren.togel4d.server.response.UserList
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evneren.togel4d.R

/**
 * Shared callback object; [type] selects which action runs against [target].
 */
class ClickAction(@JvmField val target: Any, @JvmField val type: Int) :
	Consumer<Any>,
	TabLayoutMediator.TabConfigurationStrategy {

	/**
	 * Each type expects its own target and value types; a mismatch throws ClassCastException. Any
	 * type without its own branch does nothing.
	 */
	override fun accept(value: Any) {
		// Codes 7, 17, 20 and 26 have no branch in this when.
		when (type) {
			0 -> {
				val editProfileActivity = target as EditProfileActivity
				editProfileActivity.finish()
			}

			1 -> {
				val binding = target as EditProfileBinding
				val currency = value as Currency
				binding.mobileInput.setCountryCode(currency.mobileCode, currency.flag)
			}

			2 -> {
				val binding = target as ProfileBinding
				// The list is untyped; only its first element is ever cast to UserBank, so later
				// elements are never checked.
				val userBank = value as ArrayList<*>

				// The bank and account layouts use isNotEmpty while the empty text uses isEmpty,
				// so the two conditions are always opposite for the same list.
				ViewExtension.setVisibleOrGone(userBank.isNotEmpty(), false, binding.bankLayout)
				ViewExtension.setVisibleOrGone(userBank.isNotEmpty(), false, binding.accountLayout)

				binding.emptyText.visibility = ViewUtils.toVisibility(userBank.isEmpty(), false)

				if (userBank.isNotEmpty()) {
					// Only the first bank account is shown; with the nullable cast, a null first
					// element passes null to each text setter instead of throwing.
					binding.bankNameText.setTextViewValue((userBank.firstOrNull() as UserBank?)?.bankName)
					binding.bankHolderText.setTextViewValue((userBank.firstOrNull() as UserBank?)?.bankHolderName)
					binding.accountNumberText.setTextViewValue((userBank.firstOrNull() as UserBank?)?.bankAccNo)
				}
			}

			3 -> {
				val obj = target as ProfileActivity
				val detail = value as GetPackageInfoCover
				// The subject's current value may be null if nothing has been emitted yet, and it
				// is stored in the bundle unchanged.
				val stringValue = obj.stringSubject.value

				val frag = HostFragment()
				val bundle = Bundle()
				// The hosted fragment receives the subject text under "STRING" and the package
				// detail under "OBJECT"; arguments are set before the fragment is added.
				bundle.putString("STRING", stringValue)
				bundle.putParcelable("OBJECT", detail)
				frag.arguments = bundle

				val fm = obj.supportFragmentManager
				ViewUtils.addFragment(frag, fm)
			}

			4 -> {
				val pwdVM = target as PasswordViewModel
				val currentPassword = pwdVM.currentPasswordInput
				// The three input streams are each mapped through their own predicate and wired to
				// their own error holder, and this wiring runs on every call, before validateAll
				// reads the holders.
				pwdVM.subscribeCombined(currentPassword.map(NonBlankStringPredicate.instanceZero)) { DialogHelper.notifyResult(R.string.field_invalid, it as Boolean, null, 2, pwdVM.currentPasswordError) }
				val newPassword = pwdVM.newPasswordInput
				pwdVM.subscribeCombined(newPassword.map(NonEmptyStringPredicate.instanceZero)) { DialogHelper.notifyResult(R.string.field_invalid, it as Boolean, null, 2, pwdVM.newPasswordError) }
				val confirmPassword = pwdVM.confirmPasswordInput
				pwdVM.subscribeCombined(confirmPassword.map(NonEmptyTextPredicate.instanceZero)) { DialogHelper.notifyResult(R.string.confirm_password_required, it as Boolean, null, 2, pwdVM.confirmPasswordError) }

				// The request is built only when validateAll returns true for the list of all
				// three error holders.
				if (ValidationUtils.validateAll(
						listOf(
							pwdVM.currentPasswordError,
							pwdVM.newPasswordError,
							pwdVM.confirmPasswordError,
						),
					)
				) {
					// The four nulls are overwritten by the setters below, which copy each input's
					// current value.
					val params = ChangePasswordParams(null, null, null, null)
					params.setCurrentPassword(currentPassword.value)
					params.setNewPassword(newPassword.value)
					params.setConfirmPassword(confirmPassword.value)
					// The leading "" makes this String concatenation, so for current "abc" and new
					// "xyz" the signed text is "abcxyz", and a null value becomes the text "null".
					params.setSignature(pwdVM.signatureManager.sign("" + currentPassword.value + newPassword.value))

					// The loading state is emitted before the request is subscribed, and the two
					// handler objects built with code 0 are passed in the order
					// subscribeWithCallbacks takes them.
					pwdVM.pageState.onNext(LoadingState.DISPLAY_LOADING)
					pwdVM.subscribeWithCallbacks(
						ApiClient.create(ApiService::class.java, 60L).changePassword(params),
						ResponseHandler(pwdVM, 0),
						SwitchLambda(pwdVM, 0),
					)
				}
			}

			5 -> {
				val viewModel = target as PackageInfoViewModel
				val text = value as String
				viewModel.textSubject.onNext(text)
			}

			6 -> {
				val binding = target as AddNewMemberBinding
				val cover = value as GetAffiliateGroupData
				binding.firstInput.setEditTextText(cover.name)
			}

			8 -> {
				val fragment = target as ShareResultFragment
				val text = value as String
				// An empty string skips the share chooser and shows a message from a raw string
				// resource id instead.
				if (text.length > 0) {
					// A plain-text ACTION_SEND intent goes through a chooser with a null title, so
					// the user picks the receiving app.
					val intent = Intent("android.intent.action.SEND")
					intent.setType("text/plain")
					intent.putExtra("android.intent.extra.TEXT", text)
					fragment.startActivity(Intent.createChooser(intent, null))
				} else {
					fragment.showMessage(fragment.getString(2131821085))
				}
			}

			9 -> {
				val view = target as ReferralFragment
				val userList = value as ArrayList<UserList>
				// The adapter holder's value may be null, and then the list is silently dropped; a
				// non-null value of another class throws on the cast.
				val adapter = view.adapter.value as UserListAdapter?
				adapter?.addItems(userList)
			}

			10 -> {
				val obj = target as UserActionDialog
				val userId = value as String

				val inputDialog = TextInputDialog()
				val bundle = Bundle()
				bundle.putString("STRING", userId)
				inputDialog.arguments = bundle

				ViewUtils.addFragment(inputDialog, obj.parentFragmentManager)
				obj.dismissAllowingStateLoss()
			}

			11 -> {
				val viewModel = target as ReferralViewModel
				// The emitted value is ignored, and nothing is emitted when either the referral
				// cover or its referrer link is null.
				val cover = viewModel.referralCover.value
				if (cover != null) {
					val referrerLink = cover.referrerLink
					if (referrerLink != null) {
						viewModel.shareLinkEvent.onNext(referrerLink)
					}
				}
			}

			12 -> {
				val viewModel = target as UserListViewModel
				val userList = value as UserList
				viewModel.userListEvent.onNext(userList)
			}

			13 -> {
				val obj = target as SignatureViewModel
				obj.refreshEvent.onNext(Unit)
			}

			14 -> {
				val currencyActivity = target as CurrencyActivity

				val intent = Intent(currencyActivity.packageContext, CustomSplashScreenActivity::class.java)
				// NEW_TASK together with CLEAR_TASK clears the existing task, so the splash screen
				// starts as the root of a fresh back stack.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
				currencyActivity.startActivity(intent)
			}

			15 -> {
				val obj = target as CustomSplashScreenActivity
				// Ask for the notification permission first on Android 13+
				if (Build.VERSION.SDK_INT >= 33) {
					// A result other than 0 (PERMISSION_GRANTED) triggers a request with code 1
					// and returns, so this call emits nothing on refreshEvents.
					if (ContextCompat.checkSelfPermission(obj, "android.permission.POST_NOTIFICATIONS") != 0) {
						val permissions = arrayOf("android.permission.POST_NOTIFICATIONS")
						ActivityCompat.requestPermissions(obj, permissions, 1)
						return
					}
				}
				// Below API 33, or once the permission is granted, the refresh is emitted straight
				// away.
				obj.refreshEvents.onNext(Unit)
			}

			16 -> {
				val binding = target as CustomSplashScreenBinding
				val message = value as String
				binding.messageText.setText(message)
			}

			18 -> {
				val loginFragment = target as LoginFragment
				loginFragment.startActivity(Intent(loginFragment.fragmentContext(), ResetPasswordActivity::class.java))
			}

			19 -> {
				val needToSignupFragment = target as RegisterFragment
				val u = value as BaseWebViewModel
				val intent = Intent(needToSignupFragment.fragmentContext(), BaseWebViewActivity::class.java)
				intent.putExtra("URL", u.url)
				intent.putExtra("TITLE_ID", u.titleId)
				needToSignupFragment.startActivity(intent)
			}


			21 -> {
				val forgotPasswordA = target as CurrencyViewModel
				// The phone text is taken from messageEvent on the view model, and the value
				// passed to accept is ignored.
				val phone = forgotPasswordA.messageEvent

				// check for validation
				forgotPasswordA.subscribeCombined(phone.map(StringLengthCheck.nonEmptyInstance), SpinnerListConsumer(forgotPasswordA, 1))

				// Only validateEvent is checked here, so the request depends on that one holder
				// alone.
				if (ValidationUtils.validateAll(listOf(forgotPasswordA.validateEvent))) {
					val forgotPasswordParams = ResetPasswordParams(null)
					// The selected currency's mobile code is prefixed to the phone text, so code
					// "44" and input "7000" give "447000"; with no currency the prefix is empty.
					forgotPasswordParams.mobile = forgotPasswordA.currencySelected.value?.mobileCode.orEmpty() + phone.value

					forgotPasswordA.pageState.onNext(LoadingState.DISPLAY_LOADING)
					// Here a CallbackDispatcher with code 7 comes before a ResponseHandler with
					// code 6, the reverse of the classes used in branch 4.
					forgotPasswordA.subscribeWithCallbacks(
						ApiClient.create(ApiService::class.java, 60L).forgotPassword(forgotPasswordParams),
						CallbackDispatcher(forgotPasswordA, 7),
						ResponseHandler(forgotPasswordA, 6),
					)
				}
			}

			22 -> {
				val binding = target as BetOneConfirmationBinding
				val text = value as String
				binding.labelText.setText(text)
			}

			23 -> {
				val obj = target as BetOneConfirmationActivity
				val aData = value as AData

				// The result detail reaches the dialog as a Parcelable under "OBJECT".
				val detailsFragment = ResultDetailFragment()
				val bundle = Bundle()
				bundle.putParcelable("OBJECT", aData)
				detailsFragment.arguments = bundle
				// The dialog is shown with the fragment class's simple name as its tag.
				detailsFragment.show(obj.supportFragmentManager, ResultDetailFragment::class.java.simpleName)
			}

			24 -> {
				val obj = target as BetThreeActivity
				obj.startActivity(Intent(obj.packageContext, HowToBetThreeActivity::class.java))
				// Zero for both resources turns off the enter and exit animations for this
				// transition.
				obj.overridePendingTransition(0, 0)
			}

			25 -> {
				val obj = target as BetTwoActivity
				obj.finish()
			}

			27 -> {
				val fragment = target as PartnershipListFragment
				val url = value as String
				// The string is parsed without checks and handed to whatever app handles
				// ACTION_VIEW for that URI.
				fragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
			}

			28 -> {
				val v = target as MainFragment2
				v.startActivity(Intent(v.requireContext(), BlogActivity::class.java))
				// The blog activity is started before this fragment is dismissed.
				v.dismiss()
			}

		}
	}

	/**
	 * The target must be a list whose element at each tab position is a ReferralModel; a tab's
	 * content description is set from the title only when the tab has none and the title is not
	 * empty, while the tab text is always set to the title, even a null one.
	 */
	override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
		val models = target as ArrayList<*>
		val title = (models[position] as ReferralModel).title
		if (TextUtils.isEmpty(tab.contentDescription) && !TextUtils.isEmpty(title)) {
			tab.view.setContentDescription(title)
		}
		tab.text = title
	}
}
