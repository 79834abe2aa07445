/*
 * Reacts to a selected main menu entry on the main screen, casting each emitted value to
 * MainMenuModel and ending in MainActivity.selectMenu. Both constructors take the same two types
 * in swapped order, and that order alone sets the kind. Kind 0 restarts a pulsing animation on the
 * live chat button; any other kind restyles the menu item from the model's colours, background and
 * badge.
 */
package app.listeners2

import io.reactivex.rxjava3.functions.Consumer
import android.graphics.PorterDuff
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import com.evneren.togel4d.module.main.model.MainMenuModel
import com.evneren.togel4d.module.main.ui.activity.MainActivity

import databinding.ActivityMainBinding

import app.util.setTextWithVisibility

class MainMenuObserver : Consumer<Any> {
    val _kind: Int
    val _activity: MainActivity
    val _viewBinding: ActivityMainBinding

    /**
     * Activity first gives kind 0.
     */
    constructor(_activity: MainActivity, _viewBinding: ActivityMainBinding) {
        this._kind = 0
        this._activity = _activity
        this._viewBinding = _viewBinding
    }

    /**
     * Binding first gives kind 1.
     */
    constructor(_viewBinding: ActivityMainBinding, _activity: MainActivity) {
        this._kind = 1
        this._viewBinding = _viewBinding
        this._activity = _activity
    }

    override fun accept(it: Any) {
        when (_kind) {
            0 -> {
                val activity = this._activity
                val binding = this._viewBinding
                val it = it as MainMenuModel
                // Pulses the live chat button endlessly
                binding.liveChatLayout.apply {
                    // Scales from 1 to 1.2 about the view centre (pivot 0.5 of itself), 350 ms
                    // each way and reversed forever, so one grow-and-shrink cycle lasts 700 ms.
                    val anim: Animation =
                        ScaleAnimation(
                            1f,
                            1.2f,
                            1f,
                            1.2f,
                            Animation.RELATIVE_TO_SELF,
                            0.5f,
                            Animation.RELATIVE_TO_SELF,
                            0.5f
                        ).apply {
                            duration = 350
                            repeatCount = Animation.INFINITE
                            repeatMode = Animation.REVERSE
                            interpolator = AccelerateDecelerateInterpolator()
                        }
                    // Any running pulse is dropped first, so each emission restarts from scale 1.
                    clearAnimation()
                    startAnimation(anim)
                }

                activity.selectMenu(it)
            }
            else -> {
                val model = it as MainMenuModel
                val binding = this@MainMenuObserver._viewBinding
                val activity = this@MainMenuObserver._activity

                // SRC_IN paints the colour only where the icon has pixels, keeping its shape.
                binding.menuIconImageView.setColorFilter(model.iconColor, PorterDuff.Mode.SRC_IN)
                binding.menuTitleTextView.setTextColor(model.textColor)
                binding.menuLayout.background = model.background
                binding.menuBadgeTextView.setTextWithVisibility(model.badgeText, true)
                activity.selectMenu(model)
            }
        }
    }
}
