package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

/**
 * Base for the tab and content fragments: inflates the binding (a screen overrides
 * [inflateBinding] or [createBinding]), binds the state layouts, hands its dispose bag to its view
 * model and shows the view model's page state and messages. The triggers and events carry the
 * screen's lifecycle and gestures to the view model. All of that is [ScreenBase]'s, shared with
 * [BaseDialogViewModel]; this class forwards its lifecycle there.
 */
abstract class BaseFragment<T : ViewBinding> : Fragment(), ScreenFragment<T> {

    /**
     * The callback stores the bound swipe layout in this fragment's own field once onViewCreated
     * has found it, or null when the layout has none.
     */
    final override val screen = ScreenBase<T>(this) { swipeRefreshLayout = it }

    /** A field, as StateChangeConsumer reads it; set when the state layouts are bound. */
    @JvmField
    var swipeRefreshLayout: SwipeRefreshLayout? = null

    /**
     * The fragment's own onCreate runs first. The screen then makes its dispose bag and emits
     * createEvent.
     */
    override fun onCreate(savedInstanceState: Bundle?) = screen.onCreate { super.onCreate(savedInstanceState) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflateView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = screen.onViewCreated(view) { super.onViewCreated(view, savedInstanceState) }

    override fun onResume() = screen.onResume { super.onResume() }

    /**
     * The binding is dropped only after the fragment's own onDestroyView has run.
     */
    override fun onDestroyView() = screen.onDestroyView { super.onDestroyView() }

    /** Leaves the fragment: pops it off the back stack, or finishes its activity when it is the last entry. */
    fun close() {
        val manager = parentFragmentManager
        // With no back-stack entry there is nothing to pop, so the host activity finishes. When
        // the fragment has no activity, nothing happens.
        if (manager.backStackEntryCount > 0) manager.popBackStack() else activity?.finish()
    }

    /**
     * Same as close(); callers may use either name.
     */
    fun dismissFragment() = close()

    companion object {
        /** The static form SwitchLambda calls; [defaults] is the default-argument mask. */
        @JvmStatic
        fun close(fragment: BaseFragment<*>, defaults: Int) = fragment.close()
    }
}
