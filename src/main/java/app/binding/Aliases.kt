package app.binding

// Names callers read for classes that exist under another name (the same thing, joined at no cost).
// One layout each: the add-commission-plan form, the order detail, the profile page (screen and
// tab), the referral share tab, the register form, the edit-profile form, the add-member form,
// the package-info dialog, the bet-one confirmation list, the withdraw form, the splash text.
typealias ActivityAddCommissionPlanBinding = ResultFormBinding
/**
 * Both plan names resolve to ResultFormBinding at compile time. A change to that class changes
 * every screen using either name.
 */
typealias CommissionPlanBinding = ResultFormBinding
typealias ActivityOrderDetailBinding = OrderDetailBinding
/**
 * The screen and the tab share one binding, so the profile layout must keep the same views for
 * both uses.
 */
typealias ActivityProfileBinding = DetailPanelBinding2
typealias FragmentProfileBinding = DetailPanelBinding2
typealias ProfileBinding = DetailPanelBinding2
typealias FragmentReferralBinding = BottomTransactionsNotiLayoutBinding
typealias FragmentValidationInputBinding = BetFormBinding
typealias EditProfileBinding = BetInputBinding
typealias AddNewMemberBinding = FourSpinnerBinding
typealias ActivityAddNewMemberBinding = FourSpinnerBinding
typealias NewMemberBinding = FourSpinnerBinding
typealias ItemBinding = DialogPackageInfoBinding
typealias ActivityBetOneConfirmationBinding = HeaderListBinding
typealias BetOneConfirmationBinding = HeaderListBinding
typealias ActivityWithdrawBinding = LinearFormBinding
typealias CustomSplashScreenBinding = ConstraintTextBinding
typealias PhoneFormBinding = RelativeSpinnerButtonBinding
typealias TransferBinding = RelativeSpinnerPairBinding
typealias SpinnerPickerBinding = LinearRecyclerBinding
/**
 * This shares RelativeSpinnerButtonBinding with PhoneFormBinding, so the two screens cannot
 * diverge in views without splitting the target.
 */
typealias ActivityResetPasswordBinding = RelativeSpinnerButtonBinding
typealias ActivitySpinnerProviderPickerBinding = LinearContainerBinding
