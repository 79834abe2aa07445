package navigation

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import p7.n_2
import p7.v_2

abstract class BackStackNavigator {
    /**
     * Fair lock: waiting threads acquire it in arrival order. Only back-stack writes take it;
     * visible-entry updates do not.
     */
    val lock = ReentrantLock(true)
    val visibleEntries = v_2.a<Set<NavBackStackEntry>>(emptySet())
    var isNavigating = false

    val backStack = v_2.a<List<NavBackStackEntry>>(emptyList())
    val backStackFlow = n_2(backStack)
    val visibleEntriesFlow = n_2(visibleEntries)

    /**
     * Checks use identity, so an equal but distinct instance is still pushed. The old top is
     * marked visible before the new entry, so both stay visible while the stack changes.
     */
    fun pushEntry(backStackEntry: NavBackStackEntry) {
        // Nothing to do if the entry is already visible and already on the back stack
        if (visibleEntries.g().any { it === backStackEntry } &&
            backStackFlow.a.g().any { it === backStackEntry }) {
            return
        }

        // 1. Make the current top of the back stack visible, if there is one
        backStackFlow.a.g().lastOrNull()?.let { previousEntry ->
            visibleEntries.setValue(visibleEntries.g() + previousEntry)
        }

        // 2. Make the pushed entry visible
        visibleEntries.setValue(visibleEntries.g() + backStackEntry)

        // 3. Add the pushed entry to the back stack.
        addToBackStack(backStackEntry)
    }

    open fun addToBackStack(backStackEntry: NavBackStackEntry) {
        lock.withLock {
            // Append the specified entry to the backStack
            backStack.setValue(backStack.g() + backStackEntry)
        }
    }

    open fun addVisibleEntry(entry: NavBackStackEntry) {
        visibleEntries.setValue(visibleEntries.g() + entry)
    }

    open fun removeVisibleEntry(entry: NavBackStackEntry) {
        visibleEntries.setValue(
            visibleEntries.g().filter { it != entry }.toSet())
    }

    fun replaceEntry(backStackEntry: NavBackStackEntry) {
        lock.withLock {
            val currentStackEntries = backStackFlow.a.g().toMutableList()
            val navigateBackStackEntryIndex = currentStackEntries.indexOfLast {
                it.id == backStackEntry.id
            }
            currentStackEntries[navigateBackStackEntryIndex] = backStackEntry

            backStack.setValue(currentStackEntries)
        }
    }

    abstract fun createBackStackEntry(
        destination: NavDestination,
        arguments: Bundle?
    ): NavBackStackEntry

    /**
     * The early return means this pop already ran. Example: with stack [A, B, C], popping up to C
     * makes B visible. If popUpTo is not on the stack, no lower entry is found.
     */
    open fun popUpToEntry(popUpTo: NavBackStackEntry, saveState: Boolean) {
        // Nothing to do if the entry is already visible but no longer on the back stack
        if (visibleEntries.g().any { it === popUpTo } &&
            backStackFlow.a.g().none { it === popUpTo }) {
            return
        }

        // Add the popUpTo to visible entries
        visibleEntries.setValue(visibleEntries.g() + popUpTo)

        // The entry that lies below popUpTo on the back stack also becomes visible
        backStackFlow.a.g().lastOrNull {
            it != popUpTo &&
                backStackFlow.a.g().lastIndexOf(it) < backStackFlow.a.g().lastIndexOf(popUpTo)
        }?.let { visibleEntries.setValue(visibleEntries.g() + it) }

        // Pop up to the specified entry
        popBackStackUpTo(popUpTo, saveState)

    }

    /**
     * Keeps only entries before the first match. Example: [A, B, C] up to B gives [A]; an entry
     * not on the stack leaves it unchanged.
     */
    open fun popBackStackUpTo(popUpTo: NavBackStackEntry, saveState: Boolean) {
        lock.withLock {
            val currentStack = backStack.g()
            backStack.setValue(currentStack.takeWhile { it != popUpTo })
        }
    }
}
