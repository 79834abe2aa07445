package viewholder

import adapters.CategoryAdapter
import app.base.BaseViewHolder
import app.binding.LinearImageTextRecyclerBinding
import app.state.MutableState
import app.util.LiveDataFactory

/**
 * An article row; its nested list of categories keeps one CategoryAdapter for the row's lifetime.
 */
class ArticleViewHolder(val binding: LinearImageTextRecyclerBinding) : BaseViewHolder(binding) {
    /**
     * Made once with the holder, so every rebind of a recycled row reuses this same adapter.
     */
    val adapterState: MutableState<CategoryAdapter> = LiveDataFactory.createDefault(CategoryAdapter())
}
