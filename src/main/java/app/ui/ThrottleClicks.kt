package app.ui

import android.view.View
import app.util.DisposeBag
import app.util.LiveDataFactory

/**
 * Throttled clicks handed to a kind handler that takes the click's value (SwitchLambda and the other
 * (Any?) -> Any? handlers); the handler gets Unit for each click.
 */
fun View.throttleClick(bag: DisposeBag?, handler: (Any?) -> Any?) =
    LiveDataFactory.throttleClick(this, bag) { handler(Unit) }
