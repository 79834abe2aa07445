/*
 * Routes a screen event to the main view model by index: 0 emits the refresh signal, 1 loads
 * package info, and any other index selects the login tab.
 */
package app.home2

import app.functional.IoConsumer
import navigation.HomeTab

class LoginMenuAction(val viewModel: MainViewModel, val index: Int) : IoConsumer<Any?> {
    override fun accept(param: Any?) {
        when (index) {
            0 -> {
                viewModel.refreshSignal.emit(Unit)
            }
            1 -> {
                viewModel.loadPackageInfo()
            }
            else -> {
                // Switching only on a change skips rebuilding every menu entry and its fragment
                // when login is already shown.
                if (viewModel.pageState2.value != HomeTab.LOGIN) {
                    viewModel.pageState2.value = HomeTab.LOGIN
                    viewModel.updateMenus()
                }
            }
        }
    }
}
