/*
 * Holds unrelated static helpers for bridging a Deferred to a SafeFuture, comparing orderings,
 * checking media URIs and editor hints, rethrowing throwables unchecked and turning zzagz records
 * into Firebase multi-factor objects. It also holds a stateless object that acts as file provider,
 * report persister, queue factory and Gson object constructor. The helpers share no state.
 * toMultiFactorInfoList is the only one that calls another, mapping each record through
 * toMultiFactorInfo. The class has no fields, so every AuthUtils instance behaves the same.
 */
package app.auth

import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.appcompat.widget.WithHint
import androidx.viewbinding.ViewBinding
import app.cache.CacheKey
import app.concurrent.Completer
import app.concurrent.SafeFuture
import app.coroutine.Deferred
import app.file.FileProvider
import app.future.FutureResolver
import app.handler.DeferredCompletionCallback
import app.ordering.NaturalOrdering
import app.ordering.SortedIterable
import app.persist.ReportPersister
import app.queue.QueueFactory
import app.report.ReportData
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzagz
import com.google.firebase.auth.MultiFactorInfo
import com.google.firebase.auth.PhoneMultiFactorInfo
import com.google.firebase.auth.TotpMultiFactorInfo
import com.google.gson.internal.ObjectConstructor
import java.io.File
import java.util.ArrayDeque
import java.util.SortedSet

class AuthUtils() : FileProvider, ObjectConstructor<Any>, ReportPersister, QueueFactory {
    /**
     * The argument is discarded; this and the two-argument constructor build the same stateless
     * object as the primary one.
     */
    constructor(value: Any?) : this()

    constructor(value: Any?, binding: ViewBinding?) : this()

