/*
 * Routes callbacks from several screens through one class: the kind number given to the
 * constructor picks which branch of accept runs and what the target and incoming value are cast
 * to. As an RxJava Consumer it handles values such as a chosen icon index, a downloaded APK file,
 * share text or a button state. As an insets listener it pads a view by the system bars and
 * keyboard, and as a tab strategy it labels tabs from a history list. A kind that does not match
 * its target or value type fails at runtime with a ClassCastException.
 */
package app.listeners2

import io.reactivex.rxjava3.functions.Consumer
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayoutMediator


import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log


import base.BaseFragment


import com.evneren.togel4d.common.model.CommonDialogModel
import com.evneren.togel4d.module.main.ui.activity.CustomAppNameAndIconActivity
import com.evneren.togel4d.module.wallet.ui.activity.DepositActivity
import com.evneren.togel4d.module.wallet.ui.activity.OrderDetailActivity
import com.evneren.togel4d.module.wallet.ui.activity.WithdrawActivity
import com.evneren.togel4d.server.body.TransferUserWalletParams
import com.evneren.togel4d.server.response.HistoryMasterDataCover
import com.google.android.material.tabs.TabLayout


import databinding.ActivityDepositBinding
import databinding.ActivityOrderDetailBinding
import app.binding.ActivitySettingBinding

import app.util.isAllValid
import app.util.openActivity
import app.util.thouSeparator
import app.util.toVisibility


import kotlin.math.max

import mainui.AppUpdateFragment

import app.home2.BlogViewModel
import app.home2.LanguageViewModel

import app.network.ApiClient

import app.blog.UiRunnable

import app.wallet.history.WalletFragment

import app.bank.WalletViewModel

/**
 * The target is held as Any and cast on each use; _kind steers only accept, while
 * onApplyWindowInsets and onConfigureTab cast _target whatever the kind.
 */
class ActionConsumer(val _target: Any, val _kind: Int) : Consumer<Any>, TabLayoutMediator.TabConfigurationStrategy, OnApplyWindowInsetsListener {

