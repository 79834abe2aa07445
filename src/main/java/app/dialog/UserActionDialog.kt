/*
 * Shows a bottom sheet of actions for one UserList, which arrives as the "OBJECT" argument.
 * onCreate pushes that value into userListSubject. Once the view exists, setupViewModel forwards
 * the value, the onInitial signal and throttled rename and transfer clicks to UserListViewModel.
 * The view model's usernameText and infoText fill two text views. Its renameEvent output is passed
 * to a ClickAction, and its transferEvent output starts an activity.
 */
package app.dialog

import affiliate.UserListViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBottomSheetFragment
import app.binding.DialogUserActionBinding
import app.util.createState
import app.extension.getValue
import app.util.throttleClicks
import app.listeners.ClickAction
import com.evneren.togel4d.server.response.UserList
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserActionDialog : BaseBottomSheetFragment<DialogUserActionBinding>() {

    private val userListSubject = createState<UserList>()
    private val viewModel by viewModel<UserListViewModel>()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogUserActionBinding {
        return DialogUserActionBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style and theme are applied when the sheet's dialog is built after onCreate, so
        // setStyle has to run here to take effect.
        setStyle(STYLE_NORMAL, 2131886862)
        arguments.getValue<UserList>("OBJECT") {
            userListSubject.onNext(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBaseViewModel(viewModel)
        setupViewModel()
        setupOutput()
        setupSignal()
    }

    private fun setupViewModel() {
        // binding!! throws a NullPointerException if no binding is set, so these setup methods
        // depend on being called from onViewCreated.
        val binding = this.binding!!
        // The dispose bag is handed over before any of the four inputs below is subscribed.
        viewModel.disposable.onNext(getDisposeBag())
        viewModel.subscribeInput(userListSubject) { viewModel.onUserList(it) }
        viewModel.subscribeInput(onInitial) { viewModel.onInitial() }
        viewModel.subscribeInput(binding.renameButton.throttleClicks(500)) { viewModel.onRenameClick() }
        viewModel.subscribeInput(binding.transferButton.throttleClicks(500)) { viewModel.onTransferClick() }
    }

    private fun setupOutput() {
        val binding = this.binding!!
        observe(viewModel.usernameText) { binding.usernameTextView.text = it }
        observe(viewModel.infoText) { binding.infoTextView.text = it }
    }

    private fun setupSignal() {
        // Renaming opens the name input and closes the sheet; a transfer starts the emitted intent
        // and leaves the sheet open.
        observe(viewModel.renameEvent) { ClickAction(this, 10).accept(it) }
        observe(viewModel.transferEvent) { startActivity(it) }
    }
}
