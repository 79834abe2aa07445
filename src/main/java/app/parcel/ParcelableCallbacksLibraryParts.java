package app.parcel;

// Not built (build/not-built.txt): the part of ParcelableCallbacks that no caller reaches, moved here unchanged:
// AppCompat's back-callback registration, which R8 merged into it.

import android.window.OnBackInvokedDispatcher;
import androidx.appcompat.app.m_2;

final class ParcelableCallbacksLibraryParts {
    /**
     * Registers the callback with a fixed priority of 1000000; the dispatcher orders callbacks by
     * priority.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, m_2 callback) {
        // A higher priority runs first, so this callback precedes those registered at the default
        // priority 0.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

}
