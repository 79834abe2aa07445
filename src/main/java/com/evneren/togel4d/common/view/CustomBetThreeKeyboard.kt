/*
 * Turns taps on an inflated keypad into edits of whatever text field is bound through an
 * InputConnection. The init block makes this view the click listener for every key and fills
 * keyLabels with the string each character key types. onClick vibrates, then routes by view id to
 * collapse, paste, backspace or a label commit. setInputConnection must run before the first tap,
 * because every branch writes through that connection. Hosts can also observe collapse taps
 * through the throttled observable.
 */
package com.evneren.togel4d.common.view

import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout
import com.evneren.togel4d.R
import app.binding.BetKeyboardBinding
import app.util.throttleClicks
import vibration.VibrationPatterns
import io.reactivex.rxjava3.core.Observable

class CustomBetThreeKeyboard(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0),
    View.OnClickListener {
    lateinit var binding: BetKeyboardBinding

    private lateinit var inputConnections: InputConnection
    /**
     * Maps key view ids to the text each key types. An id missing from this map reads back as null
     * in onClick, and then nothing is committed.
     */
    val keyLabels = SparseArray<String>()

    init {
        // With this as root, inflate attaches the layout directly and returns this view, so the
        // binding finds the keys among its children.
        val view = LayoutInflater.from(context).inflate(R.layout.bet_keyboard, this)

        binding = BetKeyboardBinding.bind(view)

        binding.statText2.setOnClickListener(this)
        binding.statText3.setOnClickListener(this)
        binding.statText4.setOnClickListener(this)
        binding.statText5.setOnClickListener(this)
        binding.statText6.setOnClickListener(this)
        binding.statText7.setOnClickListener(this)
        binding.statText8.setOnClickListener(this)
        binding.statText9.setOnClickListener(this)
        binding.statText10.setOnClickListener(this)
        binding.statText1.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.statText15.setOnClickListener(this)
        binding.statText18.setOnClickListener(this)
        binding.statText17.setOnClickListener(this)
        binding.statText19.setOnClickListener(this)
        binding.statText11.setOnClickListener(this)
        binding.statText21.setOnClickListener(this)
        binding.backspaceIcon.setOnClickListener(this)
        binding.statText20.setOnClickListener(this)
        binding.pasteIcon.setOnClickListener(this)
        binding.keypadCollapseKeyboardImageView.setOnClickListener(this)

        // Define key labels for different keys
        keyLabels.put(R.id.stat_text2, "1")
        keyLabels.put(R.id.stat_text3, "2")
        keyLabels.put(R.id.stat_text4, "3")
        keyLabels.put(R.id.stat_text5, "4")
        keyLabels.put(R.id.stat_text6, "5")
        keyLabels.put(R.id.stat_text7, "6")
        keyLabels.put(R.id.stat_text8, "7")
        keyLabels.put(R.id.stat_text9, "8")
        keyLabels.put(R.id.stat_text10, "9")
        keyLabels.put(R.id.stat_text1, "0")

        keyLabels.put(R.id.title_text, "D")
        keyLabels.put(R.id.stat_text15, "G")
        keyLabels.put(R.id.stat_text18, "N")

        keyLabels.put(R.id.stat_text17, "L")

        keyLabels.put(R.id.stat_text19, "#")
        keyLabels.put(R.id.stat_text11, "*")
        keyLabels.put(R.id.stat_text21, "+")
        // The stat_text20 key types a line break rather than a visible character.
        keyLabels.put(R.id.stat_text20, "\n")
    }

    /**
     * Builds the collapse-tap stream by passing 500 to throttleClicks. Every read of
     * toggleThrottleClick calls this method again.
     */
    fun getToggleThrottleClick(): Observable<Unit> {
        return binding.keypadCollapseKeyboardImageView.throttleClicks(500)
    }

    /**
     * JvmName stops the property getter from clashing on the JVM with getToggleThrottleClick,
     * which has the same name and signature.
     */
    @get:JvmName("toggleThrottleClicks")
    val toggleThrottleClick: Observable<Unit> get() = getToggleThrottleClick()

    /**
     * Must be called before any key is tapped. inputConnections is lateinit, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    fun setInputConnection(inputConnection: InputConnection) {
        this.inputConnections = inputConnection
    }

    override fun onClick(view: View) {

        // Short vibration as feedback for every key press
        val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // API 26 and later take an effect object. Older versions use the deprecated overload,
        // whose argument is a duration in milliseconds (here 10).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(
                VibrationPatterns.createEffect()
            )
        } else {
            @Suppress("DEPRECATION") v.vibrate(10)
        }

        when (view.id) {
            R.id.keypad_collapse_keyboard_image_view -> {
                // Committing an empty string inserts nothing. Like the backspace branch below, it
                // replaces any selected text.
                inputConnections.commitText("", 0)
            }

            R.id.paste_icon -> {
                // With an empty clipboard or a non-text item, the null text becomes an empty
                // string, and that empty string is committed.
                inputConnections.commitText(
                    context.getSystemService(Context.CLIPBOARD_SERVICE).let { it as ClipboardManager }.primaryClip?.getItemAt(
                        0
                    )?.text ?: "", 1
                )
            }

            R.id.backspace_icon -> {
                // A flag of 0 asks for plain text. A null or empty result means nothing is
                // selected.
                val selectedText = inputConnections.getSelectedText(0)
                if (selectedText.isNullOrEmpty()) {
                    // no selection, so delete previous character
                    inputConnections.deleteSurroundingText(1, 0)
                } else {
                    // delete the selection
                    inputConnections.commitText("", 1)
                }
            }

            else -> {
                // Commit the label mapped to the pressed key
                val keyLabel = keyLabels[view.id]
                // TextUtils.isEmpty treats null as empty, so an unmapped id commits nothing.
                // Passing 1 puts the cursor after the inserted text: tapping stat_text2 after "12"
                // gives "121".
                if (!TextUtils.isEmpty(keyLabel)) {
                    inputConnections.commitText(keyLabel, 1)
                }
            }
        }
    }
}
