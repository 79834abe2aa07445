package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Implementation of [ViewModelProvider.Factory] for the creation of ViewModels. Instances of
 * [ViewModelProvider.Factory] are responsible for instantiating ViewModels and attaching them to
 * [ViewModelStoreOwner][androidx.lifecycle.ViewModelStoreOwner].
 *
 * This class provides a builder syntax for easily creating inline [ViewModelProvider.Factory] for
 * testing or simple ViewModel creation.
 *
 * @constructor Create a [ViewModelProvider.Factory] with a list of [ViewModelInitializer]
 */
public class InitializerViewModelFactory(
    private vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {

    /**
     * Looks up an initializer matching modelClass and returns the view model it builds from
     * extras.
     */
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        val modelClassKClass = modelClass.kotlin
        // The first exact KClass match wins. A subclass or superclass never matches, and later
        // initializers for the same class are ignored.
        val initializer = initializers.firstOrNull { it.viewModelClass == modelClassKClass }
        // Throws IllegalArgumentException when no initializer matches.
        val viewModel =
            initializer?.initializer?.invoke(extras)
                ?: throw java.lang.IllegalArgumentException(
                    "No initializer set for given class ${modelClassKClass.simpleName}"
                )
        // The matched initializer's KClass equals modelClass, so its result is a T.
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
