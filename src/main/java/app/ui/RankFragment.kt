/*
 * Shows one membership rank, chosen by an integer position taken from the arguments. onCreate
 * stores the position. onViewCreated marks the matching rank layout as selected, then sets the
 * title text and rank image for that position. Positions 0 to 3 map to bronze, silver, gold and
 * VIP.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.evneren.togel4d.R
import app.base.BaseFragment
import app.binding.RankBinding
import app.view.setViewSelected

class RankFragment : BaseFragment<RankBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): RankBinding {
        return RankBinding.inflate(inflater, viewGroup, false)
    }

    /**
     * Stays null when the fragment has no arguments. If the arguments exist but lack the "INT"
     * key, the value is 0, which selects bronze.
     */
    private var position: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            position = it.getInt("INT")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = this.binding!!
        binding.apply {
            appCompatImageView.let { imageView ->
                titleTextView.let { title ->
                    setViewSelected(position == 0, false, bronzeLinearLayout)
                    setViewSelected(position == 1, false, silverLinearLayout)
                    setViewSelected(position == 2, false, goldLinearLayout)
                    setViewSelected(position == 3, false, vipLinearLayout)

                    // A null position, or one outside 0 to 3, matches no branch, so the title and
                    // image keep whatever the layout inflated.
                    when (position) {
                        0 -> {
                            // Bronze is the only title built with a format argument, which is
                            // filled with the literal "1".
                            title.text = getString(R.string.bronze_membership, "1")
                            imageView.setImageDrawable(
                                ContextCompat.getDrawable(
                                    resourceManager.context,
                                    R.drawable.ic_bronze_rank
                                )
                            )
                        }
                        1 -> {
                            title.text = getString(R.string.silver_membership)
                            imageView.setImageDrawable(
                                ContextCompat.getDrawable(
                                    resourceManager.context,
                                    R.drawable.ic_silver_rank
                                )
                            )
                        }

                        2 -> {
                            title.text = getString(R.string.gold_membership)
                            imageView.setImageDrawable(
                                ContextCompat.getDrawable(
                                    resourceManager.context,
                                    R.drawable.ic_gold_rank
                                )
                            )
                        }

                        // The VIP branch uses the same gold rank drawable as the gold branch; only
                        // its title string differs.
                        3 -> {
                            title.text = getString(R.string.vip_membership)
                            imageView.setImageDrawable(
                                ContextCompat.getDrawable(
                                    resourceManager.context,
                                    R.drawable.ic_gold_rank
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
