/*
 * Maps a code to a home-screen action: 0 reloads the profile, and any other code fires
 * refreshEvent2.
 */
package app.callback

import io.reactivex.rxjava3.functions.Consumer

class ActionConsumer(private val target: HomeViewModel, private val type: Int) : Consumer<Unit> {
    override fun accept(param: Unit) {
        when (type) {
            0 -> target.loadHomeData()
            else -> target.refreshEvent2.onNext(Unit)
        }
    }
}
