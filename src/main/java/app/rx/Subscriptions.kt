package app.rx

import app.util.DisposeBag
import app.util.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/** Runs UI work on the main thread as long as the owner's bag is not disposed. */
object Subscriptions {

    @JvmStatic
    fun register(bag: DisposeBag, action: () -> Any?) {
        // Adding the task to the bag lets disposing the bag cancel it before it runs.
        AndroidSchedulers.mainThread().scheduleDirect { action() }.addTo(bag)
    }

    @JvmStatic
    fun execute(bag: DisposeBag, action: () -> Any?) = register(bag, action)
}
