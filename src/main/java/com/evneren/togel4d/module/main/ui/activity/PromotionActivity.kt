/*
 * Runs the promotion screen: inflates the layout, attaches one cover adapter to the recycler view,
 * passes a session object built from the activity into the view model, then observes two view
 * model outputs. Promotions go to a dispatcher bound to the activity, and messages go to a dialog
 * after their HTML is converted.
 */
package com.evneren.togel4d.module.main.ui.activity

import adapters.PromotionCoverAdapter
import android.os.Bundle
import app.base.BaseActivity
import app.binding.ActivityPromotionBinding
import app.home2.PromotionViewModel
import app.session.SessionData
import app.ui.CallbackDispatcher
import app.util.HtmlUtils
import app.util.LiveDataFactory
import app.util.ViewUtils
import com.evneren.togel4d.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class PromotionActivity : BaseActivity() {

    private val viewModel: PromotionViewModel by viewModel()
    /**
     * Built once with a default adapter; the recycler view takes this value in onCreate before the
     * layout is bound.
     */
    val adapterSubject = LiveDataFactory.createWithDefault(PromotionCoverAdapter())

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPromotionBinding.inflate(layoutInflater)

        binding.promotionRecyclerView.adapter = adapterSubject.value
        bindLayout(binding)
        observeViewModel(viewModel)

        // The view model subscribes to the screen's streams and the adapter's clicks.
        viewModel.setupInput(SessionData(this@PromotionActivity))

        viewModel.outputs.run {
            observeEvent(promotions, CallbackDispatcher(this@PromotionActivity, 9))

            observeEvent(messageSignal) { ViewUtils.showMessageDialog(this@PromotionActivity, HtmlUtils.fromHtml(it), null, true) }
        }

        // Pushed only after every output above is observed, so the screen is fully wired when it
        // fires.
        messageEvents.onNext(Unit)
    }

    override fun shouldShowBackButton(): Boolean = true

    override fun getToolbarTitle(): String = getString(R.string.promotion)

}
