/*
 * Acts on a click according to kind: kind 1 passes the announcement dialog's checkbox state to its
 * doNotShowEvent, and any other kind emits the clicked category's key on the category dialog's
 * signal event subject.
 */
package app.bet.handlers

// Not built (build/not-built.txt): branches of BetMultiClickHandler that no caller reaches, moved here unchanged.
// Only BetThreeActivity constructs BetMultiClickHandler, with kind 0; nothing opens a CategoryDialogFragment.

import android.content.Intent
import android.view.View
import app.binding.AnnouncementListDialogBinding
import app.binding.BetThreeBinding
import app.content.CategoryDialogFragment
import app.ui.AnnouncementListDialogFragment
import com.evneren.togel4d.module.bet.ui.activity.BetThreeActivity
import com.evneren.togel4d.server.response.Category

internal fun betMultiClickHandlerOtherVersion(kind: Int, target: Any?, extra: Any?, t: Any?) {
        when (kind) {
            1 -> {
                val fragment = receiver as AnnouncementListDialogFragment
                val binding = extra as AnnouncementListDialogBinding
                val it = p1 as View
                // The checkbox is read at click time, so an unchecked box emits false.
                fragment.doNotShowEvent.emit(binding.checkBox.isChecked)
            }
            else -> {
                val fragment = receiver as CategoryDialogFragment
                val data = extra as Category?
                val it = p1 as View
                // The pair's first is the key "BLOG_CATEGORY_ID" and its second an Intent whose
                // "STRING" extra holds the category key, which is null when no category was given.
                fragment.signalManagerLazy.value.eventSubject.emit("BLOG_CATEGORY_ID" to Intent().apply {
                    putExtra("STRING", data?.key)
                })
            }
        }
}
