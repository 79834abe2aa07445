/*
 * Handles article screen events by kind: kind 0 stores the typed keyword, and any other kind
 * expects Unit and reloads the articles.
 */
package app.home2

import io.reactivex.rxjava3.functions.Consumer

class ArticleEventHandler(val owner: ArticleViewModel, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                owner.keyword.value = value as String
            }

            else -> {
                value as Unit
                owner.loadArticles()
            }
        }
    }
}
