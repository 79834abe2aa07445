/*
 * Static pass-throughs, each forwarding its arguments to one framework or CoordinatorLayout
 * method, adding nothing but a changed argument order or fixed values.
 */
package app.compat2;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Executor;

public final class ApiCompat {

    public static boolean bindServiceCompat(
            final Context context,
     final Intent serviceIntent,
            final android.content.ServiceConnection conn,
            final int flags,
            final Executor executor) {
        // The framework overload takes intent, flags, executor and then connection, so the
        // wrapper's parameters are reordered here and its boolean result is returned unchanged.
        return context.bindService(
                serviceIntent, flags, executor, conn);
    }

    public static void clearNotificationDelegate(android.app.NotificationManager nm) {
        // Passing null clears whatever delegate is currently set on the manager.
        nm.setNotificationDelegate(null);
    }

    public static void disableStatusBarContrast(android.view.Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void setStableInsets(android.view.WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setTappableElementInsets(android.view.WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void saveStyleableAttributes(androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, android.content.Context context, int[] R_styleable_CoordinatorLayout, android.util.AttributeSet attrs, android.content.res.TypedArray a) {
        // The styleable attribute id and a default style resource of 0 are fixed here; only the
        // context, array, attribute set and typed array vary per call.
        coordinatorLayout.saveAttributeDataForStyleable(context, R_styleable_CoordinatorLayout, attrs, a, 2130903400, 0);
    }

}
