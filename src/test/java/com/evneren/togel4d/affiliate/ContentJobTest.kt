/*
 * Opens each content screen and checks it against what the backend serves: the blog's categories
 * and article, one promotion, and the contacts. The blog check also measures the layout: the pager
 * reaches the bottom of its parent, and every article row fits within its list. The promotion
 * check clicks the only row and reads the alert's text.
 */
package com.evneren.togel4d.affiliate

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evneren.togel4d.R
import com.evneren.togel4d.host.AppHost
import com.evneren.togel4d.host.dialogTexts
import com.evneren.togel4d.host.open
import com.evneren.togel4d.host.startSignedIn
import com.evneren.togel4d.module.main.ui.activity.BlogActivity
import com.evneren.togel4d.module.main.ui.activity.ContactUsActivity
import com.evneren.togel4d.module.main.ui.activity.PromotionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The content screens list what the backend serves: blog articles by category, promotions, contacts. */
@RunWith(RobolectricTestRunner::class)
class ContentJobTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun blogAndPromotionsListTheBackendsEntries() {
        AppHost().use { host ->
            host.startSignedIn()
            val blogScreen = host.open(BlogActivity::class.java)
            val blog = host.visibleTexts()
            assertTrue(blog.toString(), blog.containsAll(listOf("News", "Tips", "New pool")))
            // The article list fills the screen below its tabs, and its rows show whole.
            val pager = blogScreen.findViewById<View>(R.id.viewPager)
            val screen = pager.parent as View
            // The pager's bottom must sit exactly on its parent's inner bottom edge, with no gap
            // left below the articles.
            assertEquals(screen.height - screen.paddingBottom, pager.bottom)
            // Walks the view tree depth-first and collects every shown RecyclerView, including `v`
            // itself.
            fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView && v.isShown) listOf(v) else emptyList()) +
                (if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList())
            // Skips any list that is a direct child of the pager, so the one found sits inside a
            // page.
            val articles = lists(pager).first { it.parent !== pager }
            // Every row that is laid out must end within the list's height, so no row is cut off
            // at the bottom.
            assertTrue((0 until articles.childCount).all { articles.getChildAt(it).bottom <= articles.height })

            val promotions = host.open(PromotionActivity::class.java)
            val list = promotions.findViewById<RecyclerView>(R.id.promotionRecyclerView)
            // The backend serves exactly one promotion.
            assertEquals(1, list.adapter!!.itemCount)
            // The row shows the promotion's image, no word of its own; its alert shows the content's text, no tags.
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            host.settle()
            // Trims each dialog text before comparing, so leading or trailing whitespace does not
            // break the match.
            assertTrue(dialogTexts().toString(), dialogTexts().map { it.trim() }.contains("10% on your first deposit."))
        }
    }

    @Test
    fun contactUsListsTheContacts() {
        AppHost().use { host ->
            host.startSignedIn()
            host.open(ContactUsActivity::class.java)
            assertTrue(host.visibleTexts().containsAll(listOf("+62 800 0000 000", "support@togel4d.invalid")))
        }
    }
}
