package app.home2

import com.evneren.togel4d.server.response.AppVersionCover
import io.reactivex.rxjava3.functions.Consumer

/**
 * Update dialog inputs, by kind: 0 takes the version cover the dialog was opened with; 1 (a tap on
 * the download text) opens the APK link in the browser instead of downloading in the app.
 */
class AppUpdateEventHandler(private val viewModel: AppUpdateViewModel, private val kind: Int) : Consumer<Any> {

    override fun accept(value: Any) {
        // Other kinds ignore value. When no version cover or APK link is stored yet, the tap posts
        // nothing.
        when (kind) {
            0 -> viewModel.appVersion.post(value as AppVersionCover)
            else -> viewModel.appVersion.value?.latestApkLink?.let { viewModel.installEvent.post(it) }
        }
    }
}
