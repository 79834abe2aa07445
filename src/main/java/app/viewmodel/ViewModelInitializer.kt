package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * [ViewModelInitializer] holds a parameterized [initializer] for a specific
 * [viewModelClass] that can be provided to [InitializerViewModelFactory].
 *
 * @param T The specific type of ViewModel this holds
 * @param viewModelClass [KClass] that this intializer is for
 * @param initializer a lambda that will construct an instance of [T] from a [CreationExtras]
 */
public class ViewModelInitializer<T : ViewModel>(
    public val viewModelClass: KClass<T>,
    public val initializer: (CreationExtras) -> T,
)
