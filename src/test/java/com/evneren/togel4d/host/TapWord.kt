package com.evneren.togel4d.host

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Taps the shown view whose word is [word] where the word is not its text, as a user taps it: an icon's
 * description (a toolbar item, an image button) or an empty field's hint. Then settles.
 */
fun AppHost.tapWord(word: String) {
    // A click, not a touch: the click listener runs without touch events.
    wordView(word).performClick()
    settle()
}

/** The shown view whose word is [word] where the word is not its text: an icon's or a slider's description, or a field's hint. */
fun AppHost.wordView(word: String): View {
    fun find(view: View): View? {
        if (!view.isShown) return null
        // Text is not matched here; a view's text is reached with AppHost.tap.
        if (view.contentDescription?.toString() == word || (view is TextView && view.hint?.toString() == word)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }
    val root = current?.window?.decorView ?: error("no screen")
    // Fails, naming the screen, when nothing has this word.
    return find(root) ?: error("no \"$word\" on ${current?.javaClass?.simpleName}")
}
