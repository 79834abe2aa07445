package wallet

import app.binding.HistoryFormBinding
import app.util.showOrGone
import app.util.toVisibility

/**
 * Index 0 expects any list, 1 a String and any other index a Boolean.
 */
class DepositVisibilityConsumer(
    val binding: HistoryFormBinding,
    val index: Int,
) : app.functional.IoConsumer<Any?> {
    override fun accept(o1: Any?) {
        val any = o1
        when (index) {
            0 -> {

                val it = any as ArrayList<*>
                // Show the bank field only when the list has items
                binding.bankSelectInput.visibility = it.isNotEmpty().toVisibility(false)
            }

            1 -> {

                val it = any as String
                // Show badgeImage only when the text is not empty
                binding.badgeImage.visibility = it.isNotEmpty().toVisibility(false)
            }

            else -> {

                val it = any as Boolean

                binding.bankTransferCardView.showOrGone(it, showWithInvisible = false)
            }
        }
    }
}
