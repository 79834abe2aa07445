package viewholder

import android.view.View
import app.affiliate.ActionHandler
import com.evneren.togel4d.server.response.Article

/**
 * Hands the tapped article row's [item] to [listener]; a row without an article does nothing.
 */
class ArticleClickListener(
    private val item: Article?,
    private val listener: ActionHandler,
) : View.OnClickListener {
    /**
     * The view is ignored; the article is the one captured at construction, so a rebound row needs
     * a new listener.
     */
    override fun onClick(v: View) {
        item?.let { listener.accept(it) }
    }
}
