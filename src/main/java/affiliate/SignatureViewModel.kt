package affiliate

import android.app.Application
import app.affiliate.SignalManager
import app.affiliate.SignatureManager
import app.base.BaseViewModel
import app.repository.Repository
import app.utils.LiveDataFactory
import com.evneren.togel4d.util.ValidateModel

class SignatureViewModel(
    application: Application,
    val repository: Repository,
    val signatureManager: SignatureManager,
    val signalManager: SignalManager
) : BaseViewModel(application) {

    // State Management
    val message = LiveDataFactory.state<String>()
    /**
     * Despite its name, this is a state holder like message, so the last value is kept.
     */
    val errorEvent = LiveDataFactory.state<String>()

    val validateEvent = LiveDataFactory.state<ValidateModel>()
}
