/*
 * Hosts a non-cancelable update dialog whose state comes from AppUpdateViewModel. onCreate turns
 * the BOOLEAN and OBJECT arguments into subjects. onViewCreated posts the screen context and
 * connects those subjects, a resume signal and throttled clicks on the download button, cancel
 * button and download text to the view model as inputs. It then binds the view model's output
 * streams to the dialog's views and its events to handlers targeting this fragment. Because
 * onCreate runs before onViewCreated, argument values are posted before the view model subscribes
 * to them.
 */
package app.content

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.base.BaseDialogViewModel
import app.bet.handlers.BetHandler
import app.binding.DownloadDialogBinding
import app.home.UiEventConsumer
import app.home2.ApkUpdateAction
import app.home2.AppUpdateConsumer
import app.home2.AppUpdateEventHandler
import app.home2.AppUpdateViewModel
import app.input.InputAction
import app.listeners.ActivityCallbackDispatcher
import app.parcel.ParcelableReaders as ArgumentReaders
import app.listeners.EventDispatcher
import app.listeners2.ActionConsumer
import app.state.MutableState
import app.ui.CallbackDispatcher
import app.util.LiveDataFactory
import com.airbnb.lottie.LottieAnimationView
import com.evneren.togel4d.server.response.AppVersionCover
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Dialog that shows a new app version and lets the user download it.
 */
class AppVersionFragment : BaseDialogViewModel<ViewBinding>() {
    /**
     * Holds the BOOLEAN argument and feeds it to AppUpdateConsumer type 0.
     */
    private val booleanSubject: MutableState<Boolean> = LiveDataFactory.create()
    /**
     * Holds the OBJECT argument only once it reads as an AppVersionCover; it stays unposted when
     * the argument is absent or has another type.
     */
    private val coverSubject: MutableState<AppVersionCover> = LiveDataFactory.create()
    /**
     * Receives a post on every onResume, so AppUpdateConsumer type 1 hears each return to the
     * foreground, not only the first one.
     */
    private val resumeSubject: MutableState<Unit> = LiveDataFactory.create()
    /**
     * Resolved lazily through Koin's viewModel delegate and first touched in onViewCreated.
     */
    private val viewModel: AppUpdateViewModel by viewModel()

