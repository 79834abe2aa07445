package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.state.EventSubject
import org.koin.android.ext.android.inject

/**
 * Base for the dialog screens (a DialogFragment, whatever the name says): inflates the binding (a screen overrides
 * [inflateBinding] or [createBinding]), binds the state layouts, hands its dispose bag to its view
 * model and shows the view model's page state and messages. The triggers and events carry the
 * screen's lifecycle and gestures to the view model. All of that is [ScreenBase]'s, shared with
 * [BaseFragment]; this class forwards its lifecycle there.
 */
abstract class BaseDialogViewModel<T : ViewBinding> : DialogFragment(), ScreenFragment<T> {

    /**
     * Final so subclasses share one ScreenBase; the lambda stores the bound layout into the field
     * below.
     */
    final override val screen = ScreenBase<T>(this) { swipeRefreshLayout = it }

    /** A field, as LoadStateConsumer reads it; set when the state layouts are bound. */
    @JvmField
    var swipeRefreshLayout: SwipeRefreshLayout? = null

    /**
     * Resolved through Koin on the first read of its value, not at construction.
     */
    val lazySignalManager = inject<app.affiliate.SignalManager>()

    /** The spinner's own close request when the dialog is not dismissible. */
    val spinnerEvent = EventSubject<Unit>()

    /**
     * Each lifecycle call hands its super call to ScreenBase, which decides when it runs against
     * its own work.
     */
    override fun onCreate(savedInstanceState: Bundle?) = screen.onCreate { super.onCreate(savedInstanceState) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflateView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = screen.onViewCreated(view) { super.onViewCreated(view, savedInstanceState) }

    override fun onResume() = screen.onResume { super.onResume() }

    override fun onDestroyView() = screen.onDestroyView { super.onDestroyView() }

    /**
     * Allows state loss, so dismissing after the state is saved does not throw.
     */
    fun close() = dismissAllowingStateLoss()

    fun dismissDialog() = dismissAllowingStateLoss()

    companion object {
        @JvmStatic
        fun close(fragment: BaseDialogViewModel<*>, defaults: Int) = fragment.close()
    }
}
