/*
 * Holds the two observable states that onLinkCreated fills from Branch link data: the referral
 * model and the uid.
 */
package app.affiliate

import android.content.Context
import app.util.LiveDataFactory
import app.state.MutableState
import com.evneren.togel4d.module.authenticate.model.AffiliateLinkModel

class AffiliateLinkStore(val context: Context) {
    val affiliateLink: MutableState<AffiliateLinkModel> = LiveDataFactory.create()
    val uid: MutableState<String> = LiveDataFactory.create()
}
