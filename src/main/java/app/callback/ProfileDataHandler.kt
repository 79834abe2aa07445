/*
 * Handles profile form events chosen by the type code. It reports the date-of-birth check result,
 * pushes a loaded User or stores the phone text. Its last branch turns the gender list into a
 * gender SpinnerModel and emits it.
 */
package app.callback

import io.reactivex.rxjava3.functions.Consumer
import app.model.SpinnerType
import app.parcel.DialogHelper
import com.evneren.togel4d.R
import com.evneren.togel4d.base.GenderData
import com.evneren.togel4d.base.SpinnerModel
import com.evneren.togel4d.base.SpinnerModelListData
import com.evneren.togel4d.server.response.User

class ProfileDataHandler(private val viewModel: ProfileViewModel, private val type: Int) : Consumer<Any> {

    override fun accept(receivedValue: Any) {
        when (type) {
            0 -> {
                // The value must be the Boolean result of the date-of-birth check; it goes to
                // DialogHelper with the dob label and dobValidation.
                DialogHelper.notifyResult(R.string.dob, receivedValue as Boolean, null, 2, viewModel.dobValidation)
            }

            1 -> {

                viewModel.user.onNext(receivedValue as User)
            }

            2 -> {
                viewModel.phone.onNext((receivedValue as CharSequence).toString())
            }

            else -> {

                val listData = ArrayList<SpinnerModelListData>()

                viewModel.apply {
                    ((genderList.value
                        ?: arrayListOf<GenderData>()) as ArrayList<GenderData>)
                        .run {

                            for (item in this) {
                                // Each gender's title becomes the label; a null entry gives a null
                                // label.
                                listData.add(
                                    SpinnerModelListData(
                                        labelRes = item?.title
                                    )
                                )
                            }
                        }
                    spinnerModel.onNext(
                        SpinnerModel(
                            R.string.gender,
                            SpinnerType.GENDER,
                            listData
                        )
                    )
                }
            }
        }
    }
}
