/*
 * Lets the user resize text and display scale with two sliders and plus and minus buttons,
 * previewing the result on sample views. The view model is given the preview views' current sizes,
 * the button clicks and slider changes; it answers with slider bounds, saved slider values, and
 * scaled sizes that the activity writes back into messageText, iconImageView and imageView. The
 * save request goes to a SwitchCallback bound to this activity. initTrigger is fired last, once
 * every output is observed.
 */
package com.evneren.togel4d.module.main.ui.activity

import android.os.Bundle
import android.util.TypedValue
import app.affiliate.SwitchCallback
import app.base.BaseActivity
import com.evneren.togel4d.R
import app.binding.ActivityChangeDisplayFontSizeBinding as SliderBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.sliderChanges
import app.util.throttleClicks
import app.home2.FontSizeViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer

class ChangeDisplayFontSizeActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    private lateinit var binding: SliderBinding
    private val viewModel: FontSizeViewModel by viewModel()

    // Subscribes for the screen's lifetime, as observeEvent does.
    @JvmName("observeOnScreen")
    private fun <T : Any> Observable<T>.observe(consumer: Consumer<in T>) = observeEvent(this, consumer)

    override fun shouldShowBackButton(): Boolean = true
    override fun getToolbarTitle(): String = getString(R.string.change_display_font_size)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SliderBinding.inflate(layoutInflater)
        setContentBinding(binding)

        setupViewModel(viewModel)
        binding.apply {
            viewModel.setupInput(object : FontSizeViewModel.Input {
                override fun activityLifecycle() = this@ChangeDisplayFontSizeActivity.activityLifecycle()
                // Both halves carry the same current text size in pixels; the scaledFontSizes
                // observer only reads the first.
                override fun getFontSize() = Pair(messageText.textSize, messageText.textSize)
                // Reads the raw layout param values, so a view sized MATCH_PARENT or WRAP_CONTENT
                // would report -1 or -2 rather than its drawn size.
                override fun getDisplaySize() = Pair(
                    iconImageView.layoutParams.width.toFloat(),
                    iconImageView.layoutParams.height.toFloat()
                )
                override fun getImageSize() = Pair(
                    imageView.layoutParams.width.toFloat(),
                    imageView.layoutParams.height.toFloat()
                )
                override fun onInit() = initTrigger
                // Every button passes the same 500L argument to throttleClicks.
                override fun onDecreaseFontClick() = throttleClicks(decreaseFontImageView, 500L)
                override fun onIncreaseFontClick() = throttleClicks(increaseFontImageView, 500L)
                override fun onFontSliderChange() = sliderChanges(fontSlider)
                override fun onDecreaseDisplayClick() = throttleClicks(decreaseDisplayImageView, 500L)
                override fun onIncreaseDisplayClick() = throttleClicks(increaseDisplayImageView, 500L)
                override fun onDisplaySliderChange() = sliderChanges(displaySlider)
                override fun onSaveClick() = throttleClicks(saveButton, 500L)
            })
        }

        binding.apply {
            viewModel.apply {
                fontSizeModel.observe {
                    // Each slider's range and step come from one model emission, the display
                    // slider's from the display fields and the font slider's from the font fields.
                    fontSlider.valueFrom = it.fontMin
                    fontSlider.valueTo = it.fontMax
                    fontSlider.stepSize = it.fontStep
                    displaySlider.valueFrom = it.displayMin
                    displaySlider.valueTo = it.displayMax
                    displaySlider.stepSize = it.displayStep
                }
                savedFontSize.observe {
                    fontSlider.value = it
                }
                savedDisplayScale.observe {
                    displaySlider.value = it
                }
                scaledFontSizes.observe {
                    // COMPLEX_UNIT_PX makes the value count as pixels, the same unit getFontSize
                    // reads from textSize; without it the number would be taken as sp and scaled
                    // by the screen density again.
                    binding.messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.first)
                }
                scaledSpacing.observe {
                    // toInt truncates, so 47.9 becomes 47; requestLayout is needed because
                    // changing layoutParams in place does not start a new layout pass by itself.
                    iconImageView.layoutParams.width = it.first.toInt()
                    iconImageView.layoutParams.height = it.second.toInt()
                    iconImageView.requestLayout()
                }
                scaledDisplayMetrics.observe {
                    imageView.layoutParams.width = it.first.toInt()
                    imageView.layoutParams.height = it.second.toInt()
                    imageView.requestLayout()
                }
                saveRequest.observe(SwitchCallback(this@ChangeDisplayFontSizeActivity, 29))
            }
        }

        // Fired after all observers above are attached, so the view model's answers to init have
        // subscribers.
        initTrigger.onNext(Unit)
    }
}
