/*
 * Reacts to values from a bottom sheet fragment's streams. Mode 0 treats each value as a
 * LoadingState and posts the matching runnable to the activity's UI thread. Any other mode treats
 * the value as a message string and posts an ErrorMessageRunnable. In mode 0 a state is dropped
 * when the fragment has no activity.
 */
package app.base

import app.message.ErrorMessageRunnable
import app.installation.ViewPoster

class FragmentStateConsumer(
    private val fragment: BaseBottomSheetFragment,
    private val mode: Int
) : B6.c_2<Any?> {
    override fun accept(it: Any?) {
        if (mode == 0) {
            // The cast accepts null, which takes the null branch below.
            when (it as LoadingState?) {
                LoadingState.DISPLAY_LOADING -> {
                    try {
                            if (fragment.activity == null) return
                            // FragmentActionRunnable mode 0 shows the loading dialog if none is
                            // showing.
                            fragment.requireActivity().runOnUiThread(FragmentActionRunnable(fragment, 0))
                    } catch (e: Exception) {
                        e.message
                    }
                }

                LoadingState.NO_INTERNET -> {
                    try {
                            if (fragment.activity == null) return
                            // FAIL, NO_INTERNET and any other state share ButtonStateRunnable,
                            // told apart by modes 1, 2 and 0.
                            fragment.requireActivity().runOnUiThread(ButtonStateRunnable(fragment, 2))
                    } catch (e: Exception) {
                        e.message
                    }
                }

                LoadingState.EMPTY -> {
                    // EMPTY, SUCCESS, FAIL and other states stop the pull-to-refresh spinner
                    // before posting, while loading and no-internet leave it as it is.
                    fragment.swipeRefreshLayout?.isRefreshing = false

                    try {
                            if (fragment.activity == null) return
                            fragment.requireActivity().runOnUiThread(ViewPoster(fragment, 10))
                    } catch (e: Exception) {
                        e.message
                    }
                }

                LoadingState.SUCCESS -> {
                    fragment.swipeRefreshLayout?.isRefreshing = false

                    try {
                            if (fragment.activity == null) return
                            // SUCCESS posts FragmentActionRunnable in its non-loading mode.
                            fragment.requireActivity().runOnUiThread(FragmentActionRunnable(fragment, 1))
                    } catch (e: Exception) {
                        e.message
                    }
                }

                LoadingState.FAIL -> {
                    fragment.swipeRefreshLayout?.isRefreshing = false

                    try {
                            if (fragment.activity == null) return
                            fragment.requireActivity().runOnUiThread(ButtonStateRunnable(fragment, 1))
                    } catch (e: Exception) {
                        e.message
                    }
                }

                // A null state changes nothing, not even the refresh spinner.
                null -> {}

                else -> {
                    fragment.swipeRefreshLayout?.isRefreshing = false
                    try {
                            if (fragment.activity == null) return
                            fragment.requireActivity().runOnUiThread(ButtonStateRunnable(fragment, 0))
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
        } else {
            val message = it as String
            // Empty messages are not shown, and nothing is posted while the activity is finishing.
            if (message.isNotEmpty() && !fragment.requireActivity().isFinishing) {
                fragment.requireActivity().runOnUiThread(ErrorMessageRunnable(12, fragment, message))
            }
        }
    }
}
