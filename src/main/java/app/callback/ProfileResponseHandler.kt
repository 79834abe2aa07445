/*
 * Applies server responses to HomeViewModel: type 0 handles package info, and any other type
 * handles the profile response.
 */
package app.callback

import app.state.onNext
import com.evneren.togel4d.server.response.JsonGetPackageInfo
import com.evneren.togel4d.server.response.JsonGetProfile

class ProfileResponseHandler(private val viewModel: HomeViewModel, private val type: Int) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (type) {
            0 -> {
                val info = value as JsonGetPackageInfo
                // Package info is emitted only when the response passes handleResponse and
                // updateEmptyState accepts the rank list. Because of the &&, a failed response
                // skips the empty-state update.
                if (viewModel.handleResponse(info)
                    && viewModel.updateEmptyState(info.data?.rankList)
                ) {
                    info.data?.let { packageInfo -> viewModel.packageInfoEvent.onNext(packageInfo) }
                }
            }

            else -> {
                val profile = value as JsonGetProfile
                if (viewModel.handleResponse(profile)) {
                    profile.data?.user?.let { user -> viewModel.userData.onNext(user) }
                    profile.data?.social?.let { social -> viewModel.social.onNext(social) }
                    // A missing bank list is emitted as an empty list, so bankList always gets a
                    // value after a successful response.
                    viewModel.bankList.onNext(profile.data?.userBanks ?: arrayListOf())
                }
            }
        }
    }
}
