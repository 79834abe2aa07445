/*
 * Shows a list of currencies in a recycler and lets the user pick one, leaving loading, selection
 * and confirmation to the injected view model. A signal on messageEvents triggers the list fetch.
 * The fetched list and the selected currency flow back into the adapter. Item clicks go to
 * selectCurrency, and emissions on backClickRelay call confirmCurrency. An error shows a popup
 * whose callback finishes the activity.
 */
package com.evneren.togel4d.module.authenticate.ui.activity

import adapter.CurrencyAdapter
import android.os.Bundle
import app.base.BaseActivity
import com.evneren.togel4d.R
import app.binding.RecyclerLinearBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.LiveDataFactory
import app.register.BeanTypeA

class CurrencyActivity : BaseActivity() {

    private val viewModel: BeanTypeA by viewModel()

    companion object {

        const val DEFAULT_VALUE = 0

    }

    /**
     * The same adapter instance serves as the recycler's adapter, the source of item clicks and
     * the target of data updates; onCreate reads value with !!, so it relies on the default value
     * being present.
     */
    val adapterSubject = LiveDataFactory.createDefault(CurrencyAdapter())
    private val backClickRelay = LiveDataFactory.create<Unit>()


    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = RecyclerLinearBinding.inflate(layoutInflater)
        binding.recycler.adapter = adapterSubject.value
        bindLayout(binding)

        observeViewModel(viewModel)
        viewModel.activityHandle.onNext(getActivityHandle())
        // Each messageEvents signal re-requests the currency list, so emitting it again reloads
        // the data.
        viewModel.subscribeMain(messageEvents) { viewModel.getCurrencyList() }
        viewModel.subscribeMain(adapterSubject.value!!.itemClickEvent) {
            viewModel.selectCurrency(it)
        }

        viewModel.subscribeMain(backClickRelay) {
            viewModel.confirmCurrency()
        }

        observeEvent(viewModel.currencyResult) {
            adapterSubject.value?.setData(it)
        }

        observeEvent(viewModel.selectedCurrency) {
            adapterSubject.value?.setSelected(it)
        }

        observeEvent(viewModel.errorMessage) { message ->
            showErrorPopUp(message) {
                this.finish()
            }
        }

        observeEvent(viewModel.loading) { shouldLoading ->
            shouldLoading.let {
                if (it) showLoginLoading() else hideLoading()
            }
        }

        // Emitted last, after every observer is wired, so the results of the list request are not
        // missed.
        messageEvents.onNext(Unit)
    }

    override fun getToolbarTitle(): String = getString(R.string.currency)

    override fun shouldShowBackButton(): Boolean = true

}
