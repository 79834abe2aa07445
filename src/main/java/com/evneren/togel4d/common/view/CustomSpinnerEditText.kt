package com.evneren.togel4d.common.view

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.evneren.togel4d.R
import app.util.ValidationUtils
import com.evneren.togel4d.server.response.Currency
import com.evneren.togel4d.util.ValidateModel
import com.google.android.material.textview.MaterialTextView
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/**
 * A form field: an optional mobile prefix (country code and flag), the text input, an extra button
 * at the end (a spinner arrow), and an error line under them. A tap on the field itself is a
 * spinner pick.
 */
class CustomSpinnerEditText(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Built in code, not inflated. init adds these in display order.
     */
    private val flagImage = ImageView(context)
    private val prefixText = MaterialTextView(context)
    private val input = EditText(context)
    private val extraButton = MaterialTextView(context)
    private val errorText = MaterialTextView(context)

    /** Clicks on the whole field, at most one per 500 ms. */
    val throttleClick: Observable<Unit> = clicks(this)

    /** Clicks on the mobile prefix, at most one per 500 ms. */
    val mobilePrefixThrottleClick: Observable<Unit> = clicks(prefixText)

    /** Clicks on the extra button at the end of the field, at most one per 500 ms. */
    val extraButtonThrottle: Observable<Unit> = clicks(extraButton)

    var hint: CharSequence?
        get() = input.hint
        set(value) {
            input.hint = value
        }

    /**
     * Layout: a horizontal row (flag, prefix, input, extra button) above the error line.
     */
    init {
        orientation = VERTICAL
        val row = LinearLayout(context)
        row.orientation = HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        flagImage.visibility = GONE
        flagImage.setPadding(0, 0, 8, 0)
        // 56 by 32 and the paddings are raw pixels, since LayoutParams take px, not dp.
        row.addView(flagImage, LayoutParams(56, 32))
        prefixText.visibility = GONE
        prefixText.setPadding(0, 0, 16, 0)
        row.addView(prefixText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Width 0 with weight 1 lets the input take whatever the flag, prefix and button leave.
        row.addView(input, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        // The arrow is the default. A text attribute replaces it below.
        extraButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down, 0)
        // Hidden until clicks() subscribes to it.
        extraButton.visibility = GONE
        row.addView(extraButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        errorText.setTextColor(ContextCompat.getColor(context, R.color.colorCeriseRed))
        errorText.visibility = GONE
        addView(errorText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        if (attrs != null) {
            // A hint resource id wins. Otherwise the literal hint text is used, or null when there
            // is none.
            val hintRes = attrs.getAttributeResourceValue(ANDROID_NS, "hint", 0)
            input.hint = if (hintRes != 0) context.getString(hintRes) else attrs.getAttributeValue(ANDROID_NS, "hint")
            // A field whose extra button is a word (the mobile field's OTP request) shows it instead of the arrow.
            val buttonRes = attrs.getAttributeResourceValue(ANDROID_NS, "text", 0)
            if (buttonRes != 0) {
                extraButton.text = context.getString(buttonRes)
                extraButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    /**
     * A picker field (one whose own clicks are listened to) takes a touch on its text box, which fills
     * the row, as a tap on the field; a field that takes typing leaves the touch to the text box.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!hasOnClickListeners()) return super.onInterceptTouchEvent(ev)
        // The input's bounds in this layout's coordinates, to match the event's x and y.
        val box = Rect().also { input.getDrawingRect(it); offsetDescendantRectToMyCoords(input, it) }
        // True sends the touch to this view's own click. Touches outside the box pass on as usual.
        return box.contains(ev.x.toInt(), ev.y.toInt())
    }

    fun getInput(): EditText = input

    fun getEditTextText(): CharSequence = input.text

    fun setEditTextText(value: CharSequence?) {
        input.setText(value)
    }

    /** Shows the message under the field; null or empty hides it. */
    fun setValidateError(message: String?) {
        errorText.text = message
        errorText.visibility = if (message.isNullOrEmpty()) GONE else VISIBLE
    }

    /** The name the form screens use for [setValidateError]. */
    fun setValidation(message: String?) = setValidateError(message)

    /** The name the withdraw and transfer screens use for [setValidateError]. */
    fun showValidation(message: String?) = setValidateError(message)

    /** Shows the message of a failed validation; a valid (or missing) model hides the line. */
    fun setValidation(context: Context, model: ValidateModel?) =
        setValidateError(ValidationUtils.getErrorMessage(context, model))

    fun setValidateError(context: Context, model: ValidateModel?) = setValidation(context, model)

    /**
     * The options a pick on this field offers (the transfer form's products). An empty field shows
     * the first, so a recipient set before the field was shown stays (the referral list's transfer).
     */
    var listData: ArrayList<String>? = null
        set(value) {
            field = value
            // A null or empty list leaves the text as it is.
            if (input.text.isEmpty()) value?.firstOrNull()?.let { input.setText(it) }
        }

    /** An amount field shows its currency code in front of the input. */
    fun setCurrency(currency: Currency) {
        prefixText.text = currency.currency
        // Without a currency code, the prefix hides rather than leaving an empty gap.
        prefixText.visibility = if (currency.currency.isNullOrEmpty()) GONE else VISIBLE
    }

    /** A disabled field takes no typing; taps still reach the field's own click stream. */
    fun setViewEnable(enabled: Boolean) {
        input.isEnabled = enabled
        // Not focusable either, so a tap opens no keyboard.
        input.isFocusable = enabled
        input.isFocusableInTouchMode = enabled
    }

    /** Shows the mobile country code in front of the input, with the flag (the image at that URL) before it. */
    fun setMobilePrefix(mobileCode: String?, flag: String? = null) {
        prefixText.text = mobileCode
        prefixText.visibility = if (mobileCode.isNullOrEmpty()) GONE else VISIBLE
        flagImage.visibility = if (flag.isNullOrEmpty()) GONE else VISIBLE
        // Glide.with(this) ties the load to this view's host.
        if (!flag.isNullOrEmpty()) Glide.with(this).load(flag).into(flagImage)
    }

    /** The names the profile and currency screens use for [setMobilePrefix]. */
    fun setCountryCode(mobileCode: String?, flag: String?) = setMobilePrefix(mobileCode, flag)

    fun setCountry(mobileCode: String?, flag: String?) = setMobilePrefix(mobileCode, flag)

    /** Shows a label in front of the input (the OTP field shows where the code was sent). */
    fun setOtpPrefixLabel(label: String?) {
        prefixText.text = label
        // Shares the prefix view with setMobilePrefix and setCurrency, so the last call wins.
        prefixText.visibility = if (label.isNullOrEmpty()) GONE else VISIBLE
    }

    /** Each change of the input text, starting with the current text. */
    fun textChanges(): Observable<CharSequence> = Observable.create { emitter ->
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // s is the field's own Editable, so later edits show through it. Copy it with
                // toString to keep a value.
                emitter.onNext(s)
            }
            override fun afterTextChanged(s: Editable?) = Unit
        }
        // The current text goes first, so a new subscriber sees the field's state at once.
        emitter.onNext(input.text)
        input.addTextChangedListener(watcher)
        // Disposing removes the watcher, so a finished subscription leaves no listener behind.
        emitter.setCancellable { input.removeTextChangedListener(watcher) }
    }

    /**
     * Only the first click in each 500 ms window passes, and the rest are dropped.
     */
    private fun clicks(view: View): Observable<Unit> = Observable.create<Unit> { emitter ->
        // The extra button shows only while someone listens to it.
        view.visibility = VISIBLE
        // One listener per view: a second subscriber replaces the first, and disposing either
        // clears it.
        view.setOnClickListener { emitter.onNext(Unit) }
        emitter.setCancellable { view.setOnClickListener(null) }
    }.throttleFirst(500, TimeUnit.MILLISECONDS)

    private companion object {
        // The namespace for reading android:hint and android:text from the layout attributes.
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}
