package app.home2

import android.app.Application
import app.affiliate.LanguageManager
import app.affiliate.SessionManager
import app.base.BaseViewModel
import app.listeners2.ActionConsumer
import app.util.LiveDataFactory
import io.reactivex.rxjava3.core.Observable
import com.evneren.togel4d.server.response.Language

/**
 * languageManager is a constructor parameter only, so it is not kept as a property.
 */
class LanguageViewModel(application: Application, val sessionManager: SessionManager, languageManager: LanguageManager) :
    BaseViewModel(application) {

    val languages = LiveDataFactory.createEmptyState<ArrayList<Language>>()
    /**
     * Event used to request a reload, for example after a language change.
     */
    val reloadRequest = LiveDataFactory.createEventSubject<Unit>()

    /**
     * The screen's streams: its start and the picked language.
     */
    interface Input {
        fun activityLifecycle(): Observable<*>
        fun onInit(): Observable<Unit>
        fun onLanguageSelected(): Observable<Language>
    }

    fun setupInput(input: Input) {
        // The languages come from the saved master data.
        observe(input.onInit(), ActionConsumer(this, 6))
        // The pick is saved as the language code that every screen applies on creation.
        observe(input.onLanguageSelected()) { language ->
            if (language.id != sessionManager.getLanguageCode()) {
                sessionManager.preferences.save(language.id, "LANGUAGE")
                reloadRequest.post(Unit)
            }
        }
    }
}
