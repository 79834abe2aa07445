package affiliate

import android.app.Application
import android.content.Intent
import app.affiliate.SessionManager
import app.base.BaseViewModel
import app.repository.HomeRepository
import app.util.LiveDataFactory
import com.evneren.togel4d.module.wallet.ui.activity.TransferActivity
import com.evneren.togel4d.server.response.UserList

/**
 * ViewModel for User List feature
 */
class UserListViewModel(
    application: Application,
    sessionManager: SessionManager,
    val homeRepo: HomeRepository
) : BaseViewModel(application) {

    // State Management
    val userList = LiveDataFactory.state<UserList>()
    /**
     * Starts as logged in, so observers see true until something else is posted.
     */
    val loggedInState = LiveDataFactory.stateOf(true)
    val successMessage = LiveDataFactory.subject<String>()

    val usernameText = LiveDataFactory.state<String>()
    val infoText = LiveDataFactory.state<String>()
    /** The referred user's id when the user asks to rename them. */
    val renameEvent = LiveDataFactory.subject<String>()
    /** The transfer screen, opened for the referred user. */
    val transferEvent = LiveDataFactory.subject<Intent>()
    /** A referred user's id whose detail is asked for (AffiliateLinkConsumer case 18). */
    val openUserDetail = LiveDataFactory.subject<String>()
    /** A referred user picked from a list (ClickAction case 12). */
    val userListEvent = LiveDataFactory.subject<UserList>()

    fun onUserList(user: UserList) {
        userList.emit(user)
    }

    /** Shows the held user's name and turnover once the sheet is up. */
    fun onInitial() {
        val user = userList.value ?: return
        user.totalTurnoverUsername?.let { usernameText.emit(it) }
        user.totalTurnover?.let { infoText.emit(it.toString()) }
    }

    fun onRenameClick() {
        userList.value?.userId?.let { renameEvent.emit(it.toString()) }
    }

    fun onTransferClick() {
        val username = userList.value?.username ?: return
        val intent = Intent(getApplication(), TransferActivity::class.java)
        intent.putExtra("STRING", username)
        transferEvent.emit(intent)
    }
}
