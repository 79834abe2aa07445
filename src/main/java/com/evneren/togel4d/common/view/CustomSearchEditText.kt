/*
 * Combines a text input and a search icon in one LinearLayout: callers read and write the field
 * text directly and get icon taps as an Observable from throttleClick with a window of 500.
 */
package com.evneren.togel4d.common.view

import io.reactivex.rxjava3.core.Observable
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.SearchFieldBinding
import app.util.throttleClick

class CustomSearchEditText(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    val binding = SearchFieldBinding.inflate(LayoutInflater.from(context), this)

    fun getEditTextText(): CharSequence = binding.input.text

    fun setEditTextText(value: CharSequence) {
        binding.input.setText(value)
    }

    fun getThrottleClick(): Observable<Unit> {
        return binding.searchImageView.throttleClick(500)
    }
}
