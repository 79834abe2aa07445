/*
 * Reacts to Unit signals chosen by the type code: it pushes the user's username to toastMessage2,
 * reloads home data, or emits unitEvent. A value that is not Unit fails the cast.
 */
package app.callback

import io.reactivex.rxjava3.functions.Consumer

class ProfileSignalHandler(private val viewModel: HomeViewModel, private val type: Int) : Consumer<Any> {

    override fun accept(receivedValue: Any) {
        receivedValue as Unit
        when (type) {
            0 -> {

                viewModel.userData.value?.username?.let { viewModel.toastMessage2.onNext(it) }
            }

            1 -> {
                viewModel.loadHomeData()
            }

            else -> {
                viewModel.unitEvent.onNext(Unit)
            }
        }
    }
}
