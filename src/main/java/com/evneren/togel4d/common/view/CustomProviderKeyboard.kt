/*
 * Turns a list of LotteryPool items into an on-screen keyboard that edits a text field through an
 * InputConnection: tapping a pool commits its code, and the title view deletes one character or
 * the selection. After each edit the whole field text is read back and posted through
 * SignalManager under TOKEN_FLAG. The two icons send payload-free next and collapse signals.
 * Callers must pass the connection with setInputConnection and the list with setupKeyboardProvider
 * before any tap, and the tap subscription lasts from attach to detach.
 */
package com.evneren.togel4d.common.view

import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.disposables.CompositeDisposable
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout
import adapter.LotteryPoolAdapter
import app.affiliate.SignalManager
import app.binding.ImageRecyclerBinding
import com.evneren.togel4d.server.response.LotteryPool
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CustomProviderKeyboard(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0), KoinComponent {

    /**
     * Inflated with attachToParent true, so the binding's views become children of this layout
     * while it is being constructed, before init wires their listeners.
     */
    var binding = ImageRecyclerBinding.inflate(LayoutInflater.from(context), this, true)
    private val signalManager by inject<SignalManager>()
    private val disposables = CompositeDisposable()

    /**
     * lateinit: setInputConnection must run before the first tap or delete, or reading this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var inputConnections: InputConnection
    private val adapter = LotteryPoolAdapter()

    /** The pools of the last [setupKeyboardProvider] call; a tap reads its code from them. */
    private var items: ArrayList<LotteryPool>? = null

    // Subscribed on each attach: the pool list is set again on each resume of the screen.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Commit the tapped pool code and broadcast the resulting text
        val d = adapter.clickSubject.subscribe({
            val selectedCode = items?.get(it)?.code
            // newCursorPosition 1 leaves the cursor just after the inserted code.
            inputConnections.commitText(selectedCode.toString(), 1)
            // Reads back the full field text, not just the inserted code, so listeners receive the
            // whole current value.
            val extractedText = inputConnections.getExtractedText(ExtractedTextRequest(), 0)?.text.toString()
            signalManager.post(TOKEN_FLAG) { putExtra(KEY_STRING, extractedText) }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        // Held in disposables so onDetachedFromWindow can drop it, and each attach adds a fresh
        // subscription.
        disposables.add(d)
    }

    fun setInputConnection(inputConnection: InputConnection) {
        inputConnections = inputConnection
    }

    fun setKeyboardState(showDefaultState: Boolean) {
        // Two flags get the inverse of the argument and one gets it unchanged: true gives
        // showDefault false, hasNo3pmFilter false and has3pmFilter true, while false gives the
        // opposite.
        adapter.showDefault.onNext(!showDefaultState)
        adapter.hasNo3pmFilter.onNext(!showDefaultState)
        adapter.has3pmFilter.onNext(showDefaultState)
        adapter.refresh()
    }

    /** The all-in (3pm) switch of bet two: on shows only the pools with a 3pm draw. */
    fun setActive(active: Boolean) = setKeyboardState(active)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear, unlike dispose, leaves the container reusable, so the next attach can add its new
        // subscription.
        disposables.clear()
    }

    private fun deleteCharacter() {
        val selectedTextRange = inputConnections.getSelectedText(0)
        // With no selection, one character before the cursor is removed; otherwise committing an
        // empty string replaces the selected text.
        if (TextUtils.isEmpty(selectedTextRange))
            inputConnections.deleteSurroundingText(1, 0)
        else
            inputConnections.commitText("", 1)

        val extractedText = inputConnections.getExtractedText(ExtractedTextRequest(), 0).text.toString()
        signalManager.post(TOKEN_FLAG) { putExtra(KEY_STRING, extractedText) }
    }

    private fun sendNextSignal() {
        // Next and collapse carry no extras, unlike TOKEN_FLAG posts, which carry the text under
        // KEY_STRING.
        signalManager.send(NEXT_FLAG, null)
    }

    private fun sendCollapseSignal() {
        signalManager.send(COLLAPSE_FLAG, null)
    }

    fun setupKeyboardProvider(items: ArrayList<LotteryPool>?) {
        // Kept so that tap indices from the adapter resolve against the same list the adapter
        // shows.
        this.items = items
        binding.recyclerView.adapter = adapter
        adapter.replaceItems(items)
    }

    private companion object {
        const val TOKEN_FLAG = "PROVIDER_KEYBOARD"
        const val NEXT_FLAG = "PROVIDER_KEYBOARD_NEXT"
        const val COLLAPSE_FLAG = "PROVIDER_KEYBOARD_COLLAPSE"
        const val KEY_STRING = "STRING"
    }

    init {
        // Runs on every construction: a 10 ms one-shot vibration at default amplitude, using the
        // older duration-only call below API 26.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Set a short vibration if possible
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val effect: VibrationEffect = VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE)
            vibrator.vibrate(effect)
        } else {
            vibrator.vibrate(10)
        }

        binding.leftIcon.setOnClickListener { sendCollapseSignal() }
        binding.rightIcon.setOnClickListener { sendNextSignal() }
        binding.titleText.setOnClickListener { deleteCharacter() }
    }
}
