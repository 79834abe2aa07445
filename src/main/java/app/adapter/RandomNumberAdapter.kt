/*
 * Fills one three-text card per hot number, with the game code in the title, the number in the
 * value text and nothing in the subtitle.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BaseViewHolder
import app.binding.CardThreeTextBinding
import com.evneren.togel4d.server.response.RandomHotNumber

/** The hot numbers of the lucky-number dialog (MainFragment2): the game and its number. */
class RandomNumberAdapter : BaseListAdapter<RandomHotNumber>() {

    class HotNumberViewHolder(val binding: CardThreeTextBinding) : BaseViewHolder(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        HotNumberViewHolder(CardThreeTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = items[position]
        val binding = (holder as HotNumberViewHolder).binding
        binding.titleText.text = item?.gameCode
        binding.valueText.text = item?.number
        /**
         * This list has no data for the card's third text. It is set to null on every bind instead
         * of being left with the layout's own text.
         */
        binding.subtitleText.text = null
    }
}
