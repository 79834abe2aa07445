package com.evneren.togel4d.module.authenticate.ui.activity

import app.affiliate.AffiliateLinkConsumer
import app.affiliate.AffiliateLinkStore
import app.base.BaseActivity
import app.util.DialogCallback
import app.util.ViewUtils
import com.evneren.togel4d.module.authenticate.model.AffiliateLinkModel
import io.branch.referral.BranchError
import io.branch.referral.util.LinkProperties
import io.branch.indexing.BranchUniversalObject
import org.koin.android.ext.android.get

/**
 * Where the start screens keep what a Branch deep link carries: the referral link and uid go to the
 * app-wide [AffiliateLinkStore], which the quick login and the join-now tab read later.
 */
class DeepLinkHandler(private val store: AffiliateLinkStore) {

    fun onBranchInitFinished(branchUniversalObject: BranchUniversalObject?, linkProperties: LinkProperties?, error: BranchError?) =
        AffiliateLinkConsumer(store, 0).onLinkCreated(branchUniversalObject, linkProperties, error)

    /** Keeps [model] for the next screens; a link the store already holds is not sent again. */
    fun saveAffiliateLink(model: AffiliateLinkModel) {
        if (store.affiliateLink.value != model) store.affiliateLink.emit(model)
    }
}

val BaseActivity.deepLinkHandler: DeepLinkHandler
    get() = DeepLinkHandler(get())

/** The screen itself, for view models that act on it (CurrencyActivity's currency pick). */
fun BaseActivity.getActivityHandle(): BaseActivity = this

/**
 * A blocking error: the message with one OK button, which runs [onDismiss] (the start screens
 * retry their request there). Cancelling is off, so the screen never stays without an answer.
 */
fun BaseActivity.showErrorPopUp(message: String?, onDismiss: () -> Unit) {
    ViewUtils.showMessageDialog(this, message, object : DialogCallback {
        override fun onConfirm() {
            onDismiss()
        }
    }, false)
}
