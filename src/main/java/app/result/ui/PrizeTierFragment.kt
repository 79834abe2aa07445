/*
 * Shows the detail page for one prize level taken from the fragment arguments. onCreate reads the
 * level, and onViewCreated picks one of three panels and fills it. Level 0 uses the first panel
 * and level 4 the second, and both get only a background photo, while every other value, null
 * included, shows the third panel. Levels 1, 2, 3 and 5 set a footer tier label, an HTML heading
 * and a background photo, and all of them but level 5 also set body text.
 */
package app.result.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.base.BaseFragment
import app.binding.ScrollDetailBinding
import app.util.HtmlUtils
import app.util.setVisible
import com.evneren.togel4d.R

class PrizeTierFragment : BaseFragment<ScrollDetailBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = ScrollDetailBinding.inflate(inflater, container, false)

    @JvmField
    var level: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "INT" key yields 0 from Bundle.getInt, while null arguments leave level null.
        level = arguments?.getInt("INT")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding!!

        setVisible(level == 0, false, binding.firstPanel)
        setVisible(level == 4, false, binding.secondPanel)
        // Because this test is a negation, a null level also shows the third panel, though no when
        // branch below then fills it.
        setVisible(level != 0 && level != 4, false, binding.thirdPanel)

        when (level) {
            0 -> {
                binding.photoImage.setImageDrawable(ContextCompat.getDrawable(resolver().context, R.drawable.bg_prize_1_1))
            }
            1 -> {
                // The footer tier number equals the level for levels 1 to 3, while level 5 shows
                // tier "4".
                binding.footerText.setText(getString(R.string.tier, "1"))
                val rawText = getString(R.string.tier_1_place_s_prize)
                // Heading strings are converted with HtmlUtils.fromHtml before display, unlike the
                // body text, which is set as a plain string.
                binding.headingText.setText(HtmlUtils.fromHtml(rawText))
                binding.bodyText.setText(getString(R.string.get_entire_prize_pool_of_1_st_tier_if_tickets))
                binding.photoImage.setImageDrawable(ContextCompat.getDrawable(resolver().context, R.drawable.bg_prize_1_2))
            }
            2 -> {
                binding.footerText.setText(getString(R.string.tier, "2"))
                val rawText = getString(R.string.tier_excluding_1_place_s_prize)
                binding.headingText.setText(HtmlUtils.fromHtml(rawText))
                binding.bodyText.setText(getString(R.string.win_equally_if_tickets))
                binding.photoImage.setImageDrawable(ContextCompat.getDrawable(resolver().context, R.drawable.bg_prize_1_3))
            }
            3 -> {
                binding.footerText.setText(getString(R.string.tier, "3"))
                val rawText = getString(R.string.tier_3_prize)
                binding.headingText.setText(HtmlUtils.fromHtml(rawText))
                binding.bodyText.setText(getString(R.string.tier_3_win_condition))
                binding.photoImage.setImageDrawable(ContextCompat.getDrawable(resolver().context, R.drawable.bg_prize_1_4))
            }
            4 -> {
                binding.photoImage.setImageDrawable(ContextCompat.getDrawable(resolver().context, R.drawable.bg_prize_1_5))
            }
            5 -> {
                binding.footerText.setText(getString(R.string.tier, "4"))
                val rawText = getString(R.string.tier_excluding_1__15_place_s_prize)
                binding.headingText.setText(HtmlUtils.fromHtml(rawText))
                binding.photoImage.setImageDrawable(ContextCompat.getDrawable(resolver().context, R.drawable.bg_prize_1_6))
            }
        }
    }
}
