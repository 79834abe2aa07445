/*
 * Routes UI events to screens, view models and bindings through a single Consumer class. The
 * caseId given at construction decides both the type that target is cast to and the type that
 * event is cast to. Most branches either push a value into a subject, update a view, or start a
 * screen or dialog. Any caseId that is not listed, such as 7, 14 to 17, 21 to 24 or anything above
 * 29, falls into the WalletViewModel branch.
 */
package app.home

import io.reactivex.rxjava3.subjects.Subject
import io.reactivex.rxjava3.functions.Consumer
import android.content.Intent
import android.os.Bundle
import app.bank.MasterDataViewModel
import app.bank.WalletViewModel
import app.binding.CardGridBinding
import app.binding.HistoryFormBinding
import app.binding.TabPagerBinding2
import app.content.TabbedFragment
import app.home2.AppUpdateViewModel
import app.home2.BlogViewModel
import app.home2.ContactListViewModel
import app.home2.ContactUsViewModel
import app.home2.PromotionViewModel
import app.listeners2.CustomAppNameAndIconViewModel
import app.parcel.DownloadStateHandler
import app.util.ActivityNavigator
import app.util.ViewUtils
import app.wallet.history.WalletFragment
import app.wallet.history.TransactionHistoryFragment
import com.evneren.togel4d.module.wallet.ui.activity.TransferActivity
import adapters.RankAdapter
import com.evneren.togel4d.R
import com.evneren.togel4d.base.BaseWebViewModel
import com.evneren.togel4d.base.SpinnerModel
import com.evneren.togel4d.common.activity.SpinnerPickerActivity
import com.evneren.togel4d.common.model.CommonDialogModel
import com.evneren.togel4d.module.main.ui.activity.BlogActivity
import com.evneren.togel4d.module.main.ui.activity.ContactUsActivity
import com.evneren.togel4d.module.main.ui.activity.MainActivity
import com.evneren.togel4d.module.wallet.ui.activity.HistoryActivity
import com.evneren.togel4d.module.wallet.ui.activity.WithdrawActivity

