/*
 * Hosts the registration form. It inflates and binds the form views, turns field text changes,
 * clicks and social sign-in results into inputs for RegisterViewModel2, and renders the view
 * model's outputs through small consumer objects created with kind numbers. The Facebook and
 * Google sign-ins each end by emitting socialRegisterEvent with a SocialRegisterModel, or
 * errorEvent, and both events are forwarded to the view model. An affiliate link from the
 * arguments is emitted in onCreate and subscribed in onViewCreated. onViewCreated wires every
 * stream first and emits viewReadyEvent last.
 */
package authenticate.register

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import app.affiliate.SwitchCallback
import app.affiliate.ContextHolder
import app.base.BaseFragment
import app.binding.BetFormBinding
import app.binding.LoginCardBinding
import app.callback.CallbackDispatcher
import app.credentialerrors.NoAccountException
import app.exception.ServerException
import app.credentials.CredentialClient
import app.credentials.CredentialRequest
import app.googleid.IdTokenCredential
import app.googleid.IdTokenParsingException
import app.googleid.SignInOption
import app.listeners.ActivityCallbackDispatcher
import app.listeners.ClickAction
import app.listeners.CallbackDispatcher as DispatchCallback
import app.parcel.ParcelableCallbacks
import app.register.AffiliateHandler
import app.register.LoginPageHandler
import app.register.RegisterActionConsumer
import app.register.RegisterEventConsumer
import app.register.RegisterViewModel2
import app.sociallogin.LoginCallbackManager
import app.state.EventSubject
import app.state.MutableState
import app.util.IndexedClickableSpan
import app.util.LiveDataFactory
import app.util.ViewUtils
import com.evneren.togel4d.R
import com.evneren.togel4d.common.view.CustomSpinnerEditText
import com.evneren.togel4d.module.authenticate.model.AffiliateLinkModel
import com.evneren.togel4d.module.authenticate.model.SocialRegisterModel
import com.facebook.login.LoginManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.viewModel

// Classes: RegisterFragment
class RegisterFragment : BaseFragment<ViewBinding>() {
    /**
     * Collects activity results for the Facebook LoginManager. Each Facebook card click registers
     * a new FacebookLoginCallback2 on it.
     */
    val callbackManager: LoginCallbackManager = com.facebook.CallbackManager.Factory.create()
    /**
     * Resolved lazily through Koin on first access.
     */
    val viewModel by viewModel<RegisterViewModel2>()
    /**
     * Receives the affiliate link in onCreate, before onViewCreated subscribes AffiliateHandler
     * kind 0 to it.
     */
    val affiliateLinkEvent: MutableState<AffiliateLinkModel> =
        LiveDataFactory.createState()
    /**
     * Emitted by the Facebook Graph callback and by signInWithGoogle with the social account's id
     * and name. It is forwarded to LoginPageHandler kind 4.
     */
    val socialRegisterEvent: EventSubject<SocialRegisterModel> =
        LiveDataFactory.createEvent()
    /**
     * Forwarded to RegisterActionConsumer kind 4. Nothing in this class emits it.
     */
    val navigateEvent: EventSubject<Unit> = LiveDataFactory.createEvent()
    /**
     * Emitted by the social sign-in paths when they fail or are cancelled, and forwarded to
     * RegisterActionConsumer kind 5.
     */
    val errorEvent: EventSubject<Unit> = LiveDataFactory.createEvent()

    /** This screen, for the view model's hostHandleEvent. */
    fun hostHandle(): RegisterFragment = this

