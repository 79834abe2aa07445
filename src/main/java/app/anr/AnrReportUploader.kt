/*
 * Gathers ANR report files from the ANR directory, keeps the reports that pass isValid, orders
 * them with TimestampComparator and posts up to five as one JSON array under "anr_reports" through
 * AnrFileUtils. The Graph callback deletes report files only when the response has no error and a
 * true success flag. Any throwable raised while gathering goes to CrashReporter.
 */
package app.anr

import app.crash.CrashReporter
import app.utils.HashUtils
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import org.json.JSONException

internal object AnrReportUploader {

    private val isUploading = AtomicBoolean(false)

    @JvmStatic
    fun uploadAnrReports() {
        // Skips all work while CrashReporter has this class disabled.
        if (CrashReporter.isDisabled(AnrReportUploader::class.java)) {
            return
        }
        try {
            if (HashUtils.isInvalid()) {
                return
            }
            val directory: File? = AnrFileUtils.anrDirectory()
            // A null directory or listing becomes an empty array, not an early return.
            val files: Array<File> = directory?.listFiles(AnrFileFilter) ?: emptyArray()

            val reports = ArrayList<AnrReport>(files.size)
            for (file in files) {
                reports.add(AnrReport.fromFile(file))
            }

            val reportsSet: MutableList<AnrReport> = ArrayList()
            for (report in reports) {
                if (report.isValid()) {
                    reportsSet.add(report)
                }
            }
            val validReports = reportsSet.sortedWith(TimestampComparator)
            // At most five reports are sent per upload
            val limit = 5.coerceAtMost(validReports.size)
            val validReportsArray = JSONArray()
            // Sorting puts the newest first, so with eight valid reports the limit is 5 and only
            // the five newest go into the array.
            for (i in 0 until limit) {
                val report: AnrReport = validReports[i]
                validReportsArray.put(report)
            }

            AnrFileUtils.uploadReports("anr_reports", validReportsArray, object : GraphRequest.Callback{

                override fun onCompleted(response: GraphResponse) {
                    try {
                        // A null body compares unequal to true. A body without "success" throws a
                        // JSONException, which is caught below, so no files are deleted.
                        val isSuccessful = (response.error == null && response.jsonObject?.getBoolean("success") == true)
                        if (isSuccessful) {
                            for (report in validReports) {
                                AnrFileUtils.deleteFile(report.fileName)
                            }
                        }
                    } catch (e: JSONException) {
                    }
                }
            })
        } catch (t: Throwable) {
            CrashReporter.report(t, AnrReportUploader::class.java)
        }
    }
}
