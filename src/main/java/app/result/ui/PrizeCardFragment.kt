/*
 * Shows one prize card chosen by an integer level read from the fragment arguments. onCreate
 * stores the level, then onViewCreated passes each of the six level panels to setVisible with
 * whether it matches, and sets the title text and icon for that level. Levels 1 and 4 use the cost
 * and chance strings with balance and ticket icons; the other levels use the tier string.
 */
package app.result.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.base.BaseFragment
import app.binding.PrizeCardBinding
import app.util.setVisible
import com.evneren.togel4d.R

class PrizeCardFragment : BaseFragment<PrizeCardBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = PrizeCardBinding.inflate(inflater, container, false)

    @JvmField
    var level: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 when the key is absent, so arguments without "INT" select level
        // 0; only missing arguments leave level null, which matches no panel and no when branch.
        level = arguments?.getInt("INT")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding!!

        setVisible(level == 0, false, binding.level0Panel)
        setVisible(level == 1, false, binding.level1Panel)
        setVisible(level == 2, false, binding.level2Panel)
        setVisible(level == 3, false, binding.level3Panel)
        setVisible(level == 4, false, binding.level4Panel)
        setVisible(level == 5, false, binding.level5Panel)

        // Tier numbers skip the two non-tier levels: level 0 shows tier "1", levels 2 and 3 show
        // "2" and "3", and level 5 shows "4".
        when (level) {
            0 -> {
                binding.title.setText(getString(R.string.tier, "1"))
                binding.icon.setImageDrawable(ContextCompat.getDrawable(resolver().context, R.drawable.ic_num_1_card))
            }
            1 -> {
                binding.title.setText(getString(R.string.cost))
                binding.icon.setImageDrawable(ContextCompat.getDrawable(resolver().context, R.drawable.ic_balance_icon))
            }
            2 -> {
                binding.title.setText(getString(R.string.tier, "2"))
                binding.icon.setImageDrawable(ContextCompat.getDrawable(resolver().context, R.drawable.ic_num_2_card))
            }
            3 -> {
                binding.title.setText(getString(R.string.tier, "3"))
                binding.icon.setImageDrawable(ContextCompat.getDrawable(resolver().context, R.drawable.ic_num_3_card))
            }
            4 -> {
                binding.title.setText(getString(R.string.chance))
                binding.icon.setImageDrawable(ContextCompat.getDrawable(resolver().context, R.drawable.ic_ticket_icon))
            }
            5 -> {
                binding.title.setText(getString(R.string.tier, "4"))
                binding.icon.setImageDrawable(ContextCompat.getDrawable(resolver().context, R.drawable.ic_num_4_card))
            }
        }
    }
}