    companion object {
        // Exposed as a plain static field for Java callers; it starts null and nothing in this
        // class assigns it.
        @JvmField
        var instance: AuthUtils? = null

        // Returns the SafeFuture at once. Completion of the receiver is routed to the completer by
        // a DeferredCompletionCallback, and a failure while registering that callback fails the
        // returned future instead of reaching the caller.
        @JvmStatic
        fun Deferred<*>.asListenableFuture(): SafeFuture<*> {
            val completer = Completer<Any>()
            val resultFuture = SafeFuture<Any>(completer)
            // The completer is linked to its future before the callback is registered, so it
            // already has the future whenever the callback reaches it.
            completer.future = resultFuture
            completer.tag = FutureResolver::class.java
            try {
                invokeOnCompletion(DeferredCompletionCallback(1, completer, this))
                // The tag holds the resolver class during registration and switches to this string
                // only once registration succeeds; on failure it keeps the class.
                completer.tag = "Deferred.asListenableFuture"
            } catch (e: Exception) {
                resultFuture.delegate.setException(e)
            }
            return resultFuture
        }

        // True only when the collection carries its own ordering and that ordering equals the
        // given comparator under equals; a plain List always gives false. A SortedSet without a
        // comparator counts as natural ordering, so an unparameterised TreeSet checked against
        // NaturalOrdering.INSTANCE gives true.
        @JvmStatic
        fun isSameComparator(
            comparator: Comparator<*>,
            collection: Collection<*>
        ): Boolean {
            val otherComparator: Comparator<*>
            if (collection is SortedSet<*>) {
                otherComparator = collection.comparator() ?: NaturalOrdering.INSTANCE
            } else if (collection is SortedIterable<*>) {
                otherComparator = collection.comparator()
            } else {
                return false
            }
            return comparator == otherComparator
        }

        @JvmStatic
        fun isMediaUri(uri: Uri?): Boolean {
            return uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme && MediaStore.AUTHORITY == uri.authority
        }

        /**
         * Copies the hint of the nearest ancestor that provides one into the editor info,
         * when a connection exists and no hint is set yet.
         */
        @JvmStatic
        fun applyHintText(editorInfo: EditorInfo, ic: InputConnection?, et: TextView) {
            // Does nothing without a connection or when the editor already has a hint, so an
            // explicit hint is never overwritten.
            if (ic != null && editorInfo.hintText == null) {
                var parentView = et.parent
                // The walk ends at the first parent that is not a View, where the view hierarchy
                // stops.
                while (parentView is View) {
                    if (parentView is WithHint) {
                        editorInfo.hintText = parentView.hint
                        // Stops at the nearest WithHint ancestor even if its hint is null, so
                        // outer ancestors are not consulted.
                        break
                    }
                    parentView = parentView.parent
                }
            }
        }

        // Never returns normally: Errors and RuntimeExceptions are thrown as they are, and any
        // other Throwable, such as an IOException, becomes the cause of a new RuntimeException.
        @JvmStatic
        fun rethrowUnchecked(throwable: Throwable) {
            if (throwable is Error) {
                throw throwable
            } else if (throwable is RuntimeException) {
                throw throwable
            } else {
                throw RuntimeException(throwable)
            }
        }

        // Checks the phone case first, so a record with both a non-empty zze() and a non-null
        // zzb() becomes a PhoneMultiFactorInfo. Otherwise a non-null zzb() gives a
        // TotpMultiFactorInfo, and a null record or one with neither gives null.
        @JvmStatic
        fun toMultiFactorInfo(enrollmentInfo: zzagz?): MultiFactorInfo? {
            if (enrollmentInfo == null) {
                return null
            } else if (!TextUtils.isEmpty(enrollmentInfo.zze())) {
                val displayName = enrollmentInfo.zzd()
                val enrollmentTimestamp = enrollmentInfo.zzc()
                val factorIdKey = enrollmentInfo.zza()
                val phoneNumber = Preconditions.checkNotEmpty(enrollmentInfo.zze())
                return PhoneMultiFactorInfo(
                    factorIdKey,
                    displayName,
                    enrollmentTimestamp,
                    phoneNumber
                )
            } else if (enrollmentInfo.zzb() != null) {
                val displayName = enrollmentInfo.zzd()
                val enrollmentTimestamp = enrollmentInfo.zzc()
                val factorIdKey = enrollmentInfo.zza()
                val totpInfo =
                    Preconditions.checkNotNull(enrollmentInfo.zzb(), "totpInfo cannot be null.")
                // Argument order differs from the phone branch: zza() is passed third here, after
                // zzd() and zzc(), rather than first.
                return TotpMultiFactorInfo(displayName, enrollmentTimestamp, factorIdKey, totpInfo)
            } else {
                return null
            }
        }

        // Always returns a new mutable list, empty for null or empty input. Records that
        // toMultiFactorInfo maps to null are dropped, so three records where one has neither zze()
        // nor zzb() give two entries, in input order.
        @JvmStatic
        fun toMultiFactorInfoList(list: List<zzagz>?): ArrayList<MultiFactorInfo> {
            if (list == null || list.isEmpty()) {
                return ArrayList<MultiFactorInfo>()
            }

            val result = ArrayList<MultiFactorInfo>()

            for (enrollmentInfo in list) {
                val multiFactorInfo = toMultiFactorInfo(enrollmentInfo)
                if (multiFactorInfo != null) {
                    result.add(multiFactorInfo)
                }
            }

            return result
        }
    }

    /**
     * Reports no cached file for any key.
     */
    override fun getFile(key: CacheKey?): File? {
        return null
    }

    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    /** Keeps the first and last 512 frames of a stack trace longer than 1024 frames. */
    @Suppress("UNCHECKED_CAST")
    override fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Arrays of at most 1024 frames are returned as they are, not copied.
        if (elements.size <= 1024) {
            return elements
        }
        val trimmed = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(elements, 0, trimmed, 0, 512)
        // The tail copy starts at size - 512. For 3000 frames it moves 2488..2999 into slots
        // 512..1023; for 1025 frames only frame 512 is dropped.
        System.arraycopy(elements, elements.size - 512, trimmed, 512, 512)
        // The two copies fill all 1024 slots, so no null entry remains behind the cast.
        return trimmed as Array<StackTraceElement>
    }

    override fun putFile(key: CacheKey?, data: ReportData?) {
    }

    /**
     * Each call makes a new empty ArrayDeque, so Gson gets a fresh instance for every value it
     * builds.
     */
    override fun construct(): Any {
        return ArrayDeque<Any>()
    }
}
