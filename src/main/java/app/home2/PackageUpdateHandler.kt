/*
 * Starts the package screen's two requests against PackageViewModel. Index 0 fetches package info
 * under LOADING. Any other index sends an update built from the selected packageVersion under
 * DISPLAY_LOADING. Each request creates its own ApiService2 client and hands the outcome to
 * callback objects that hold the view model.
 */
package app.home2

import app.bet.handlers.BetResponseHandler
import app.callback.CallbackDispatcher
import app.callback.ResponseHandler
import app.di.UiCallbackLambda
import app.base.LoadingState
import app.functional.IoConsumer
import com.evneren.togel4d.server.body.UpdatePackageParam
import api.ApiService2
import network.ApiClient

class PackageUpdateHandler(val viewModel: PackageViewModel, val index: Int) : IoConsumer<Any?> {
    override fun accept(param: Any?) {
        when (index) {
            0 -> {
                viewModel.pageState.value = LoadingState.LOADING
                viewModel.subscribeWithCallbacks(
                    (ApiClient.create(ApiService2::class.java, 60L) as ApiService2).getPackageInfo(),
                    CallbackDispatcher(viewModel, 15),
                    ResponseHandler(viewModel, 16)
                )
            }
            else -> {
                // packageId is read from packageVersion at the moment this runs. The same param
                // object also goes to BetResponseHandler, so that handler sees the id that was
                // sent.
                val updatePackageParam = UpdatePackageParam(null).apply {
                    packageId = viewModel.packageVersion.value
                }
                viewModel.pageState.value = LoadingState.DISPLAY_LOADING
                viewModel.subscribeWithCallbacks(
                    (ApiClient.create(ApiService2::class.java, 60L) as ApiService2).updatePackage(updatePackageParam),
                    BetResponseHandler(2, viewModel, updatePackageParam),
                    UiCallbackLambda(viewModel, 16)
                )
            }
        }
    }
}
