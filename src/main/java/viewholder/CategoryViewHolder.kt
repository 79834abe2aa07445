package viewholder

import app.base.BaseViewHolder
import app.binding.LinearTextBinding
import app.state.EventSubject
import app.util.LiveDataFactory
import com.evneren.togel4d.server.response.Category

/**
 * A category label inside an article row; a tap is published on [categoryClick].
 */
class CategoryViewHolder(val binding: LinearTextBinding) : BaseViewHolder(binding) {
    /**
     * One subject per holder, so a subscriber must subscribe to each holder it wants taps from.
     */
    val categoryClick: EventSubject<Category> = LiveDataFactory.createEvent()

    /**
     * A null category publishes nothing, so subscribers never receive null.
     */
    fun onCategoryClick(item: Category?) {
        item?.let { categoryClick.onNext(it) }
    }
}
