/*
 * Shows a label with an optional icon and subtitle, filled once from the CustomTextView XML
 * attributes and then changed through setters for text, visibility and color resource.
 */
package com.evneren.togel4d.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.binding.CustomTextViewBinding
import com.evneren.togel4d.R

class CustomTextView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    private val binding = CustomTextViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTextViewValue(value: String?) {
        binding.textView.text = value
    }

    fun setTextViewValueVisibility(value: Int) {
        binding.textView.visibility = value
    }

    /**
     * colorId is a color resource id, resolved against this view's context before it is applied.
     */
    fun setTextColor(colorId: Int) {
        binding.textView.setTextColor(ContextCompat.getColor(context, colorId))
    }

    init {
        // The styleable indices follow the attribute order in R.styleable.CustomTextView: 0 is the
        // main text, 1 the icon drawable and 2 the subtitle.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CustomTextView,
            0,
            0
        )

        if (typedArray.hasValue(0)) {
            binding.textView.text =
                typedArray.getString(0)
        }

        // If the attribute is set but gives no drawable, the icon area is hidden; if it is absent,
        // the layout's default visibility stays.
        if (typedArray.hasValue(1)) {
            val drawable = typedArray.getDrawable(1)
            if (drawable != null) {
                binding.icon.setImageDrawable(drawable)
                binding.iconLayout.visibility = VISIBLE
            } else {
                binding.iconLayout.visibility = GONE
            }
        }

        if (typedArray.hasValue(2)) {
            binding.subtitleText.text =
                typedArray.getString(2)
        }
    }
}
