// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout), which no served repository has.
// Only what the app's own code uses: a row whose front view slides aside to show the actions behind it.
package com.chauthai.swipereveallayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Holds two children: the first (the actions) lies behind, the second (the row) in front. A
 * horizontal swipe to the left opens the row, one to the right closes it; [setLockDrag] stops both.
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var lockDrag = false
    internal var onOpenChanged: ((Boolean) -> Unit)? = null

    var isOpened = false
        private set

    private val mainView: View? get() = if (childCount > 1) getChildAt(1) else null
    private val secondaryView: View? get() = if (childCount > 1) getChildAt(0) else null

    fun setLockDrag(lock: Boolean) {
        lockDrag = lock
    }

    /**
     * The animation flag is ignored here, and the row jumps. The library animates the slide when
     * it is true.
     */
    fun open(animation: Boolean) = setOpened(true)

    fun close(animation: Boolean) = setOpened(false)

    private fun setOpened(open: Boolean) {
        if (open && lockDrag) return
        isOpened = open
        mainView?.translationX = if (open) -(secondaryView?.width ?: 0).toFloat() else 0f
        onOpenChanged?.invoke(open)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) downX = event.x
        return !lockDrag && event.actionMasked == MotionEvent.ACTION_MOVE && abs(event.x - downX) > touchSlop
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (lockDrag) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = event.x
            MotionEvent.ACTION_UP -> {
                val dx = event.x - downX
                if (dx < -touchSlop) setOpened(true) else if (dx > touchSlop) setOpened(false)
            }
        }
        return true
    }
}
