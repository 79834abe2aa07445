package app.home2

import android.app.Application
import app.affiliate.LanguageManager
import app.affiliate.SessionManager
import app.base.BaseViewModel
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
}
