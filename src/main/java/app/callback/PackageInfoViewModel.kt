/*
 * Holds the package list, package info and keyword streams for the package dialog, and exposes
 * them again under alias names.
 */
package app.callback

import android.app.Application
import app.base.BaseViewModel
import app.util.LiveDataFactory
import com.evneren.togel4d.server.response.GetPackageInfoCover
import com.evneren.togel4d.server.response.Package

class PackageInfoViewModel(
    application: Application,
) : BaseViewModel(application) {

    val packageList = LiveDataFactory.create<ArrayList<Package>>()
    val packageInfo = LiveDataFactory.create<GetPackageInfoCover>()

    val keyword = LiveDataFactory.create<String>()

    /** The names the package dialog and its handlers use for the streams above. */
    val screenOwnerSubject get() = disposable
    val pages get() = packageList
    val textSubject get() = keyword
    /**
     * This is the same keyword stream as textSubject, so a value set through one is seen through
     * the other.
     */
    val selectedRankKey get() = keyword
}
