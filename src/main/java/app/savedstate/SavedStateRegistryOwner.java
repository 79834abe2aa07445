package app.savedstate;

import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

/**
 * Owner that provides a {@link SavedStateRegistry}.
 */
public interface SavedStateRegistryOwner extends LifecycleOwner {
    /**
     * Returns the {@link SavedStateRegistry} associated with this owner.
     */
    @NotNull
    SavedStateRegistry getSavedStateRegistry();
}
