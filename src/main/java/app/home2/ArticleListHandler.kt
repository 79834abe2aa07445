/*
 * Kind 0 stores a received article list in articles; any other kind expects Unit and reloads the
 * list from the server.
 */
package app.home2

import com.evneren.togel4d.server.response.Article
import io.reactivex.rxjava3.functions.Consumer

class ArticleListHandler(val owner: ArticleViewModel, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                owner.articles.value = value as ArrayList<Article>
            }

            else -> {
                value as Unit
                owner.loadArticles()
            }
        }
    }
}
