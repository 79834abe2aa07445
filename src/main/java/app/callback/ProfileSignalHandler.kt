package app.callback

class ProfileSignalHandler(private val viewModel: HomeViewModel, private val type: Int) : B6.c_2<Any> {

    override fun accept(receivedValue: Any) {
        // The cast fails for anything but Unit, so only unit signals may reach here.
        receivedValue as Unit
        when (type) {
            0 -> {

                // A user without a username shows no toast.
                viewModel.userData.l()?.username?.let { viewModel.toastMessage2.c(it) }
            }

            1 -> {
                viewModel.loadHomeData()
            }

            else -> {
                viewModel.actionEvent.c(Unit)
            }
        }
    }
}
