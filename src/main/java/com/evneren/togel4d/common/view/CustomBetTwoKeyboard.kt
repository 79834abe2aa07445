/*
 * Drives a digit keypad that edits a text field through an InputConnection and reports each change
 * through an injected SignalManager. The init block adds the inflated panel as a child, makes this
 * view every key's click listener and maps key ids to their strings. onClick vibrates, then either
 * sends a collapse or next signal, or edits the field and posts the field's full text under
 * BET_TWO_KEYBOARD. setInputConnection must run before the first backspace or label tap.
 */
package com.evneren.togel4d.common.view

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout
import com.evneren.togel4d.R
import app.binding.StatsPanelBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.affiliate.SignalManager
import vibration.VibrationPatterns

class CustomBetTwoKeyboard(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0),
    View.OnClickListener, KoinComponent {
    /**
     * inject returns a Lazy, so Koin resolves SignalManager only when signalManager is first read
     * in onClick.
     */
    private val signalManagerLazy = inject<SignalManager>()
    lateinit var binding: StatsPanelBinding
    private lateinit var inputConnections: InputConnection
    val keyLabels = SparseArray<String>()

    init {
        // With attachToRoot false, inflate returns the panel itself. addView then attaches it, so
        // the binding targets the panel.
        val statsPanelView =
            LayoutInflater.from(context).inflate(R.layout.stats_panel, this, false)
        addView(statsPanelView)
        binding = StatsPanelBinding.bind(statsPanelView)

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
        binding.statText19.setOnClickListener(this)
        binding.statText11.setOnClickListener(this)
        binding.statText21.setOnClickListener(this)
        // stat_text20 gets a listener but no label, because onClick gives it its own branch that
        // sends a next signal.
        binding.statText20.setOnClickListener(this)
        binding.backspaceIcon.setOnClickListener(this)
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


        keyLabels.put(R.id.stat_text19, "#")
        keyLabels.put(R.id.stat_text11, "*")
        keyLabels.put(R.id.stat_text21, "+")

    }

    private val signalManager get() = signalManagerLazy.value

    /**
     * Required before any backspace or label tap. The collapse and next branches never touch the
     * connection.
     */
    fun setInputConnection(inputConnection: InputConnection) {
        this.inputConnections = inputConnection
    }

    override fun onClick(view: View) {

        // Short vibration as feedback for every key press
        val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(
                VibrationPatterns.createEffect()
            )
        } else {
            @Suppress("DEPRECATION") v.vibrate(10)
        }

        when (view.id) {
            R.id.keypad_collapse_keyboard_image_view -> {
                // Collapse leaves the field untouched and only sends a signal with no payload.
                signalManager.sendSignal("BET_TWO_KEYBOARD_COLLAPSE", null)
            }

            R.id.backspace_icon -> {
                val selectedText = inputConnections.getSelectedText(0)
                if (selectedText.isNullOrEmpty()) {
                    // no selection, so delete previous character
                    inputConnections.deleteSurroundingText(1, 0)
                } else {
                    // delete the selection
                    inputConnections.commitText("", 1)
                }

                // Re-reads the whole field after the deletion so listeners get its current
                // content. For example, backspace on "123" posts "12".
                val text = inputConnections.getExtractedText(ExtractedTextRequest(), 0).text.toString()
                signalManager.post("BET_TWO_KEYBOARD") { putExtra("STRING", text) }
            }
            R.id.stat_text20 -> {
                signalManager.sendSignal("BET_TWO_KEYBOARD_NEXT", null)
            }
            else -> {
                // Commit the label mapped to the pressed key
                val keyLabel = keyLabels[view.id]
                // Every key that reaches this branch got a label in init. Tapping stat_text4
                // inserts "3" with the cursor after it.
                inputConnections.commitText(keyLabel, 1)

                // Posting after the commit means the payload already includes the new character:
                // "12" followed by a tap on stat_text4 posts "123".
                val text = inputConnections.getExtractedText(ExtractedTextRequest(), 0).text.toString()
                signalManager.post("BET_TWO_KEYBOARD") { putExtra("STRING", text) }
            }
        }
    }
}
