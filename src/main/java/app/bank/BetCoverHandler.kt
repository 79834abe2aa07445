/*
 * Runs one of several view-model actions as an RxJava Consumer, and the type given at construction
 * fixes which branch runs. Types 0 and 1 pass the view model's latest jackpot text or bet text to
 * its copy events. Type 2 reads a spinner selection out of an Intent and can start a Bluetooth
 * printer chain on the manager. Any other type turns a BetCover into HistoryData, pushes it into
 * historyData and then calls updateState to recompute the derived subjects.
 */
package app.bank

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import app.affiliate.BluetoothConnectTask
import app.affiliate.BluetoothEventConsumer
import app.affiliate.BluetoothResultConsumer
import app.affiliate.BluetoothStepAction
import app.affiliate.BluetoothStepConsumer
import app.model.SpinnerType
import app.util.LiveDataFactory
import com.evneren.togel4d.base.SpinnerOutputModel
import com.evneren.togel4d.common.model.Num
import com.evneren.togel4d.server.response.BetCover
import com.evneren.togel4d.server.response.HistoryData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.reflect.KClass

// type picks which bound action of the view model this consumer runs
class BetCoverHandler(val host: HistoryDetailViewModel, val type: Int) : io.reactivex.rxjava3.functions.Consumer<Any> {
    /**
     * The cast each branch makes on param is its precondition: type 2 needs a Pair and the default
     * branch needs a BetCover, and anything else throws ClassCastException.
     */
    override fun accept(param: Any) {
        when (type) {
            0 -> {
                // Nothing is emitted while jackpotData has no value yet.
                host.jackpotData.value?.let { host.copyTextEvent.onNext(it) }
            }
            1 -> {
                // Saves the text under the key COPY_BET_TWO_INPUT first and then emits it, and
                // both steps are skipped while copyBetText has no value.
                host.copyBetText.value?.let { host.sessionManager.preference.save(it, "COPY_BET_TWO_INPUT") }
                host.copyBetText.value?.let { host.copyBetEvent.onNext(it) }
            }
            2 -> {
                val pair = param as Pair<*, *>
                val action = pair.first as String?
                val intent = pair.second as Intent?
                if (action == "SPINNER_SELECTION" && intent != null) {
                    // The Intent getter is chosen by the target class, and a class that is neither
                    // a listed primitive nor Parcelable yields null.
                    val modelClass: KClass<*> = SpinnerOutputModel::class
                    val extra: Any? = if (modelClass == String::class) {
                        intent.getStringExtra("OBJECT")
                    } else if (modelClass == Int::class) {
                        intent.getIntExtra("OBJECT", 0)
                    } else if (modelClass == Double::class) {
                        intent.getDoubleExtra("OBJECT", 0.0)
                    } else if (modelClass == Boolean::class) {
                        intent.getBooleanExtra("OBJECT", false)
                    } else if (Parcelable::class.java.isAssignableFrom(SpinnerOutputModel::class.java)) {
                        // The typed getParcelableExtra exists from API 33. Below that, the untyped
                        // call plus a safe cast turns a mismatched extra into null instead of
                        // throwing.
                        if (Build.VERSION.SDK_INT >= 33) {
                            intent.getParcelableExtra("OBJECT", SpinnerOutputModel::class.java)
                        } else {
                            intent.getParcelableExtra<Parcelable>("OBJECT") as? SpinnerOutputModel
                        }
                    } else {
                        null
                    }
                    val spinnerOutputModel = extra as? SpinnerOutputModel
                    if (spinnerOutputModel != null) {
                        // Only COUNTRY_CODE selections act, and other spinner types fall into the
                        // empty branch.
                        when (spinnerOutputModel.type) {
                            SpinnerType.COUNTRY_CODE -> {
                                // builds and subscribes the printer chain, then ties the subscription to the manager's dispose bag
                                val manager = host.bluetoothPrinterManager
                                val position = spinnerOutputModel.index
                                // The connect task runs on the io scheduler and its result reaches
                                // BluetoothResultConsumer on the main thread.
                                // BluetoothEventConsumer fires on subscribe with index 0 and
                                // handles errors with index 1, and BluetoothStepAction runs after
                                // success, error or disposal.
                                val observer = Single.fromCallable(BluetoothConnectTask(manager, position))
                                    .doOnSubscribe(BluetoothEventConsumer(manager, 0))
                                    .doOnSuccess(BluetoothStepConsumer(manager, 0))
                                    .doFinally(BluetoothStepAction(manager, 0))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(BluetoothResultConsumer(manager, 0), BluetoothEventConsumer(manager, 1))
                                LiveDataFactory.addToDisposeBag(observer, manager.disposeBag)
                            }
                            else -> {}
                        }
                    }
                }
            }
            else -> {
                val cover = param as BetCover
                val data = HistoryData(
                    cover.betAmount?.let { Num(it.toDouble()) },
                    cover.apiBetAmount?.let { Num(it.toDouble()) },
                    null,
                    null,
                    cover.id,
                    cover.orderId,
                    cover.status,
                    null,
                    cover.betDateTimestamp,
                    cover.createdTimestamp,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    cover.betAmount?.let { Num(it.toDouble()) },
                    cover.orderId,
                    cover.roundData,
                    cover.userId,
                    cover.roundProviderList,
                    cover.jackpotBetData,
                    cover.customRoundData,
                    null,
                    "",
                    "",
                    "",
                    Num(0.0),
                    "",
                    "",
                    "",
                    Num(0.0),
                    Num(0),
                    Num(0.0),
                    "",
                    "",
                    Num(-1),
                    "",
                    "",
                )

                // updateState reads historyData.value, so the new data must be pushed before it is
                // called.
                host.historyData.onNext(data)
                host.updateState()
            }
        }
    }
}
