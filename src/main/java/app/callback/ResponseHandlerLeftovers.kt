package app.callback

// Not built (listed in build/not-built.txt): the ResponseHandler kinds no caller builds whose
// targets this tree does not have: kind 11 closes HowToEarnActivity and kind 17 reloads a
// SubmitViewModel (screens of another version of the app; here how-to-earn is a web page), and
// kind 25 is the Kotlin stdlib's MatchGroupCollection getter that R8 merged in.

import android.view.View
import app.base.LoadingState
import app.home2.SubmitViewModel
import com.evneren.togel4d.module.home.ui.activity.HowToEarnActivity
import com.evneren.togel4d.server.response.RootResponse

class ResponseHandlerLeftovers(
        private val target: Any?,
        private val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
            // Any kind other than 11, 17 and 25 returns Unit and leaves target untouched.
            when (kind) {
                11 -> {

                    val activity = target as HowToEarnActivity

                    // p1 must be a View, or the cast throws before the activity finishes.
                    val res = p1 as View
                    activity.finish()

                    return Unit
                }
                17-> {

                    val viewModel = target as SubmitViewModel


                    // A p1 that is not a RootResponse throws here, before the page state changes.
                    val res = p1 as RootResponse
                    // The page is marked SUCCESS before the response is checked, so the loading
                    // state ends even when handleResponse rejects it.
                    viewModel.pageState.onNext(LoadingState.SUCCESS)
                    if (viewModel.handleResponse(res, bypassSuspend = true)) {

                        // The repository reloads before reloadSignal fires, so listeners see the
                        // call to load already made.
                        viewModel.repository.load()
                        viewModel.reloadSignal.onNext(Unit)
                    }

                    return Unit
                }
                25 -> {

                    // p1 may be null; it is passed on as a nullable Int.
                    return (target as kotlin.text.e_2.a).b(p1 as Int?)
                }
            }
            return Unit
    }
}
