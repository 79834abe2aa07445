/*
 * Receives values for a BaseFragment and posts UI changes to its activity's UI thread. Mode 0
 * takes a LoadingState, maps it through the fragment's state ordinal table and posts a
 * FragmentRunnable, ResetUiRunnable or another runnable for the resulting case. Any other mode
 * forwards an Integer in a UiRunnable. The branches mirror LoadStateConsumer but target
 * BaseFragment.
 */
package app.base;

import androidx.appcompat.widget.a0_2;
import androidx.fragment.app.Fragment;

import app.functional.IoConsumer;
import app.runner.UiRunnable;

public final class StateChangeConsumer implements IoConsumer {

    public final int mode;
    public final BaseFragment owner;

    public StateChangeConsumer(BaseFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void accept(Object value) {
        switch (mode) {
            case 0: {
                LoadingState state = (LoadingState) value;
                BaseFragment owner = this.owner;
                // Null yields -1 and hits the default, so nothing is posted; e.g. a table entry of
                // 5 stops the refresh indicator and posts ResetUiRunnable mode 0, which shows the
                // content layout.
                switch (state == null ? -1 : BaseFragment.DisplayStateMap.stateOrdinals[state.ordinal()]) {
                    case 1:
                        try {
                            // The early return keeps requireActivity from throwing once the
                            // fragment is detached, and it ends accept just as break would.
                            if (owner.getActivity() == null) return;
                            owner.requireActivity().runOnUiThread(new FragmentRunnable(owner, 2));
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        break;
                    case 2:
                        try {
                            if (owner.getActivity() == null) return;
                            owner.requireActivity().runOnUiThread(new FragmentRunnable(owner, 1));
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        break;
                    case 3:
                        // From case 3 on, the refresh indicator is stopped on the calling thread
                        // before the attachment check, so this happens even when nothing is
                        // posted.
                        if (owner.swipeRefreshLayout != null) owner.swipeRefreshLayout.setRefreshing(false);
                        try {
                            if (owner.getActivity() == null) return;
                            owner.requireActivity().runOnUiThread(new ResetUiRunnable(owner, 1));
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        break;
                    case 4:
                        if (owner.swipeRefreshLayout != null) owner.swipeRefreshLayout.setRefreshing(false);
                        try {
                            if (owner.getActivity() == null) return;
                            owner.requireActivity().runOnUiThread(new a0_2(owner, 17));
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        break;
                    case 5:
                        if (owner.swipeRefreshLayout != null) owner.swipeRefreshLayout.setRefreshing(false);
                        try {
                            if (owner.getActivity() == null) return;
                            owner.requireActivity().runOnUiThread(new ResetUiRunnable(owner, 0));
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        break;
                    case 6:
                        if (owner.swipeRefreshLayout != null) owner.swipeRefreshLayout.setRefreshing(false);
                        try {
                            if (owner.getActivity() == null) return;
                            owner.requireActivity().runOnUiThread(new FragmentRunnable(owner, 0));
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
                Integer integer = (Integer) value;
                Fragment fragment = owner;
                // This branch calls requireActivity without a getActivity check, so it expects
                // values only while the fragment is attached; posting is skipped once the activity
                // is finishing.
                if (!fragment.requireActivity().isFinishing()) {
                    fragment.requireActivity().runOnUiThread(new UiRunnable(19
                            , fragment
                            , integer));
                }
                break;
            }
        }
    }
}
