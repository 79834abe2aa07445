/*
 * Applies navigation events to the main view model by index: 0 selects live chat, any index above
 * 1 selects join now, and 1 reads an incoming signal pair.
 */
package app.home2

import android.content.Intent
import app.functional.IoConsumer
import navigation.HomeTab

class NavigationEventHandler(val viewModel: MainViewModel, val index: Int) : IoConsumer<Any?> {
    override fun accept(param: Any?) {
        when (index) {
            0 -> {
                if (viewModel.pageState2.value != HomeTab.LIVECHAT) {
                    viewModel.pageState2.value = HomeTab.LIVECHAT
                    viewModel.updateMenus()
                }
            }
            1 -> {
                // Index 1 requires a Pair. The first element names the signal, and any name other
                // than the two checked here is ignored.
                val intentPair = param as Pair<*, *>
                if (intentPair.first == "NAVIGATE_LOGIN") {
                    if (viewModel.pageState2.value != HomeTab.LOGIN) {
                        viewModel.pageState2.value = HomeTab.LOGIN
                        viewModel.updateMenus()
                    }
                } else if (intentPair.first == "WALLET_BALANCE") {
                    // If the second element is not an Intent or lacks the extra, the handler
                    // returns early and the previous balance stays.
                    viewModel.walletBalance.value = (intentPair.second as? Intent)?.getStringExtra("STRING") ?: return
                }
            }
            else -> {
                if (viewModel.pageState2.value != HomeTab.JOIN_NOW) {
                    viewModel.pageState2.value = HomeTab.JOIN_NOW
                    viewModel.updateMenus()
                }
            }
        }
    }
}
