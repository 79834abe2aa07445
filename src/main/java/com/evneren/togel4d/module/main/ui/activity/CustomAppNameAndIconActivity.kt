/*
 * Lets the user pick an alternative app name and icon, and applies it by enabling a launcher
 * component through the package manager. The view model receives the lifecycle, the messageEvents
 * subject and the adapter's click subject. Its outputs are the item list, the applied position and
 * a selection flag. Its events carry the component to enable or ask for a reset, which recreates
 * the activity so the screen reloads. The closing messageEvents push starts the flow once every
 * observer is attached.
 */
package com.evneren.togel4d.module.main.ui.activity

import adapters.CustomAppNameAndIconAdapter
import android.content.pm.PackageManager
import android.os.Bundle
import app.base.BaseActivity
import app.listeners2.ActionConsumer
import app.affiliate.SignalManager
import com.evneren.togel4d.R
import databinding.ActivityCustomAppNameAndIconBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.listeners2.CustomAppNameAndIconViewModel
import app.util.createBehaviorSubject

class CustomAppNameAndIconActivity : BaseActivity() {

    private val viewModel: CustomAppNameAndIconViewModel by viewModel()
    /**
     * A BehaviorSubject lets iconClick reach the same adapter through value; the !! there assumes
     * the value is set.
     */
    private val adapter = createBehaviorSubject(CustomAppNameAndIconAdapter())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCustomAppNameAndIconBinding.inflate(layoutInflater)
        binding.apply {
            recyclerView.adapter = adapter.value
        }
        bindLayout(binding)
        observeViewModel(viewModel)

        viewModel.setupInput(object : CustomAppNameAndIconViewModel.Input {
            override fun lifecycleEvent() = activityLifecycle()
            override fun onCreateEvent() = messageEvents
            override fun iconClick() = adapter.value!!.clickSubject
        })

        val output = viewModel.getOutput()
        observeEvent(output.appNameAndIconList) { adapter.value?.replaceItems(it) }
        // Only the applied entry's launcher alias stays enabled, the others are disabled.
        observeEvent(output.appliedPosition, ActionConsumer(this, 0))
        observeEvent(
            output.nameEvent,
        ) {
            // run skips the update when the adapter value is null; a full notifyDataSetChanged is
            // needed because isNewIconSelected is one flag shared by every row, not a per-item
            // change.
            adapter.value?.run {
                isNewIconSelected = it
                notifyDataSetChanged()
            }
        }

        val event = viewModel.getEvent()
        observeEvent(
            event.iconState,
        ) {
            // Switch the launcher entry to the selected component
            packageManager.setComponentEnabledSetting(
                it,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP,
            )
        }
        observeEvent(
            event.resetEvent,
        ) {
            // recreate() runs onCreate again, which inflates a new binding, registers every
            // observer again and fires messageEvents once more.
            recreate()
        }
        messageEvents.onNext(Unit)
    }

    override fun shouldShowBackButton(): Boolean = true

    override fun getToolbarTitle(): String = getString(R.string.custom_app_name_and_icon)

    /** The app-wide signals (CHANGE_CUSTOM_ICON after a new icon is picked). */
    fun eventBus(): SignalManager = appUpdateManager
}