    /** The app context holder, whose context resolves the terms link colour. */
    fun appSession(): ContextHolder = contextHolder
    /**
     * Inflates the register layout without attaching it and builds a BetFormBinding by hand,
     * checking each required view in turn. The first missing view throws NullPointerException
     * naming its resource. The three guidelines and the top image are checked but not kept. The
     * footer is bound separately as a LoginCardBinding. The root is cast to NestedScrollView, so
     * the layout's root must be one.
     */
    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding {
        val root = inflater.inflate(R.layout.layout_register, viewGroup, false)
        val binding: BetFormBinding
        val firstSpinner = root.findViewById<CustomSpinnerEditText>(R.id.firstSpinner)
        if (firstSpinner != null) {
            val secondSpinner = root.findViewById<CustomSpinnerEditText>(R.id.secondSpinner)
            if (secondSpinner != null) {
                if (root.findViewById<Guideline>(R.id.startGuideline) != null) {
                    if (root.findViewById<Guideline>(R.id.topGuideline) != null) {
                        if (root.findViewById<Guideline>(R.id.verticalGuideline) != null) {
                            val thirdSpinner =
                                root.findViewById<CustomSpinnerEditText>(R.id.thirdSpinner)
                            if (thirdSpinner != null) {
                                val joinButton = root.findViewById<MaterialButton>(R.id.joinButton)
                                if (joinButton != null) {
                                    if (root.findViewById<ImageView>(R.id.topImageView) != null) {
                                        val fourthSpinner =
                                            root.findViewById<CustomSpinnerEditText>(R.id.fourthSpinner)
                                        if (fourthSpinner != null) {
                                            val fifthSpinner =
                                                root.findViewById<CustomSpinnerEditText>(R.id.fifthSpinner)
                                            if (fifthSpinner != null) {
                                                val sixthSpinner =
                                                    root.findViewById<CustomSpinnerEditText>(R.id.sixthSpinner)
                                                if (sixthSpinner != null) {
                                                    // The footer holds the WhatsApp, Google and Facebook
                                                    // cards and the login button that onViewCreated
                                                    // wires.
                                                    val findViewById = root.findViewById<View>(R.id.footer)
                                                    if (findViewById != null) {
                                                        val bind = LoginCardBinding.bind(findViewById)
                                                        val textView =
                                                            root.findViewById<MaterialTextView>(R.id.termAndConditionTextView)
                                                        if (textView != null) {
                                                            binding = BetFormBinding(
                                                                root as NestedScrollView, firstSpinner, secondSpinner, thirdSpinner, joinButton, fourthSpinner, fifthSpinner, sixthSpinner,
                                                                bind, textView
                                                            )
                                                        } else {
                                                            throw NullPointerException("Missing required view with ID: ".plus(
                                                                    root.resources.getResourceName(
                                                                        R.id.termAndConditionTextView
                                                                    )
                                                                )
                                                            )
                                                        }
                                                    } else {
                                                        throw NullPointerException("Missing required view with ID: ".plus(
                                                                root.resources.getResourceName(
                                                                    R.id.footer
                                                                )
                                                            )
                                                        )
                                                    }
                                                } else {
                                                    throw NullPointerException("Missing required view with ID: ".plus(
                                                            root.resources.getResourceName(
                                                                R.id.sixthSpinner
                                                            )
                                                        )
                                                    )
                                                }
                                            } else {
                                                throw NullPointerException("Missing required view with ID: ".plus(
                                                        root.resources.getResourceName(
                                                            R.id.fifthSpinner
                                                        )
                                                    )
                                                )
                                            }
                                        } else {
                                            throw NullPointerException("Missing required view with ID: ".plus(
                                                    root.resources.getResourceName(
                                                        R.id.fourthSpinner
                                                    )
                                                )
                                            )
                                        }
                                    } else {
                                        throw NullPointerException("Missing required view with ID: ".plus(
                                                root.resources.getResourceName(
                                                    R.id.topImageView
                                                )
                                            )
                                        )
                                    }
                                } else {
                                    throw NullPointerException("Missing required view with ID: ".plus(
                                            root.resources.getResourceName(
                                                R.id.joinButton
                                            )
                                        )
                                    )
                                }
                            } else {
                                throw NullPointerException("Missing required view with ID: ".plus(
                                        root.resources.getResourceName(
                                            R.id.thirdSpinner
                                        )
                                    )
                                )
                            }
                        } else {
                            throw NullPointerException("Missing required view with ID: ".plus(
                                    root.resources.getResourceName(
                                        R.id.verticalGuideline
                                    )
                                )
                            )
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: ".plus(
                                root.resources.getResourceName(
                                    R.id.topGuideline
                                )
                            )
                        )
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ".plus(
                            root.resources.getResourceName(
                                R.id.startGuideline
                            )
                        )
                    )
                }
            } else {
                throw NullPointerException("Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.secondSpinner
                        )
                    )
                )
            }
        } else {
            throw NullPointerException("Missing required view with ID: ".plus(
                    root.resources.getResourceName(
                        R.id.firstSpinner
                    )
                )
            )
        }
        return binding
    }

    /**
     * Shows the footer only while at least one social card is VISIBLE; INVISIBLE counts as hidden.
     * Call it again after changing any card's visibility. Example: once onViewCreated sets Google
     * to GONE, the footer stays shown as long as WhatsApp or Facebook is still VISIBLE.
     */
    fun updateSocialLayout() {
        // Throws if called while no view is bound.
        val binding = this.binding as BetFormBinding?
        val footer = binding!!.footer
        val root = footer.root
        val isAtLeastOneSocialVisible =
            footer.whatsappCardView.visibility == View.VISIBLE ||
                footer.googleCardView.visibility == View.VISIBLE ||
                footer.facebookCardView.visibility == View.VISIBLE
        ViewUtils.setVisible(root, isAtLeastOneSocialVisible, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, or without an AffiliateLinkModel under "OBJECT", nothing is emitted.
        arguments?.let { bundle ->
            val affiliateLinkModel: AffiliateLinkModel? = when {
                // From Android 13 the lookup goes through ParcelableCallbacks, and its non-safe
                // cast throws if another type comes back. Older versions use the deprecated
                // untyped getParcelable, where the safe cast yields null instead.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                    ParcelableCallbacks.affiliateLinkParcelable(bundle) as AffiliateLinkModel?

                else -> {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable("OBJECT") as? AffiliateLinkModel
                }
            }
            affiliateLinkModel?.let { affiliateLinkEvent.emit(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val formBinding = this.binding as BetFormBinding?
        val binding = formBinding!!.footer
        binding.loginButton.setFragment(this)
        // The Google card starts hidden, so updateSocialLayout recomputes the footer's visibility
        // from the other two cards.
        binding.googleCardView.visibility = View.GONE
        updateSocialLayout()
        // Every click registers a fresh FacebookLoginCallback2 on callbackManager before starting
        // the login with only the public_profile read permission. The outcome arrives through that
        // callback.
        binding.facebookCardView.setOnClickListener {
            LoginManager.getInstance()
                .registerCallback(callbackManager, FacebookLoginCallback2(this))
            LoginManager.getInstance()
                .logInWithReadPermissions(this, listOf("public_profile"))
        }
        val viewModel = this.viewModel
        bindViewModel(viewModel)
        // View model inputs
        viewModel.hostHandleEvent.emit(hostHandle())
        // Each subscribeMain pairs a source with a consumer. The same consumer class appears with
        // different kind numbers for different streams, so the number, not the class, tells which
        // stream it serves.
        viewModel.subscribeMain(
            affiliateLinkEvent,
            AffiliateHandler(viewModel, 0)
        )
        // viewReadyEvent is emitted at the end of this method, after this subscription exists.
        viewModel.subscribeMain(viewReadyEvent, RegisterActionConsumer(viewModel, 6))
        // The fourth field carries the mobile number. Its text goes to LoginPageHandler kind 0,
        // and its prefix tap and extra button are wired further down.
        viewModel.subscribeMain(
            formBinding.fourthSpinner.textChanges(),
            LoginPageHandler(viewModel, 0)
        )
        viewModel.subscribeMain(
            formBinding.secondSpinner.textChanges(),
            RegisterActionConsumer(viewModel, 0)
        )
        viewModel.subscribeMain(
            formBinding.sixthSpinner.textChanges(),
            RegisterEventConsumer(
                viewModel,
                0
            )
        )
        viewModel.subscribeMain(
            formBinding.firstSpinner.textChanges(),
            AffiliateHandler(viewModel, 1)
        )
        viewModel.subscribeMain(
            formBinding.thirdSpinner.textChanges(),
            LoginPageHandler(viewModel, 1)
        )
        // selectedCurrency is rendered back onto this same field by RegisterBindConsumer kind 1,
        // which sets the mobile prefix and flag.
        viewModel.subscribeMain(
            formBinding.fourthSpinner.mobilePrefixThrottleClick,
            RegisterActionConsumer(viewModel, 1)
        )
        // Make the primary-coloured parts of the terms text clickable
        val textView = formBinding.termAndConditionTextView
        // Only spans painted in exactly this colour become clickable, so the terms text must use
        // colorPrimary for its links.
        val color = ContextCompat.getColor(appSession().context, R.color.colorPrimary)
        // A local event that each clickable span reports into through the dispatcher.
        // RegisterEventConsumer kind 1 consumes it below.
        val termsClickEvent: EventSubject<Any> = LiveDataFactory.createEvent()
        // LinkMovementMethod is what routes taps to the ClickableSpans added below.
        textView.setMovementMethod(LinkMovementMethod.getInstance())
        // Spans are added to a copy of the text, and the copy is then set back on the view.
        val spannableString = SpannableString(textView.getText())
        val ds = CallbackDispatcher(termsClickEvent, 21)
        val foregroundColorSpans =
            spannableString.getSpans(0, spannableString.length, ForegroundColorSpan::class.java)
        // i numbers the clickable spans in the order getSpans returns the coloured spans, and it
        // stops rising at the last index of that array. Example: with spans [primary, grey,
        // primary], the first gets 0, i becomes 1, the grey one is skipped, and the last gets 1.
        var i = 0
        for (i2 in foregroundColorSpans.indices) {
            if (foregroundColorSpans[i2].foregroundColor == color) {
                // The clickable span covers exactly the range of the coloured span it matches, so
                // the tappable area matches the coloured text.
                spannableString.setSpan(
                    IndexedClickableSpan(
                        i,
                        ds,
                        textView
                    ),
                    spannableString.getSpanStart(foregroundColorSpans[i2]),
                    spannableString.getSpanEnd(foregroundColorSpans[i2]),
                    33
                )
                if (i + 1 < foregroundColorSpans.size) {
                    i++
                }
            }
        }
        textView.setText(spannableString)
        viewModel.subscribeMain(termsClickEvent, RegisterEventConsumer(viewModel, 1))

        // The join button, Google card and WhatsApp card clicks each pass through throttleClicks
        // with the same 500L before reaching their consumers.
        viewModel.subscribeMain(
            LiveDataFactory.throttleClicks(
                formBinding.joinButton,
                500L
            ), AffiliateHandler(viewModel, 2)
        )
        // The Google card is set to GONE above, so this stream only fires if something later makes
        // the card visible.
        viewModel.subscribeMain(
            LiveDataFactory.throttleClicks(
                formBinding.footer.googleCardView,
                500L
            ), RegisterEventConsumer(viewModel, 2)
        )
        viewModel.subscribeMain(navigateEvent, RegisterActionConsumer(viewModel, 4))
        viewModel.subscribeMain(
            LiveDataFactory.throttleClicks(
                formBinding.footer.whatsappCardView,
                500L
            ), AffiliateHandler(viewModel, 4)
        )
        // Accounts from both the Facebook and Google sign-ins arrive here through
        // socialRegisterEvent.
        viewModel.subscribeMain(socialRegisterEvent, LoginPageHandler(viewModel, 4))
        viewModel.subscribeMain(errorEvent, RegisterActionConsumer(viewModel, 5))
        // The mobile field's extra button asks for the OTP (by SMS, or the WhatsApp link when one is set).
        viewModel.subscribeMain(formBinding.fourthSpinner.extraButtonThrottle, RegisterEventConsumer(viewModel, 4))
        viewModel.subscribeMain(formBinding.fifthSpinner.textChanges(), AffiliateHandler(viewModel, 5))
        // The view model's own signalManager events are routed back into it through
        // LoginPageHandler kind 5.
        viewModel.subscribeMain(viewModel.signalManager.events, LoginPageHandler(viewModel, 5))
        // View model outputs
        observe(viewModel.selectedCurrency, RegisterBindConsumer(formBinding, 1))
        observe(viewModel.otpCode, LoginFieldConsumer(formBinding, this, 0))
        observe(viewModel.verifyPrefix, DispatchCallback(formBinding, 16))
        observe(viewModel.isOtpVerified, LoginToggleConsumer(formBinding, this, 0))
        // birthYear fills the third field and disables it for editing.
        observe(viewModel.birthYear, RegisterBindConsumer(formBinding, 0))
        observe(viewModel.isBotAvailable, LoginFieldConsumer(formBinding, this, 1))
        observe(viewModel.mobileValidation, ActivityCallbackDispatcher(11, formBinding, this))
        observe(viewModel.resetEvent, LoginToggleConsumer(formBinding, this, 1))
        observe(viewModel.nameValidation, ValidateConsumer(formBinding, this, 2))
        observe(viewModel.passwordValidation, ValidateConsumer(formBinding, this, 1))
        observe(viewModel.confirmPasswordValidation, LoginFieldConsumer(formBinding, this, 2))
        observe(viewModel.refCodeValidation, LoginFieldConsumer(formBinding, this, 3))
        observe(viewModel.otpValidation, ValidateConsumer(formBinding, this, 0))
        // spinnerEvent opens SpinnerPickerActivity with the given model. signatureEvent supplies
        // the string that RegisterActionHandler kind 1 passes to signInWithGoogle.
        observe(viewModel.spinnerEvent, RegisterActionHandler(this, 0))
        observe(viewModel.termsWebViewEvent, ClickAction(this, 19))
        observe(viewModel.registerSuccessEvent, SwitchCallback(this, 14))
        observe(viewModel.whatsappLinkEvent, DispatchCallback(this, 17))
        observe(viewModel.signatureEvent, RegisterActionHandler(this, 1))
        // Emitted last, so every subscription and observer above, including RegisterActionConsumer
        // kind 6, is already attached when it fires.
        viewReadyEvent.emit(Unit)
    }

    /**
     * Requests a Sign in with Google credential built from googleToken. When the result is a
     * Google ID token credential with an id and display name, it emits socialRegisterEvent. Each
     * caught failure shows a message and emits errorEvent. A credential of any other type does
     * neither, so the view model hears nothing in that case.
     */
    suspend fun signInWithGoogle(googleToken: String) {
        try {
            // googleToken is the builder's only argument, and it arrives from signatureEvent
            // through RegisterActionHandler kind 1.
            val googleIdOption = com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption.Builder(googleToken).build()
            val request = CredentialRequest(listOf(googleIdOption))
            // getCredential suspends until a result or an exception arrives. requireContext throws
            // if the fragment is no longer attached when this runs.
            val result =
                CredentialClient.create(requireContext()).getCredential(requireContext(), request)
            // Only Google ID token credentials are handled
            if (result.credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                try {
                    val googleIdTokenCredential =
                        IdTokenCredential.createFrom(
                            result.credential.data
                        )
                    val displayName = googleIdTokenCredential.displayName
                    val id = googleIdTokenCredential.id
                    // Both the id and a non-empty display name are required, and a null or empty
                    // name falls to the generic error. Unlike the Facebook path, the id goes in
                    // the second slot and the first stays empty.
                    if (!id.isEmpty() && !displayName.isNullOrEmpty()) {
                        socialRegisterEvent.emit(
                            SocialRegisterModel(
                                "",
                                id, displayName, "google"
                            )
                        )
                    } else {
                        showMessage(getString(R.string.unknown_error))
                        errorEvent.emit(Unit)
                    }
                } catch (e: IdTokenParsingException) {
                    showMessage(getString(R.string.login_get_credential_failure_message))
                    errorEvent.emit(Unit)
                }
            }
        } catch (e: NoAccountException) {
            // After the error is shown, the user is sent to the system add-account screen, limited
            // to the "com.google" account type.
            showMessage(getString(R.string.error_no_google_account_available))
            errorEvent.emit(Unit)
            val intent = Intent(Settings.ACTION_ADD_ACCOUNT)
            intent.putExtra(Settings.EXTRA_ACCOUNT_TYPES, arrayOf("com.google"))
            startActivity(intent)
        } catch (e: ServerException) {
            // A ServerException from the credential request gets the developer_error message
            // instead of the generic one.
            showMessage(getString(R.string.developer_error))
            errorEvent.emit(Unit)
        }
    }
}