    /**
     * Inflates the layout and looks up each required child in a fixed order. The two Guideline
     * lookups only check that the views exist; they are not passed to DownloadDialogBinding.
     */
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        val view = inflater.inflate(2131427419, group, false)
        // id always holds the ID of the current lookup, so after a miss it names exactly the view
        // that is missing.
        var id = 2131230955
        val cancelButton: MaterialButton? = ViewBindings.findChildViewById(view, 2131230955)
        if (cancelButton != null) {
            id = 2131231093
            val downloadButton: MaterialButton? = ViewBindings.findChildViewById(view, 2131231093)
            if (downloadButton != null) {
                id = 2131231094
                val downloadLayout: ConstraintLayout? = ViewBindings.findChildViewById(view, 2131231094)
                if (downloadLayout != null) {
                    id = 2131231095
                    val downloadLottieView: LottieAnimationView? = ViewBindings.findChildViewById(view, 2131231095)
                    if (downloadLottieView != null) {
                        id = 2131231096
                        val downloadTextView: MaterialTextView? = ViewBindings.findChildViewById(view, 2131231096)
                        if (downloadTextView != null) {
                            id = 2131231192
                            if (ViewBindings.findChildViewById<Guideline>(view, 2131231192) != null) {
                                id = 2131231193
                                if (ViewBindings.findChildViewById<Guideline>(view, 2131231193) != null) {
                                    id = 2131231360
                                    val messageTextView: MaterialTextView? =
                                        ViewBindings.findChildViewById(view, 2131231360)
                                    if (messageTextView != null) {
                                        id = 2131231733
                                        val titleTextView: MaterialTextView? =
                                            ViewBindings.findChildViewById(view, 2131231733)
                                        if (titleTextView != null) {
                                            id = 2131231783
                                            val updateLayout: LinearLayout? =
                                                ViewBindings.findChildViewById(view, 2131231783)
                                            if (updateLayout != null) {
                                                // The root is cast to LinearLayout, so a layout with
                                                // a different root type throws ClassCastException
                                                // here.
                                                return DownloadDialogBinding(
                                                    view as LinearLayout, cancelButton, downloadButton,
                                                    downloadLayout, downloadLottieView, downloadTextView,
                                                    messageTextView, titleTextView, updateLayout
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the title lookup fails, id
        // still holds the title ID set just before it, and getResourceName turns that ID into the
        // name shown in the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Reads the fragment arguments into the input subjects.
     * @param savedInstanceState A Bundle containing the fragment's previously saved state, if any.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments this block is skipped, and every argument subject stays unposted.
        arguments?.run {
            // getBoolean returns false when BOOLEAN is missing, so this subject is posted whenever
            // any arguments exist.
            val booleanValue = getBoolean("BOOLEAN")
            booleanSubject.let { subject: MutableState<Boolean> ->
                subject.post(booleanValue)
            }
            // Typed lookup of "OBJECT"; only the Parcelable branch can apply to AppVersionCover.
            val objectClass: KClass<*> = AppVersionCover::class
            // The four primitive branches compare against a constant class and never match. The
            // else branch decides by whether AppVersionCover is Parcelable and yields null if it
            // is not.
            val objectValue: Any? = when (objectClass) {
                String::class -> getString("OBJECT")
                Int::class -> getInt("OBJECT", 0)
                Double::class -> getDouble("OBJECT", 0.0)
                Boolean::class -> getBoolean("OBJECT", false)
                else -> if (Parcelable::class.java.isAssignableFrom(AppVersionCover::class.java)) {
                    // From API 33 the read goes through ArgumentReaders.getAppVersionCover. Below
                    // that, the untyped getParcelable is used with a safe cast, so a value of
                    // another type becomes null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        ArgumentReaders.getAppVersionCover(this)
                    } else {
                        getParcelable<Parcelable>("OBJECT") as? AppVersionCover
                    }
                } else {
                    null
                }
            }
            // A null here leaves coverSubject unposted rather than posting an empty value.
            val coverValue = objectValue as? AppVersionCover
            if (coverValue != null) {
                coverSubject.let { subject: MutableState<AppVersionCover> ->
                    subject.post(coverValue)
                }
            }
        }
    }

    /**
     * Called when the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        // Unit is posted again on each resume, so the resume handler runs every time.
        resumeSubject.post(Unit)
    }

    /**
     * Called after the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside touches cannot dismiss the dialog; dismissal is left to the
        // events observed below.
        isCancelable = false
        export(viewModel)
        val downloadDialogBinding = binding!! as DownloadDialogBinding
        val inputViewModel = viewModel
        inputViewModel.screenContextEvent.post(screenContext())
        // The same handler classes are reused with different Int arguments for different sources:
        // AppUpdateConsumer gets 0 for the BOOLEAN flag and 1 for resumes, and
        // AppUpdateEventHandler gets 0 for the cover and 1 for download-text clicks.
        inputViewModel.observeInput(booleanSubject, AppUpdateConsumer(inputViewModel, 0))
        inputViewModel.observeInput(coverSubject, AppUpdateEventHandler(inputViewModel, 0))
        // All three clickable views go through LiveDataFactory.throttledClicks with the same 500L
        // window.
        inputViewModel.observeInput(
            LiveDataFactory.throttledClicks(downloadDialogBinding.downloadButton, 500L),
            ApkUpdateAction(inputViewModel)
        )
        inputViewModel.observeInput(
            LiveDataFactory.throttledClicks(downloadDialogBinding.cancelButton, 500L),
            InputAction(inputViewModel, 9)
        )
        inputViewModel.observeInput(resumeSubject, AppUpdateConsumer(inputViewModel, 1))
        inputViewModel.observeInput(
            LiveDataFactory.throttledClicks(downloadDialogBinding.downloadTextView, 500L),
            AppUpdateEventHandler(inputViewModel, 1)
        )
        val outputBinding = binding!! as DownloadDialogBinding
        val outputViewModel = viewModel
        // BindingConsumer type 0 feeds the negated forceUpdate flag into the cancel button's
        // visibility, so forceUpdate must emit Boolean.
        observe(outputViewModel.forceUpdate, BindingConsumer(outputBinding, 0))
        // versionDetails must emit AppVersionCover, because type 2 casts the value and writes its
        // latestVer into the title.
        observe(outputViewModel.versionDetails, BindingConsumer(outputBinding, 2))
        // With type 3, a true downloadState disables the download button.
        observe(outputViewModel.downloadState, BindingConsumer(outputBinding, 3))
        observe(outputViewModel.progressState, BetHandler(outputBinding, 14))
        // Type 1 falls into BindingConsumer's else branch, which casts the value to Float for the
        // Lottie progress, so downloadProgress must emit Float values.
        observe(outputViewModel.downloadProgress, BindingConsumer(outputBinding, 1))
        val eventViewModel = viewModel
        // Event streams are dispatched with this fragment as the target rather than the binding.
        observe(eventViewModel.dismissEvent, ActionConsumer(this, 2))
        observe(eventViewModel.installEvent, CallbackDispatcher(this, 11))
        observe(eventViewModel.messageEvent, BetHandler(this, 13))
        // Cancel (InputAction 9) ends in refreshEvent: the dialog closes on it.
        observe(eventViewModel.refreshEvent, CallbackDispatcher(this, 14))
        // Posted last, after every input and output above is attached.
        viewReadyEvent.post(Unit)
    }
}
