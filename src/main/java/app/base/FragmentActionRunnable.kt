/*
 * Runs on the UI thread to set a bottom sheet fragment's view: mode 0 shows a loading dialog, and
 * any other mode shows only the empty layout with touches blocked.
 */
package app.base

class FragmentActionRunnable(
    private val fragment: BaseBottomSheetFragment,
    private val mode: Int
) : Runnable {
    override fun run() {
        if (mode == 0) {
            val loadingDialog = fragment.loadingDialog
            // An added dialog is reused, so repeated loading states don't stack dialogs.
            if (loadingDialog == null || loadingDialog.isAdded.not()) {
                val dialog = LoadingDialogFragment()
                fragment.loadingDialog = dialog
                dialog.show(
                    fragment.childFragmentManager,
                    LoadingDialogFragment::class.simpleName
                )
                fragment.setTouchBlocked(false)
            }
        } else {
            fragment.showOnlyLayout(fragment.emptyLayout)
            fragment.setTouchBlocked(true)
        }
    }
}
