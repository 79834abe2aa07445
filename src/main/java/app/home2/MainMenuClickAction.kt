/*
 * Handles a main-menu event against the main view model by index: 0 selects the profile tab, 1
 * reloads the wallet balance, and any other index selects the home tab.
 */
package app.home2

import app.functional.IoConsumer
import navigation.HomeTab

class MainMenuClickAction(val viewModel: MainViewModel, val index: Int) : IoConsumer<Any?> {
    override fun accept(param: Any?) {
        when (index) {
            0 -> {
                // The guard leaves the menus alone when this tab is already selected, so a
                // repeated tap creates no new fragments.
                if (viewModel.pageState2.value != HomeTab.PROFILE) {
                    viewModel.pageState2.value = HomeTab.PROFILE
                    viewModel.updateMenus()
                }
            }
            1 -> {
                viewModel.loadBalance()
            }
            else -> {
                if (viewModel.pageState2.value != HomeTab.HOME) {
                    viewModel.pageState2.value = HomeTab.HOME
                    viewModel.updateMenus()
                }
            }
        }
    }
}
