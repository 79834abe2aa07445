package app.home2

import io.reactivex.rxjava3.functions.Consumer

/**
 * Update dialog inputs, by kind: 0 takes the force-update flag; 1 runs when the dialog resumes:
 * once the APK is downloaded, the file is offered for installing again (the user may have left the
 * installer without installing).
 */
class AppUpdateConsumer(private val viewModel: AppUpdateViewModel, private val kind: Int) : Consumer<Any> {

    override fun accept(value: Any) {
        // Any kind but 0 takes the resume path and ignores value. Kind 0 throws unless value is a
        // Boolean.
        when (kind) {
            0 -> viewModel.forceUpdate.post(value as Boolean)
            else -> if (viewModel.downloading.value == true) ApkUpdateAction(viewModel).run()
        }
    }
}
