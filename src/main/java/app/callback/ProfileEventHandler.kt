/*
 * Handles profile screen events chosen by the type code. It can apply a spinner selection to
 * selectedGender, report the name check result, store the email text, or fill the form. Filling
 * creates the gender list, then copies the date of birth, gender and currency from the loaded user
 * and the session's master data. Filling reads user.value only once, so a user that arrives later
 * does not fill the form.
 */
package app.callback

import io.reactivex.rxjava3.functions.Consumer
import android.content.Intent
import app.parcel.DialogHelper
import app.parcel.getParcelableCompat
import com.evneren.togel4d.R
import com.evneren.togel4d.base.GenderData
import com.evneren.togel4d.base.SpinnerOutputModel

class ProfileEventHandler(private val viewModel: ProfileViewModel, private val type: Int) : Consumer<Any> {

    override fun accept(receivedValue: Any) {
        when (type) {
            0 -> {
                // Only the spinner-selection destination is handled; its position comes from the
                // OBJECT parcelable carried in the returned Intent.
                val (destination, bundle) = receivedValue as Pair<String?, Intent?>
                val data = when (destination) {
                    "SPINNER_SELECTION" -> {
                        bundle?.getParcelableCompat<SpinnerOutputModel>("OBJECT")?.position
                    }

                    else -> null
                }
                when (destination) {
                    "SPINNER_SELECTION" -> {
                        // The position indexes genderList directly; for example, position 1 picks
                        // the second entry, the female option built by the filling branch.
                        data?.toInt()?.let { index ->
                            viewModel.genderList.value?.get(index)
                                ?.let { viewModel.selectedGender.onNext(it) }
                        }
                    }
                }
            }

            1 -> {
                DialogHelper.notifyResult(R.string.name, receivedValue as Boolean, null, 2, viewModel.nameValidation)
            }

            2 -> {

                val genderList = ArrayList<GenderData>()
                // Index 0 must stay male and index 1 female, because the gender match below and
                // spinner positions both rely on that order.
                genderList.add(GenderData("m", R.string.male))
                genderList.add(GenderData("f", R.string.female))
                viewModel.run {
                    this.genderList.onNext(genderList)

                    user.value?.dob?.let { dob.onNext(it) }

                    // Any other gender, including null, falls back to the first entry, male.
                    when (user.value?.gender) {
                        "m" -> this.genderList.value?.get(0)?.let {
                            this.selectedGender.onNext(it)
                        }
                        "f" -> this.genderList.value?.get(1)?.let {
                            this.selectedGender.onNext(it)
                        }
                        else -> this.genderList.value?.get(0)?.let {
                            this.selectedGender.onNext(it)
                        }
                    }

                    // With a user currency, each master-data currency whose code matches
                    // case-sensitively is emitted, so the last match stays current. Without one,
                    // the first master currency is used.
                    if (!user.value?.currency.isNullOrEmpty()) {
                        val currencyList =
                            sessionManager.getMasterData()?.currencyList
                                ?: arrayListOf()
                        for (currency in currencyList) {
                            if (user.value?.currency.equals(currency?.currency, false)) {
                                currency?.let { this.currency.onNext(currency) }
                            }
                        }
                    } else {
                        sessionManager.getMasterData()?.currencyList?.firstOrNull()?.let {
                            this.currency.onNext(it)
                        }
                    }
                }
            }

            else -> {
                // Any type other than 0, 1 or 2 stores the email text.
                viewModel.email.onNext((receivedValue as CharSequence).toString())
            }
        }
    }
}
