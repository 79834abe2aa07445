package com.evneren.togel4d.common.view

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.evneren.togel4d.R

class LottieAnimatorSwipeRefreshLayout(
    context: Context, attrs: AttributeSet?
) : SwipeRefreshLayout(context, attrs) {

    /**
     * Created lazily, but both views are first touched in init, so they exist from construction.
     */
    private val lottieAnimationView by lazy { LottieAnimationView(context) }
    private val swipeDescriptionTextView by lazy { TextView(context) }
    private var colorRes = -1

    /**
     * The animation follows the host lifecycle, pausing and resuming with it.
     */
    fun onResume() {
        lottieAnimationView.resumeAnimation()
    }

    fun onPause() {
        lottieAnimationView.pauseAnimation()
    }

    /**
     * SwipeRefreshLayout calls the listener when a pull passes the threshold: the label and the
     * animation are reset to the trigger state first.
     */
    override fun setOnRefreshListener(listener: OnRefreshListener?) {
        super.setOnRefreshListener {
            onTriggerRefresh(context)
            listener?.onRefresh()
        }
    }

    /**
     * The argument goes straight into the filter as an ARGB color value and is not looked up as a
     * resource. KeyPath("**") matches every layer, so the whole animation is tinted; SRC_ATOP
     * keeps each shape's alpha.
     */
    fun setColorSchemeResources(colorRes: Int) {
        val filter = PorterDuffColorFilter(colorRes, PorterDuff.Mode.SRC_ATOP)
        val callback = LottieValueCallback<ColorFilter>(filter)
        lottieAnimationView.addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR_FILTER,
            callback
        )
    }

    init {
        colorRes = 2131755013

        val innerLayout = LinearLayout(context)
        innerLayout.orientation = LinearLayout.VERTICAL
        innerLayout.gravity = Gravity.CENTER

        innerLayout.addView(lottieAnimationView)
        innerLayout.addView(swipeDescriptionTextView)

        // SwipeRefreshLayout measures and lays out only its first child (the content) and its own
        // spinner, so the label and animation are not added as children; the pull progress has no
        // listener there either.
    }

    /**
     * Once refresh triggers, the label goes back to the idle pull prompt.
     */
    private fun onTriggerRefresh(context: Context) {
        lottieAnimationView.resumeAnimation()
        swipeDescriptionTextView.text = context.getString(R.string.please_pull_to_refresh)
    }

    private fun onRefreshProgress(context: Context, progress: Float) {
        lottieAnimationView.resumeAnimation()
        // At 1, the pull threshold, the prompt changes: 0.6 shows the pull prompt, 1.0 or more
        // shows release.
        if (progress < 1) {
            swipeDescriptionTextView.text = context.getString(R.string.pull_to_refresh_pull_prompt)
        } else {
            swipeDescriptionTextView.text = context.getString(R.string.pull_to_refresh_release_prompt)
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
