package affiliate

import android.app.Application
import app.affiliate.SessionManager
import app.base.BaseViewModel
import app.repository.HomeRepository
import app.utils.LiveDataFactory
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
    val errorMessage = LiveDataFactory.subject<String>()
    val successMessage = LiveDataFactory.subject<String>()
}
