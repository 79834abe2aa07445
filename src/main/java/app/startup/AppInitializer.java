/*
 * Creates startup components declared in a metadata Bundle. discoverInitializers picks the keys
 * whose value matches a string resource, loads them as Initializer classes and initializes each
 * one. initializeComponent first builds a component's declared dependencies recursively, caches
 * each result in createdComponents for reuse, and detects cycles through a shared in-progress set.
 * getInstance keeps one shared instance in a static field, and all creation runs against the
 * application context.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import tracing.TraceCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppInitializer {
    public static final Object lock = new Object();
    public static volatile AppInitializer instance;
    @NonNull
    public final Context appContext;
    @NonNull
    public final HashSet<Class<? extends Initializer<?>>> discoveredClasses;
    @NonNull
    public final HashMap<Class<?>, Object> createdComponents;

    public AppInitializer(@NonNull final Context context) {
        // Only the application context is retained, so an Activity or Service passed in is not
        // held by the long-lived singleton.
        appContext = context.getApplicationContext();
        discoveredClasses = new HashSet<>();
        createdComponents = new HashMap<>();
    }

    @NonNull
    public static AppInitializer getInstance(@NonNull final Context context) {
        // Double-checked locking on lock with a volatile field; the context argument is used only
        // by the call that creates the instance and is ignored afterwards.
        if (instance == null) {
            synchronized(lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(@Nullable final Bundle bundle) {
        final String name = appContext.getString(2131820604);
        if (bundle != null) {
            try {
                final HashSet<Class<?>> initializing = new HashSet<>();
                final Set<String> keys = bundle.keySet();
                for (final String key : keys) {
                    final String value = bundle.getString(key, null);
                    // Only entries whose string value equals the resource string count as
                    // initializers, and the key itself is the fully qualified class name. A listed
                    // class that does not implement Initializer is skipped without error, while an
                    // unknown name throws StartupException.
                    if (name.equals(value)) {
                        final Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            Class<? extends Initializer<?>> component =
                                    (Class<? extends Initializer<?>>) clazz;
                            discoveredClasses.add(component);
                        }
                    }
                }

                // HashSet iteration order is unspecified; correct ordering comes from
                // initializeComponent building dependencies first, not from this loop.
                for (final Class<? extends Initializer<?>> clazz : discoveredClasses) {
                    initializeComponent(clazz, initializing);
                }
            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }
    }

    @NonNull
    public final Object initializeComponent(
            @NonNull final Class<? extends Initializer<?>> component,
            @NonNull final HashSet<Class<?>> initializing) {
        HashMap<Class<?>, Object> components = createdComponents;
        boolean traceEnabled = TraceCompat.isEnabled();
        try {
            if (traceEnabled) {
                TraceCompat.beginSection(component.getSimpleName());
            }
            // A component already in progress on this call chain means a cycle. With A depending
            // on B and B on A, initializing A adds A, recursing into B adds B, and B's request for
            // A hits this check. The IllegalStateException is then wrapped in StartupException by
            // the catch of each enclosing call.
            if (initializing.contains(component)) {
                String message = String.format("Cannot initialize %s. Cycle detected.",
                        component.getName()
                );
                throw new IllegalStateException(message);
            }
            Object result;
            if (!components.containsKey(component)) {
                initializing.add(component);
                try {
                    Constructor<? extends Initializer<?>> constructor;
                    Class[] noArgs;
                    Initializer instance;
                    Object component1;
                    Class<? extends Initializer<?>> clazz1 = component;
                    noArgs = new Class[0];
                    // Each Initializer needs a declared no-argument constructor; if it is missing
                    // or throws, the failure surfaces as StartupException.
                    constructor = clazz1.getDeclaredConstructor(noArgs);
                    Object[] noInitArgs = new Object[0];
                    instance = (Initializer) constructor.newInstance(noInitArgs);
                    List<? extends Class<?>> list = instance.dependencies();
                    if (!list.isEmpty()) {
                        Class[] dependency = new Class[0];
                        Class[] dependencyArray = (Class[])list.toArray(dependency);
                        int index = 0;
                        int count = dependencyArray.length;
                        for(; index < count; ++index) {
                            Class<?> clazz2 = dependencyArray[index];
                            // Dependencies already created are skipped: if A needs B and C and
                            // both need D, D is created once and then reused.
                            if (!components.containsKey(clazz2)) {
                                initializeComponent((Class<? extends Initializer<?>>) clazz2, initializing);
                            }
                        }
                    }
                    component1 = instance.create(appContext);
                    // The class leaves the in-progress set only after create succeeds, and it is
                    // cached, so later requests return the stored object from the else branch.
                    initializing.remove(component);
                    components.put(component, component1);
                    result = component1;
                } catch (Throwable exception) {
                    throw new StartupException(exception);
                }
            } else {
                result = components.get(component);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