// Shared callback; caseId selects the target and the action that accept() performs.
class UiEventConsumer(private val target: Any, private val caseId: Int) : Consumer<Any> {
    /**
     * A target or event that does not match its case throws ClassCastException.
     */
    override fun accept(event: Any) {
        when (caseId) {
            0 -> {
                val viewModel = target as PartnershipViewModel
                val position = event as Int
                // getOrNull returns null for a list that is not yet set or a position out of
                // range. For example, position 5 with three partnerships gives null, and the user
                // sees "Unexpected error" instead of a crash.
                val partnership = viewModel.partnerships.value?.getOrNull(position)
                val link = partnership?.linkUrl
                if (link.isNullOrEmpty()) {
                    viewModel.messageText.onNext("Unexpected error")
                } else {
                    viewModel.partnershipLink.onNext(link)
                }
            }
            // HomeActionConsumer uses this case for the ticker text, and the cast on the subject
            // is unchecked.
            1 -> (target as Subject<String>).onNext(event as String)
            2 -> {
                val viewModel = target as RandomHotNumberViewModel
                event as Unit
                // The URL comes from the first other-list entry whose key is "dream_library_url".
                // When no entry matches, the URL is an empty string.
                viewModel.openEvent.onNext(BaseWebViewModel(R.string.dream_library, url = viewModel.sessionManager.getOtherList().firstOrNull { it?.key == "dream_library_url" }?.url.orEmpty()))
            }
            3 -> {
                val activity = target as BlogActivity
                val position = event as Int
                // Passing false jumps straight to the page without a smooth scroll.
                activity.binding.viewPager.setCurrentItem(position, false)
            }
            4 -> {
                val activity = target as ContactUsActivity
                val text = event as String
                // The same received text is passed as both arguments.
                activity.copyToClipboard(text, text)
            }
            5 -> {
                val viewModel = target as CustomAppNameAndIconViewModel
                val pair = event as Pair<*, *>
                val action = pair.first as String
                val intent = pair.second as Intent?
                if (action == "CHANGE_CUSTOM_ICON") {
                    // A null selection saves nothing and leaves appliedPosition unchanged.
                    val selectedIconId = viewModel.selectedPosition.value
                    if (selectedIconId != null) {
                        // The position is saved under "APP_CUSTOM_NAME_AND_ICON" first, and only
                        // then is it published as applied.
                        viewModel.sessionManager.preferences.save(selectedIconId, "APP_CUSTOM_NAME_AND_ICON")
                        viewModel.appliedPosition.onNext(selectedIconId)
                    }
                }
            }
            6 -> {
                val activity = target as MainActivity
                event as Unit
                // Every event creates a new TabbedFragment and shows it.
                val fragment = TabbedFragment()
                val fragmentManager = activity.supportFragmentManager
                ViewUtils.showFragment(fragment, fragmentManager)
            }
            8 -> {
                val fragment = target as TabbedFragment
                // Nothing happens when the adapter value is null.
                val partnershipId = event as Int
                (fragment.adapter.value as RankAdapter?)?.setSelectedId(partnershipId)
            }
            9 -> {
                val viewModel = target as AppUpdateViewModel
                event as Unit
                // SKIP_UPDATE is posted before refreshEvent fires.
                viewModel.signalManager.post("SKIP_UPDATE", null)
                viewModel.refreshEvent.onNext(Unit)
            }
            10 -> {
                val viewModel = target as BlogViewModel
                event as Unit
                viewModel.loadBlogs()
            }
            11 -> {
                val viewModel = target as ContactUsViewModel
                val position = event as Int
                // The contact's key chooses the subject: phone goes to phoneText, email to
                // emailText, whatsapp to addressText, wechat to linkText1 and telegram to
                // linkText2. Any other key, or a null one, goes to linkText3. A null value emits
                // nothing.
                when (viewModel.contacts.value?.get(position)?.key) {
                    "phone" -> viewModel.contacts.value?.get(position)?.value?.let { viewModel.phoneText.onNext(it) }
                    "email" -> viewModel.contacts.value?.get(position)?.value?.let { viewModel.emailText.onNext(it) }
                    "whatsapp" -> viewModel.contacts.value?.get(position)?.value?.let { viewModel.addressText.onNext(it) }
                    "wechat" -> viewModel.contacts.value?.get(position)?.value?.let { viewModel.linkText1.onNext(it) }
                    "telegram" -> viewModel.contacts.value?.get(position)?.value?.let { viewModel.linkText2.onNext(it) }
                    else -> viewModel.contacts.value?.get(position)?.value?.let { viewModel.linkText3.onNext(it) }
                }
            }
            12 -> {
                val viewModel = target as ContactListViewModel
                val contactId = event as Int
                // A missing entry or value emits nothing (a subject takes no null).
                viewModel.contacts.value?.get(contactId)?.value?.let { viewModel.contactMessage.onNext(it) }
            }
            13 -> {
                val viewModel = target as PromotionViewModel
                val promotionId = event as Int
                // Nothing is emitted when the list is unset or the content is null.
                viewModel.promotions.value?.get(promotionId)?.content?.let { viewModel.messageSignal.onNext(it) }
            }
            18 -> {
                val binding = target as HistoryFormBinding
                val enabled = event as Boolean
                // The two views always take opposite visibility: true shows bodyLayout and hides
                // scrollView, and false does the reverse.
                ViewUtils.setVisible(binding.scrollView, !enabled, false)
                ViewUtils.setVisible(binding.bodyLayout, enabled, false)
            }
            19 -> {
                val binding = target as TabPagerBinding2
                val tabIndex = event as Int
                binding.viewPager.setCurrentItem(tabIndex)
            }
            20 -> {
                val activity = target as WithdrawActivity
                event as Unit
                val fragmentManager = activity.supportFragmentManager
                val model = CommonDialogModel(title = activity.getString(R.string.remove_bank), description = activity.getString(R.string.deposit_position_dialog_title), positiveButton = activity.getString(R.string.confirm), negativeButton = activity.getString(R.string.cancel), imageRes = R.drawable.note)
                // The dialog's button result is handled by DownloadStateHandler case 8.
                ViewUtils.showCommonDialog(fragmentManager, model, DownloadStateHandler(activity, 8))
            }
            25 -> {
                val binding = target as CardGridBinding
                val visible = event as Boolean
                // The Boolean event alone decides whether thirdCard is shown.
                ViewUtils.setVisible(binding.thirdCard, visible, false)
            }
            26 -> {
                val fragment = target as WalletFragment
                event as Unit
                // Passes null as the third argument.
                ActivityNavigator.startActivity(fragment, HistoryActivity::class, null)
            }
            27 -> {
                val viewModel = target as MasterDataViewModel
                event as Unit
                viewModel.loadMasterData()
            }
            28 -> {
                val fragment = target as TransactionHistoryFragment
                val loading = event as Boolean
                // While loading, the history list draws its last slot as the loading row.
                fragment.historyAdapter.value?.let { adapter ->
                    adapter.hasSelection = loading
                    // Redraws every row so that the changed flag takes effect.
                    adapter.notifyDataSetChanged()
                }
            }
            29 -> {
                // The wallet's transfer card opens the transfer screen.
                val fragment = target as WalletFragment
                event as Unit
                ActivityNavigator.startActivity(fragment, TransferActivity::class, null)
            }
            else -> {
                // The event can be any CharSequence, such as text from an input field.
                val viewModel = target as WalletViewModel
                val input = event as CharSequence
                // toString turns the CharSequence into a String before it is published.
                viewModel.balanceText.onNext(input.toString())
            }
        }
    }
}
