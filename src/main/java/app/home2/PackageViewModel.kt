/*
 * Holds the package screen's state as observable values: the fetched package info, an update code,
 * the package list and the selected package version, plus a refresh event. It has no methods of
 * its own; PackageUpdateHandler reads packageVersion and drives loading through the inherited
 * pageState and subscribeWithCallbacks.
 */
package app.home2

import android.app.Application
import app.affiliate.AppsFlyerManager
import app.affiliate.SessionManager
import app.affiliate.SignalManager
import app.base.BaseViewModel
import com.evneren.togel4d.server.response.GetPackageInfoCover
import com.evneren.togel4d.server.response.Package
import java.util.ArrayList
import data.MainRepository
import app.util.LiveDataFactory

class PackageViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repository: MainRepository,
    val appsFlyerManager: AppsFlyerManager,
    val signalManager: SignalManager
) : BaseViewModel(application) {

    val packageInfo = LiveDataFactory.createState<GetPackageInfoCover>()
    val updateCode = LiveDataFactory.createState<Int>()
    val packages = LiveDataFactory.createState<ArrayList<Package?>>()
    val packageVersion = LiveDataFactory.createState<String>()
    val refreshSignal = LiveDataFactory.createEvent<Unit>()
}
