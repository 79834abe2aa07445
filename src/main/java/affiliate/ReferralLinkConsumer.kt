package affiliate

import io.reactivex.rxjava3.functions.Consumer

/**
 * Type 0 reloads referral data; any other type emits the current referrer link, and does nothing
 * when there is no cover or no link.
 */
class ReferralLinkConsumer(private val owner: ReferralViewModel, private val type: Int) : Consumer<Any>
{
    override fun accept(obj: Any) {
        when (type) {
            0 -> { // reload the referral data
                owner.loadReferral()
            }
            else -> { // emit the current referrer link, if any
                owner.referralCover.value?.referrerLink
                    ?.let { owner.referrerLinkEvent.onNext(it) }
            }
        }
    }
}
