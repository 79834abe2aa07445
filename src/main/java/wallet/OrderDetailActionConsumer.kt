/*
 * Handles order detail actions by index: 0 rebets by opening BetOneActivity with a ReBetCover and
 * closing this screen, 1 shows a common dialog paired with ActionHandler(activity, 10), 2 updates
 * firstMenuVisible, and any other index requests a refresh after a Bluetooth permission check.
 * Every branch runs with activity as receiver, so bare calls such as startActivity and finish act
 * on it.
 */
package wallet

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import app.affiliate.ActionHandler
import com.evneren.togel4d.common.model.CommonDialogModel
import com.evneren.togel4d.module.bet.ui.activity.BetOneActivity
import com.evneren.togel4d.module.wallet.ui.activity.OrderDetailActivity
import com.evneren.togel4d.server.response.ReBetCover
import app.util.showCommonDialog

/** Event consumer for OrderDetailActivity. */
class OrderDetailActionConsumer(val activity: OrderDetailActivity, val index: Int) : app.functional.IoConsumer<Any?> {
    override fun accept(o: Any?) {
        val a = o
        with(activity) {
            when (index) {
                0 -> Intent(packageContext, BetOneActivity::class.java).apply {
                    putExtra("OBJECT", a as ReBetCover)
                    startActivity(this)
                    finish()
                }
                1 -> Unit.also {
                    supportFragmentManager.showCommonDialog(
                        CommonDialogModel(
                            "",
                            getString(2131820748),
                            getString(2131820743),
                            getString(2131820680),
                            2131165533,
                            true
                        ),
                        ActionHandler(activity, 10)
                    )
                }
                2 -> (a as Boolean).also {
                    firstMenuVisible.onNext(it)
                    // invalidateOptionsMenu asks Android to rebuild the options menu, so the flag
                    // just pushed can take effect.
                    invalidateOptionsMenu()
                }
                else -> Unit.also {
                    // Android 12+ needs the BLUETOOTH_CONNECT runtime permission
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                            // Permission is not granted, request the permission
                            val permissions = arrayOf(Manifest.permission.BLUETOOTH_CONNECT)
                            androidx.core.app.ActivityCompat.requestPermissions(activity, permissions, 1)
                            // Returning here skips refreshEvents. Nothing in this method retries
                            // after the request, so the refresh happens only on a later event once
                            // the permission is granted.
                            return
                        }
                    }
                    refreshEvents.onNext(Unit)
                }
            }
        }
    }
}
