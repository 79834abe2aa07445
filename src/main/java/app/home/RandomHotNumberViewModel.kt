/*
 * Produces a zero-padded four-digit random number and loads hot numbers from the repository.
 * Results go out through observable state holders. pageState shows a loader for the whole fetch
 * and clears it on success or failure.
 */
package app.home

import app.util.LiveDataFactory
import android.app.Application
import app.affiliate.SessionManager
import app.base.BaseViewModel
import app.repository.MainRepository
import app.base.LoadingState
import com.evneren.togel4d.base.BaseWebViewModel
import com.evneren.togel4d.server.response.RandomHotNumber

class RandomHotNumberViewModel(
    val sessionManager: SessionManager,
    application: Application,
    private val repository: MainRepository
) : BaseViewModel(application) {

    val randomNumber = LiveDataFactory.mutableState<String>()
    val hotNumbers = LiveDataFactory.mutableState<ArrayList<RandomHotNumber>>()
    val openEvent = LiveDataFactory.eventSubject<BaseWebViewModel>()
    val reloadEvent = LiveDataFactory.eventSubject<Unit>()

    fun generateRandomNumber() {
        // The range starts at 1, so "0000" is never produced.
        val number = (1..9999).random()
        // The number is padded to four digits, so 7 becomes "0007", 42 becomes "0042", 315 becomes
        // "0315" and 4821 stays "4821".
        val formattedNumber = when {
            number in 1..9 -> "000$number"
            number in 10..99 -> "00$number"
            number in 100..999 -> "0$number"
            else -> number.toString() // Aquí, number es un número de 4 dígitos
        }
        randomNumber.onNext(formattedNumber)
    }

    fun fetchRandomHotNumbers() {
        pageState.onNext(LoadingState.LOADING) // Muestra el loader
        // The loader is cleared first in both callbacks. hotNumbers only changes when success is
        // true and the data is non-null. Any other response, or a failure, leaves the previous
        // list in place.
        subscribeWithCallbacks(
            repository.getRandomHotNumbers(),
            onSuccess = { response ->
                pageState.onNext(LoadingState.DEFAULT) // Oculta el loader
                if (response.success == true && response.responseData != null) {
                    // Actualiza la lista de números aleatorios
                    hotNumbers.onNext(ArrayList(response.responseData!!))
                }
            },
            onFailure = { throwable ->
                pageState.onNext(LoadingState.DEFAULT) // Oculta el loader
            }
        )
    }

}