    /**
     * Any kind not listed falls to the else branch, which expects a BaseFragment target and an Int
     * layout id.
     */
    override fun accept(it: Any) {
        when (_kind) {
            0 -> {
                val activity = (this._target as CustomAppNameAndIconActivity)
                val selectedIndex = it as kotlin.Int
                val packageManager = activity.packageManager
                // The index follows this list, e.g. selectedIndex 2 enables the third entry and
                // disables the other three; DONT_KILL_APP keeps the process alive while the
                // entries change.
                val components = listOf(
                    "com.evneren.togel4d".replace(".staging", "") + ".module.authenticate.ui.activity.SplashScreenActivity",
                    "com.evneren.togel4d".replace(".staging", "") + ".CustomGmailLauncherActivity",
                    "com.evneren.togel4d".replace(".staging", "") + ".CustomCameraLauncherActivity",
                    "com.evneren.togel4d".replace(".staging", "") + ".CustomGameLauncherActivity",
                )
                // Only the launcher alias at the selected index stays enabled
                components.forEachIndexed { index, component ->
                    packageManager.setComponentEnabledSetting(
                        android.content.ComponentName(activity.getActivityContext(), component),
                        if (index == selectedIndex) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP
                    )
                }
            }
            1 -> {
                val binding = this._target as ActivitySettingBinding
                val walletAmount = it as kotlin.String
                // Kind 1 writes the string unchanged into the settings value text.
                binding.valueTextView.text = walletAmount
            }
            2 -> {
                val fragment = (this._target as AppUpdateFragment)
                val apkFile = it as java.io.File
                // The authority must match a FileProvider declared in the manifest or
                // getUriForFile throws; the content URI plus the read grant let the installer open
                // the app-private file.
                val fileUri = androidx.core.content.FileProvider.getUriForFile(fragment.requireContext(), "com.evneren.togel4d.fileprovider", apkFile)
                val intent = android.content.Intent(android.content.Intent.ACTION_VIEW)
                intent.setDataAndType(fileUri, "application/vnd.android.package-archive")
                intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
                fragment.startActivity(intent)
            }
            5 -> {
                val fragment = (this._target as BlogViewModel)
                val pair = it as kotlin.Pair<*, *>
                // Kind 5 receives a result key with an optional intent, and only BLOG_CATEGORY_ID
                // is acted on.
                val key = pair.first as kotlin.String?
                val data = pair.second as android.content.Intent?
                if (key == "BLOG_CATEGORY_ID") {
                    val value = data?.getStringExtra("STRING")
                    if (value != null) {
                        // indexOfFirst gives -1 when no category key matches, and that -1 is still
                        // pushed; only a missing blogs value or category list skips selectedPage.
                        val index = fragment.blogs.value?.categories?.indexOfFirst { category -> category?.key == value }
                        if (index != null) {
                            fragment.selectedPage.onNext(index)
                        }
                    }
                }
            }
            6 -> {
                val fragment = (this._target as LanguageViewModel)
                // Kind 6 ignores the incoming value and republishes the stored language list; with
                // no master data or language nothing is emitted.
                fragment.sessionManager.getMasterData()?.language?.let { fragment.languages.onNext(it) }
            }
            11 -> {
                val activity = (this._target as DepositActivity)
                val intent = android.content.Intent(android.content.Intent.ACTION_OPEN_DOCUMENT)
                intent.addCategory(android.content.Intent.CATEGORY_OPENABLE)
                intent.type = "*/*"
                intent.putExtra(android.content.Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))
                activity.startActivityForResult(intent, 1004)
            }
            12 -> {
                val binding = (this._target as ActivityDepositBinding)
                val status = it as kotlin.Boolean
                // Kind 12 mirrors the validity flag onto the confirm button.
                binding.confirmButton.isEnabled = status
            }
            14 -> {
                val activity = (this._target as OrderDetailActivity)
                val content = it as kotlin.String
                val intent = android.content.Intent()
                intent.action = android.content.Intent.ACTION_SEND
                intent.putExtra(android.content.Intent.EXTRA_TEXT, content)
                intent.type = "text/plain"
                // A null title lets the system chooser use its default heading.
                activity.startActivity(android.content.Intent.createChooser(intent, null))
            }
            15 -> {
                val binding = (this._target as ActivityOrderDetailBinding)
                val betNo = it as kotlin.String
                // The bet number row is shown only for a non-empty string.
                binding.betNoLayout.visibility = betNo.isNotEmpty().toVisibility(false)
                binding.betNoTextView.text = betNo.thouSeparator()
            }
            23 -> {
                val fragment = (this._target as WalletFragment)
                // Kind 23 ignores the value and opens the deposit screen with no extras.
                openActivity(fragment, DepositActivity::class, null)
            }
            24 -> {
                val fragment = (this._target as WalletViewModel)
                fragment.refreshWallet()
            }
            else -> {
                val fragment = (this._target as BaseFragment<*>)
                val layoutId = it as kotlin.Int
                // requireActivity throws once the fragment is detached; a finishing activity gets
                // no UI work posted.
                if (!fragment.requireActivity().isFinishing) {
                    fragment.requireActivity().runOnUiThread(UiRunnable(16, fragment, layoutId))
                }
            }
        }
    }

    override fun onApplyWindowInsets(view: android.view.View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val binding = this._target as ViewBinding
        val insets = windowInsets
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Left, top and right get the system bar inset; the bottom takes the larger of bar and
        // keyboard, e.g. bar 48 and keyboard 300 adds 300, not 348.
        val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())

        // The original padding is kept as a tag so repeated insets do not add up
        val initialPadding = view.getTag(binding.getRoot().id) as? android.graphics.Rect
            ?: run {
                val padding = android.graphics.Rect(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    view.paddingBottom
                )
                // The root view's id serves as the tag key; setTag with an int key needs a
                // resource id, otherwise it throws IllegalArgumentException.
                view.setTag(binding.getRoot().id, padding)
                padding
            }

        view.setPadding(
            initialPadding.left + systemInsets.left,
            initialPadding.top + systemInsets.top,
            initialPadding.right + systemInsets.right,
            initialPadding.bottom + max(systemInsets.bottom, imeInsets.bottom)
        )

        // Returning the insets unconsumed lets child views still receive them.
        return windowInsets
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: kotlin.Int) {
        // The position indexes the list directly, so the pager must not have more pages than the
        // list has entries.
        val historyList = (this._target as kotlin.collections.ArrayList<HistoryMasterDataCover?>)
        val tabName = historyList[position]?.name
        // A content description set elsewhere is kept; the name is used only when none exists and
        // the name is non-empty.
        if (TextUtils.isEmpty(tab.contentDescription) && !TextUtils.isEmpty(tabName)) {
            tab.view.contentDescription = tabName
        }
        // A null entry or name leaves the tab text null.
        tab.text = tabName
    }

}
