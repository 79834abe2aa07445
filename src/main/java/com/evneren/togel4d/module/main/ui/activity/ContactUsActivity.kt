/*
 * Shows a list of contact entries and turns taps on them into actions outside the app. The view
 * model receives the activity lifecycle, the shared messageEvents subject and the adapter's click
 * subject. It answers with a contacts stream that fills the adapter, plus one event stream per
 * contact kind. Phone values open the dialer through a tel: URI, mail values open a composer
 * through a mailto: URI, and the address value is viewed as a full URI.
 */
package com.evneren.togel4d.module.main.ui.activity

import adapters.ContactUsAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.base.BaseActivity
import com.evneren.togel4d.R
import databinding.ActivityContactUsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.createBehaviorSubject
import app.home2.ContactUsViewModel
import app.home.UiEventConsumer

class ContactUsActivity : BaseActivity() {

    private val viewModel: ContactUsViewModel by viewModel()
    /**
     * Kept in a BehaviorSubject so the RecyclerView binding and the click wiring read the same
     * adapter through value; the !! in contactUsClick assumes it still holds one.
     */
    val adapter = createBehaviorSubject(ContactUsAdapter())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityContactUsBinding.inflate(layoutInflater)
        binding.apply {
            recyclerView.adapter = adapter.value
        }
        bindLayout(binding)
        observeViewModel(viewModel)

        viewModel.setupInput(object : ContactUsViewModel.Input {
            override fun lifecycleEvent() = activityLifecycle()
            override fun onCreateEvent() = messageEvents
            override fun contactUsClick() = adapter.value!!.clickSubject
        })

        val output = viewModel.getOutput()
        observeEvent(
            output.contacts,
        ) {
            adapter.value?.setData(it)
        }

        val event = viewModel.getEvent()
        observeEvent(
            event.phoneText,
        ) {
            // The raw value is appended to the scheme, so 12345 becomes tel:12345; ACTION_DIAL
            // only fills in the dialer and does not place the call.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")))
        }
        observeEvent(
            event.emailText,
        ) {
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$it")))
        }
        observeEvent(
            event.addressText,
        ) {
            // Unlike the phone and email cases, no scheme is added here, so the address text must
            // already be a complete URI.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        }
        // A WeChat id opens nothing; it is copied.
        observeEvent(
            event.linkText1,
            UiEventConsumer(this, 4),
        )
        // linkText2 and linkText3 reuse the same dial and mailto handling as phoneText and
        // emailText.
        observeEvent(
            event.linkText2,
        ) {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")))
        }
        observeEvent(
            event.linkText3,
        ) {
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$it")))
        }
        // This is pushed only after every observer is attached, so anything the view model emits
        // in response to onCreateEvent already has a receiver.
        messageEvents.onNext(Unit)
    }

    override fun shouldShowBackButton(): Boolean = true

    override fun getToolbarTitle(): String = getString(R.string.contact_us)
}
