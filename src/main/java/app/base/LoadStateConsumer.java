/*
 * Receives values for a BaseDialogViewModel and posts UI updates to its activity's UI thread. Mode
 * 0 takes a LoadingState and converts it through the view model's state ordinal table. It then
 * posts ButtonHideRunnable to show loading or content, DismissRunnable to close the inner dialog
 * or show the empty layout, or another runnable for the remaining cases. Any other mode forwards
 * an Integer in a TaskRunnable. Each post first checks that the fragment still has an activity.
 */
package app.base;

import app.installation.ViewPoster;
import app.dispatch.TaskRunnable;
import app.functional.IoConsumer;
import androidx.appcompat.widget.a0_2;
import androidx.fragment.app.Fragment;

public final class LoadStateConsumer implements IoConsumer {

    public final int mode;
    public final BaseDialogViewModel owner;

    public LoadStateConsumer(BaseDialogViewModel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void accept(Object value) {
        switch (mode) {
            case 0: {
                LoadingState state = (LoadingState) value;
                BaseDialogViewModel owner = this.owner;
                // Null maps to -1 and falls into the default, doing nothing; e.g. an entry of 3
                // stops the refresh spinner and posts DismissRunnable mode 0, closing any inner
                // dialog and hiding the error view.
                switch (state == null ? -1 : BaseDialogViewModel.DisplayStateMap.stateOrdinals[state.ordinal()]) {
                    case 1:
                        try {
                            // Returning when getActivity is null keeps requireActivity from
                            // throwing on a detached fragment; since nothing follows the switch,
                            // return and break end the call the same way.
                            if (owner.getActivity() == null) return;
                            owner.requireActivity().runOnUiThread(new a0_2(owner, 16));
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        break;
                    case 2:
                        try {
                            if (owner.getActivity() == null) return;
                            owner.requireActivity().runOnUiThread(new ButtonHideRunnable(owner, 0));
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        break;
                    case 3:
                        // Cases 3 to 6 stop the refresh indicator before the activity check, so it
                        // is cleared even when the fragment is detached and nothing gets posted.
                        if (owner.swipeRefreshLayout != null)
                            owner.swipeRefreshLayout.setRefreshing(false);
                        try {
                            if (owner.getActivity() == null) return;
                            owner.requireActivity().runOnUiThread(new DismissRunnable(owner, 0));
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        break;
                    case 4:
                        if (owner.swipeRefreshLayout != null)
                            owner.swipeRefreshLayout.setRefreshing(false);
                        try {
                            if (owner.getActivity() == null) return;
                            owner.requireActivity().runOnUiThread(new DismissRunnable(owner, 1));
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        break;
                    case 5:
                        if (owner.swipeRefreshLayout != null)
                            owner.swipeRefreshLayout.setRefreshing(false);
                        try {
                            if (owner.getActivity() == null) return;
                            owner.requireActivity().runOnUiThread(new ButtonHideRunnable(owner, 1));
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        break;
                    case 6:
                        if (owner.swipeRefreshLayout != null)
                            owner.swipeRefreshLayout.setRefreshing(false);
                        try {
                            if (owner.getActivity() == null) return;
                            owner.requireActivity().runOnUiThread(new ViewPoster(owner, 11));
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        break;
                    default:
                        break;
                }
                break;
            }
            default: {
                // Unlike MessageConsumer, a null Integer is not filtered here and reaches
                // TaskRunnable as is.
                Integer number = (Integer) value;
                Fragment fragment = owner;
                // A detached fragment drops the value rather than let requireActivity throw;
                // posting stops once the activity is finishing.
                if (fragment.getActivity() != null && !fragment.requireActivity().isFinishing()) {
                    fragment.requireActivity().runOnUiThread(new TaskRunnable(7
                            , fragment
                            , number));
                }
                break;
            }
        }
    }
}
