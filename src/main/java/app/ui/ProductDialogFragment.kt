/*
 * Cancelable two-button dialog for one EventProduct taken from the arguments. onCreate stores the
 * product in a public subject. The play button invokes SwitchLambda with 13 and does not need the
 * product. The demo button passes the stored product to UiCallbackLambda with 11.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.callback.SwitchLambda
import app.di.UiCallbackLambda
import app.base.BaseDialogViewModel
import app.binding.TwoButtonBinding
import app.parcel.parcelable
import app.util.LiveDataFactory
import com.evneren.togel4d.R
import com.evneren.togel4d.server.response.EventProduct

class ProductDialogFragment : BaseDialogViewModel<ViewBinding>() {

    /**
     * Public subject, filled from the "OBJECT" argument when that entry is present.
     */
    val productEvent = LiveDataFactory.emptySubject<EventProduct>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return TwoButtonBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            (it.parcelable<EventProduct>("OBJECT"))?.let { o ->
                productEvent.onNext(o)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set on each view creation, so the dialog can be dismissed by back press or by a tap
        // outside it.
        isCancelable = true

        val binding = binding!! as TwoButtonBinding

        // Throttled through the view's dispose bag, so quick repeated taps fire once.
        LiveDataFactory.throttleClick(binding.playButton, disposeBag()) {
            SwitchLambda(this, 13).invoke(Unit)
        }

        // Without a stored product, the tap is ignored instead of opening the demo page with no
        // address.
        LiveDataFactory.throttleClick(binding.demoButton, disposeBag()) {
            productEvent.value?.let {
                UiCallbackLambda(this, 11).invoke(it)
            }
        }

    }

}
