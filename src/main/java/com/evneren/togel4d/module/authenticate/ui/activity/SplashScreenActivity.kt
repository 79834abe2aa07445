/*
 * Launch splash screen that, like the custom variant, shows image and loading state from the
 * injected view model and starts the emitted intent, but also handles Branch deep links. onStart
 * initialises a Branch session with the launching intent's data and hands the result to
 * deepLinkHandler; affiliate links emitted by the view model are saved there too. Start-up checks
 * run through messageEvents unless isReady already holds, and checkCompleted repeats that choice.
 * Notification-permission results for request code 1 refresh on a grant or show a rationale or
 * settings dialog on a denial.
 */
package com.evneren.togel4d.module.authenticate.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import app.base.BaseActivity
import app.state.EventSubject
import app.util.LiveDataFactory
import com.evneren.togel4d.R
import androidx.core.app.ActivityCompat
import databinding.ActivityConstraintTextBinding
import io.branch.referral.Branch
import io.branch.referral.Branch.BranchUniversalReferralInitListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import splash.SplashListener
import app.register.BeanTypeD

class SplashScreenActivity : BaseActivity() {

    lateinit var binding: ActivityConstraintTextBinding

    companion object {
        const val DEFAULT_VALUE = 0

    }

    private val viewModel: BeanTypeD by viewModel()

    // Sent when the notification permission needs no asking.
    val permissionChecked: EventSubject<Unit> = LiveDataFactory.createEvent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityConstraintTextBinding.inflate(layoutInflater)
        bindLayout(binding)

        observeViewModel(viewModel)
        // The listener wrapping this activity is set before any start-up signal is emitted.
        viewModel.setSplashListener(SplashListener(this))

        // A local val captured by the image observer instead of the lateinit property.
        val binding = binding

        observeEvent(viewModel.loading) { shouldLoading ->
            shouldLoading.let {
                if (it) {
                    showLoginLoading()
                } else {
                    hideLoading()
                }
            }
        }

        observeEvent(viewModel.splashImage) {
            binding.mainImageView.setImageResource(it)
        }

        observeEvent(viewModel.errorMessage) { message ->
            showErrorPopUp(message) { viewModel.getGeneralInquiry() }
        }
        observeEvent(viewModel.affiliateLink) {
            // Affiliate links resolved by the view model are stored through deepLinkHandler, the
            // same handler that onStart feeds from Branch.
            deepLinkHandler.saveAffiliateLink(it)
        }

        observeEvent(viewModel.navigateIntent) {
            startActivity(it)
            // Finishing after startActivity keeps the splash out of the back stack.
            finish()
        }

        observeEvent(viewModel.checkCompleted) {
            // A ready state calls observeWithDefaults with DEFAULT_VALUE (0); otherwise a new
            // messageEvents signal repeats the start-up checks.
            if (isReady) {
                observeWithDefaults(this, DEFAULT_VALUE)
            } else messageEvents.onNext(Unit)
        }

        // Returning here avoids emitting messageEvents when the screen is already ready.
        if (isReady) {
            observeWithDefaults(this, DEFAULT_VALUE)
            return
        }
        messageEvents.onNext(Unit)

    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1 is handled; other codes do nothing beyond the base class call.
        if (requestCode == 1) {
            if (grantResults.isEmpty()) {
                // If user interaction was interrupted, the permission request
                // is cancelled and you receive empty arrays.
                return
            }
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission is granted. Continue the action or workflow in your
                // app.
                refreshEvents.onNext(Unit)
            } else {
                // The grant case is already handled, so this guard returns for any first value
                // other than PERMISSION_DENIED.
                if (PackageManager.PERMISSION_DENIED != grantResults.first()) {
                    return
                }
                // The rationale check is true after an ordinary denial and false once the user has
                // opted out of prompts, which leads to the settings dialog.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this, Manifest.permission.POST_NOTIFICATIONS
                    )
                ) {
                    // POST_NOTIFICATIONS exists only from API 33, so older devices get no
                    // rationale dialog.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        val permissionTitle =
                            getString(R.string.permission_permanently_denied_text,
                                getString(R.string.notification_permission_text))
                        val permissionContent = getString(R.string.permission_rationale_text)
                        this.showPermissionRationale(
                            permissionTitle, permissionContent, arrayOf(
                                Manifest.permission.POST_NOTIFICATIONS
                            )
                        )
                    }
                } else {
                    // Permission denied with checking "Do not ask again".
                    val permission =
                        getString(R.string.permission_permanently_denied_text,
                            getString(R.string.notification_permission_text))
                    showSettingsRequiredDialog(permission)
                }
            }
        }
    }

    override fun getToolbarTitle(): String {
        return ""
    }

    override fun shouldShowBackButton(): Boolean {
        return false
    }

    override fun onStart() {
        // The Branch session is set up each time onStart runs, using the data of the intent that
        // launched the activity.
        super.onStart()

        // deepLinkHandler is read once into a local, so the callback uses that same instance.
        val handler = deepLinkHandler
        // Exceptions thrown while building or initialising the session are caught and discarded,
        // so a Branch failure does not stop the rest of the splash flow.
        try {
            // The callback passes Branch's object, link properties and error to the handler
            // unchanged; intent.data is null when the activity was not opened from a link.
            Branch.sessionBuilder(this)
                .withCallback(BranchUniversalReferralInitListener { branchUniversalObject, linkProperties, error ->
                    handler.onBranchInitFinished(branchUniversalObject, linkProperties, error)
                })
                .withData(intent.data)
                .init()
        } catch (e: Exception) {
            e.message
        }

    }

}
