/*
 * Handles main screen session events by kind: a sign-in check followed by a package info load, a
 * reload signal, a package info reload, or a switch to the wallet tab.
 */
package app.home2

import io.reactivex.rxjava3.functions.Consumer
import navigation.HomeTab

class SessionStateHandler(val owner: MainViewModel, val kind: Int) : Consumer<Unit> {
    override fun accept(value: Unit) {
        when (kind) {
            0 -> {
                val model = owner
                val loadingState = model.loadingFlag
                val userData = model.sessionManager.getUserCover()
                val userToken = userData?.accessToken
                // The flag is true only for a non-empty token; a missing user or an empty token
                // gives false.
                loadingState.value = !(userToken == null || userToken.isEmpty())
                model.loadPackageInfo()
            }

            1 -> owner.reloadSignal.emit(Unit)
            2 -> owner.loadPackageInfo()
            else -> {
                val model = owner
                val currentTab = model.pageState2.value
                // When the wallet tab is already showing, nothing changes and the menus are not
                // rebuilt.
                if (currentTab != HomeTab.WALLET) {
                    model.pageState2.value = HomeTab.WALLET
                    model.updateMenus()
                }
            }
        }
    }
}
