/*
 * Binds articles into rows that show a banner image, a title, a nested list of the article's
 * categories and a tap handler. onCreateViewHolder inflates the row into an ArticleViewHolder, and
 * onBindViewHolder fills it from the item at the given position. Taps go to the ActionHandler
 * given in the constructor.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.binding.LinearImageTextRecyclerBinding
import com.evneren.togel4d.server.response.Article
import app.affiliate.ActionHandler
import viewholder.ArticleClickListener
import viewholder.ArticleViewHolder

class ArticleAdapter(val listener: ActionHandler) : BaseListAdapter<Article>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            LinearImageTextRecyclerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ArticleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        super.onBindViewHolder(holder, position)

        val viewHolder = holder as ArticleViewHolder

        val item = items[position]

        val adapterState = viewHolder.adapterState
        val listener = this@ArticleAdapter.listener

        viewHolder.binding.apply {

            image.setImageURI(item?.banner?.mobile)

            text.text = item?.title

            // The holder's own nested adapter is attached first, then its items are replaced. If
            // adapterState has no value, the nested list gets no adapter and the safe call skips
            // the replace.
            recycler.adapter = adapterState.value

            adapterState.value?.replaceItems(item?.category)

            // A new listener is made on every bind, so a reused row reports its current article
            // and not the one it showed before.
            container.setOnClickListener(ArticleClickListener(item, listener))
        }
    }
}
