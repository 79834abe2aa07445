/*
 * On a refresh, kind 0 fetches again when a keyword is typed and otherwise shows the cached list
 * unfiltered; any other kind always reloads.
 */
package app.home2

import io.reactivex.rxjava3.functions.Consumer

class ArticleRefreshHandler(val owner: ArticleViewModel, val kind: Int) : Consumer<Unit> {
    override fun accept(value: Unit) {
        when (kind) {
            0 -> {
                val model = owner
                val keywordState = model.keyword
                val articlesState = model.articles
                val text = keywordState.value
                // A null or empty keyword skips the request, and the full cached list is shown
                // only if canFilter accepts it.
                if (text != null && text.length > 0) model.loadArticles()
                else if (model.canFilter(articlesState.value)) {
                    articlesState.value?.let { model.filteredArticles.value = it }
                }
            }

            else -> {
                owner.loadArticles()
            }
        }
    }
}
