package app.util

import android.view.View
import com.google.android.material.slider.Slider
import io.reactivex.rxjava3.core.Observable

/** Clicks on [view], at most one per [windowMillis]; the call form of [View.throttleClicks]. */
fun throttleClicks(view: View, windowMillis: Long): Observable<Unit> = view.throttleClicks(windowMillis)

/** Values the user moves [slider] to; the call form of [Slider.sliderChanges]. */
fun sliderChanges(slider: Slider): Observable<Float> = slider.sliderChanges()
