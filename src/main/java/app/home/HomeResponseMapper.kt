/*
 * Maps network results for HomeViewModel, with caseId choosing the branch. Case 0 passes an
 * ErrorInfo to handleError. Case 1 handles a JsonHome, and any other case handles a
 * JsonPartnership. Every case returns Unit.
 */
package app.home

import com.evneren.togel4d.server.response.ErrorInfo
import com.evneren.togel4d.server.response.JsonHome
import com.evneren.togel4d.server.response.JsonPartnership

class HomeResponseMapper(private val viewModel: HomeViewModel, private val caseId: Int) : Function1<Any?, Any> {
    override fun invoke(event: Any?): Any {
        when (caseId) {
            0 -> {
                event as ErrorInfo
                viewModel.handleError(event, true)
            }
            1 -> {
                event as JsonHome
                // Nothing is published unless handleResponse accepts the response. A null data or
                // banners value skips only its own emission, and loadHomeData runs even when data
                // is null.
                if (viewModel.handleResponse(event, isHideAlert = true)) {
                    event.data?.let { viewModel.homeCover.onNext(it) }
                    event.data?.banners?.let { viewModel.optionNames.onNext(it) }
                    viewModel.loadHomeData()
                }
            }
            else -> {
                event as JsonPartnership
                if (viewModel.handleResponse(event, isHideAlert = true)) {
                    event.data?.partnerships?.let { viewModel.partnershipsEvent.onNext(it) }
                }
            }
        }
        return Unit
    }
}
