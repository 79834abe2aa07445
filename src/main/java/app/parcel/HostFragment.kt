/*
 * Shows a cancelable package-info dialog that holds a tab strip, a title and a view pager.
 * onCreate reads a string and a GetPackageInfoCover from the arguments into state subjects.
 * onViewCreated wires those subjects, the view-ready event and the dispose bag into
 * PackageInfoViewModel, and renders its pages through a BindingObserver. onDestroyView detaches
 * the page-change callback that the pages store in pageChangeSubject.
 */
package app.parcel

import actions.ViewModelConsumer
import actions.ViewModelHandler
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import base.BaseDialogFragment
import androidx.viewbinding.ViewBinding
import com.evneren.togel4d.server.response.GetPackageInfoCover
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import app.binding.DialogPackageInfoBinding
import handlers.ArgumentHelper
import handlers.BindingObserver
import handlers.ViewModelObserver
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state.MutableState
import app.util.LiveDataFactory as RxUtils
import app.callback.PackageInfoViewModel
import views.ViewLookup

class HostFragment : BaseDialogFragment() {
    private val viewModel: PackageInfoViewModel by viewModel()
    @JvmField
    val stringSubject: MutableState<String> = RxUtils.createStateSubject()
    @JvmField
    val coverSubject: MutableState<GetPackageInfoCover> = RxUtils.createStateSubject()
    @JvmField
    val pageChangeSubject: MutableState<ViewPager2.OnPageChangeCallback> = RxUtils.createStateSubject()
    // The package pages (EventDispatcher kind 1) keep their title listener under this name.
    val pageCallbackSubject: MutableState<ViewPager2.OnPageChangeCallback> get() = pageChangeSubject

    /** The dialog's dispose bag, which the view model takes as its screen owner. */
    fun screenOwner() = disposeBag

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        val view = inflater.inflate(2131427429, container, false)
        // id always names the view being looked up, so the exception below reports the first
        // required view that is absent.
        var id = 2131231244
        val tabLayout = ViewLookup.findChild(view, 2131231244) as TabLayout?
        if (tabLayout != null) {
            id = 2131231733
            val titleView = ViewLookup.findChild(view, 2131231733) as MaterialTextView?
            if (titleView != null) {
                id = 2131231799
                val pager = ViewLookup.findChild(view, 2131231799) as ViewPager2?
                if (pager != null) {
                    // The root is cast to LinearLayout, so a layout with another root type fails
                    // here with ClassCastException.
                    return DialogPackageInfoBinding(view as LinearLayout, tabLayout, titleView, pager)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arguments = arguments
        if (arguments != null) {
            // Each argument is read according to its expected type.
            val stringType: KClass<*> = String::class
            // The type is fixed, so only one branch ever runs: for String it is getString, and a
            // missing key yields null.
            val string: Any? = if (stringType == String::class) {
                arguments.getString(ARG_STRING_PARAM)
            } else if (stringType == Int::class) {
                arguments.getInt(ARG_STRING_PARAM, 0)
            } else if (stringType == Double::class) {
                arguments.getDouble(ARG_STRING_PARAM, 0.0)
            } else if (stringType == Boolean::class) {
                arguments.getBoolean(ARG_STRING_PARAM, false)
            } else if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
                // From API 33 the typed reader is used. Older versions fall back to the untyped
                // getParcelable followed by a safe cast.
                if (Build.VERSION.SDK_INT >= 33) {
                    ArgumentReader.readString(arguments)
                } else {
                    arguments.getParcelable<Parcelable>(ARG_STRING_PARAM) as? String
                }
            } else {
                null
            }
            (string as? String)?.let(stringSubject::set)

            val coverType: KClass<*> = GetPackageInfoCover::class
            val cover: Any? = if (coverType == String::class) {
                arguments.getString(ARG_OBJ_PARAM)
            } else if (coverType == Int::class) {
                arguments.getInt(ARG_OBJ_PARAM, 0)
            } else if (coverType == Double::class) {
                arguments.getDouble(ARG_OBJ_PARAM, 0.0)
            } else if (coverType == Boolean::class) {
                arguments.getBoolean(ARG_OBJ_PARAM, false)
            } else if (Parcelable::class.java.isAssignableFrom(GetPackageInfoCover::class.java)) {
                if (Build.VERSION.SDK_INT >= 33) {
                    ArgumentHelper.readCover(arguments)
                } else {
                    arguments.getParcelable<Parcelable>(ARG_OBJ_PARAM) as? GetPackageInfoCover
                }
            } else {
                null
            }
            (cover as? GetPackageInfoCover)?.let(coverSubject::set)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.isCancelable = true
        // The view model must be bound and given its owner before the subscriptions below use it.
        bindViewModel(viewModel)
        viewModel.screenOwnerSubject.set(screenOwner())
        viewModel.subscribe(viewReadyEvent, ViewModelConsumer(viewModel, 7))
        viewModel.subscribe(stringSubject, ViewModelObserver(viewModel, 5))
        viewModel.subscribe(coverSubject, ViewModelHandler(viewModel, 3))
        val viewBinding = binding!! as DialogPackageInfoBinding
        observe(viewModel.pages, BindingObserver(1, this, viewBinding))
        // This fires last, so the kind-7 consumer sees the ready event only after every input and
        // the pages observer are in place.
        viewReadyEvent.set(Unit)
    }

    override fun onDestroyView() {
        // The subject is captured before super runs so it can still be read after the base
        // teardown.
        val subject = pageChangeSubject
        super.onDestroyView()
        // Any failure here is ignored, including a null binding, so destroying the view never
        // throws from this cleanup.
        try {
            if (subject.get() != null) {
                val binding = binding!! as DialogPackageInfoBinding
                val pager = binding.viewPager
                val item = subject.get()!!
                pager.unregisterOnPageChangeCallback(item)
            }
        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * These keys must match the ones the caller used to build the arguments bundle.
         */
        private const val ARG_STRING_PARAM = "STRING"
        private const val ARG_OBJ_PARAM = "OBJECT"
    }
}
