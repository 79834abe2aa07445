/*
 * Holds two static helpers next to a tab configuration strategy. notifyResult packs a card result
 * into a ValidateModel and pushes it into the given subject. createSingleFactory wraps a Koin bean
 * definition in a single-instance factory and registers that factory on the module under its
 * primary type.
 */
package app.parcel

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import com.evneren.togel4d.util.ValidateModel
import io.reactivex.rxjava3.subjects.Subject

// One class serves several callbacks; type selects which one an instance performs.
class DialogHelper(@JvmField val type: Int) : TabLayoutMediator.TabConfigurationStrategy {

    companion object {
        @JvmStatic
        fun notifyResult(cardId: Int, success: Boolean, outMessage: String?, status: Int, subject: Subject<ValidateModel>) {
            // The argument order changes here: ValidateModel takes success and message first, then
            // card id and status.
            subject.onNext(ValidateModel(success, outMessage, cardId, status))
        }

        @JvmStatic
        @OptIn(org.koin.core.annotation.KoinInternalApi::class)
        fun <T> createSingleFactory(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> {
            // also returns the factory after indexing it, so the caller gets the same instance the
            // module now holds.
            return SingleInstanceFactory(definition).also { module.indexPrimaryType(it) }
        }

    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }
}
