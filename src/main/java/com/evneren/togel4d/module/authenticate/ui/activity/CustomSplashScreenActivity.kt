/*
 * Splash screen that shows an image and loading state from the injected view model, then starts
 * whatever intent the view model emits and finishes itself. Start-up work is triggered through
 * messageEvents unless isReady already holds, in which case observeWithDefaults runs instead; the
 * view model's checkCompleted event repeats that same choice. Errors show a popup whose callback
 * retries getGeneralInquiry. Permission results for request code 1 emit refreshEvents on a grant,
 * or show a rationale or a settings dialog for the notification permission on a denial.
 */
package com.evneren.togel4d.module.authenticate.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import app.base.BaseActivity
import com.evneren.togel4d.R
import androidx.core.app.ActivityCompat
import databinding.ActivityConstraintTextBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import splash.CustomSplashListener
import app.register.BeanTypeD

class CustomSplashScreenActivity : BaseActivity() {

    lateinit var binding: ActivityConstraintTextBinding

    companion object {
        const val DEFAULT_VALUE = 0

    }

    private val viewModel: BeanTypeD by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityConstraintTextBinding.inflate(layoutInflater)
        bindLayout(binding)

        observeViewModel(viewModel)
        // The listener wrapping this activity is set before any start-up signal is emitted below.
        viewModel.setSplashListener(CustomSplashListener(this))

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

        observeEvent(viewModel.navigateIntent) {
            it.let {
                startActivity(it)
                // Finishing after startActivity keeps the splash out of the back stack.
                finish()
            }
        }

        observeEvent(viewModel.checkCompleted) {
            // Same branch as the end of onCreate: a ready state calls observeWithDefaults with
            // DEFAULT_VALUE (0), otherwise another messageEvents signal runs the checks again.
            if (isReady) {
                observeWithDefaults(this, DEFAULT_VALUE)
            } else messageEvents.onNext(Unit)
        }

        // The early return skips the messageEvents signal, so start-up work is not requested again
        // when the screen is already ready.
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
            // Only the first result is examined, which matches a request for a single permission;
            // a grant emits refreshEvents.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                refreshEvents.onNext(Unit)
            } else {
                // The grant case is already handled, so this guard returns for any first value
                // other than PERMISSION_DENIED.
                if (PackageManager.PERMISSION_DENIED != grantResults.first()) {
                    return
                }
                // The rationale check is true after an ordinary denial and false once the user has
                // opted out of further prompts, which routes to the settings dialog.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this, Manifest.permission.POST_NOTIFICATIONS
                    )
                ) {
                    // POST_NOTIFICATIONS exists only from API 33 (TIRAMISU), so older devices get
                    // no rationale dialog.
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

}
