/*
 * Shows one BonusCommission in a bottom sheet. onCreate reads it from the "OBJECT" argument into
 * commissionHolder, and onViewCreated then copies its fields into the four text views of a
 * QuadTextBinding. The order matters: the argument is parsed in onCreate, before the view exists,
 * so the texts can read the held value when they are filled.
 */
package app.dialog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.base.BaseBottomSheetFragment
import app.binding.QuadTextBinding
import app.util.LiveDataFactory
import app.state.MutableState
import app.util.htmlDecode
import com.evneren.togel4d.R
import com.evneren.togel4d.server.response.BonusCommission
import kotlin.reflect.KClass

class BonusCommissionFragment : BaseBottomSheetFragment<ViewBinding>() {

    /**
     * Stays without a value if the argument is missing or is not a BonusCommission, and then the
     * first three texts are set to null.
     */
    val commissionHolder: MutableState<BonusCommission> = LiveDataFactory.create()

    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return QuadTextBinding.inflate(layoutInflater, parent, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheet)

        val arguments = arguments
        if (arguments != null) {
            // Reads the "OBJECT" argument with the getter that matches the expected type
            val kClass: KClass<*> = BonusCommission::class
            val value: Any? = when (kClass) {
                String::class -> arguments.getString("OBJECT")
                Int::class -> arguments.getInt("OBJECT", 0)
                Double::class -> arguments.getDouble("OBJECT", 0.0)
                Boolean::class -> arguments.getBoolean("OBJECT", false)
                else -> if (Parcelable::class.java.isAssignableFrom(BonusCommission::class.java)) {
                    // API 33 and later use the typed getParcelable overload. Older versions fetch
                    // an untyped Parcelable and downcast it with as?, which gives null on a type
                    // mismatch instead of throwing.
                    if (Build.VERSION.SDK_INT >= 33) {
                        arguments.getParcelable("OBJECT", BonusCommission::class.java)
                    } else {
                        arguments.getParcelable<Parcelable>("OBJECT") as? BonusCommission
                    }
                } else {
                    null
                }
            }
            (value as? BonusCommission)?.let {
                // The value is published only when the cast succeeds, so a null or mismatched
                // argument leaves the holder empty.
                commissionHolder.onNext(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding!! throws if this runs while binding is null, and the cast relies on
        // inflateBinding returning a QuadTextBinding.
        with(binding!! as QuadTextBinding) {
            fourthText.text = commissionHolder.value?.transactionType
            secondText.text = commissionHolder.value?.createdAt
            thirdText.text = commissionHolder.value?.status

            // The amount is turned into a string and passed through htmlDecode before display.
            firstText.text = commissionHolder.value?.amount?.toString().htmlDecode()
        }

    }

}
