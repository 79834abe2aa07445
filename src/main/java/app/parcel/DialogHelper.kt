package app.parcel

import android.content.Context
import android.database.Cursor
import android.os.Parcel
import android.util.Base64
import android.util.JsonReader
import android.util.Log
import com.evneren.togel4d.common.model.Num
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import components.ComponentLookup
import components.ComponentProvider
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.ScheduledExecutorService
import kotlin.jvm.internal.Intrinsics
import kotlin.text.Charsets
import motion.SceneTransition
import org.json.JSONException
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import parsing.ParsedItem
import persistence.EventStore
import platform.VersionComponent
import reactive.ValueConsumer
import registry.ClassEntry
import report.CrashReport
import report.ThreadRecord
import runtime.TransportTarget
import scheduling.PriorityMapper
import serialization.ReportJsonTransform
import sessions.EventLogger
import sessions.SessionEvent
import sessions.SessionEvents
import strings.TextJoin
import subjects.StateSubject
import transport.PayloadTransformer
import util.Results

// One class serves several callbacks; type selects which one an instance performs.
class DialogHelper(@JvmField val type: Int) : TabLayoutMediator.TabConfigurationStrategy, SceneTransition.Notification,
    VersionComponent.Extractor<Context>, PayloadTransformer<Any, Any>, ComponentProvider<Any>, TextInputLayout.e_2,
    EventStore.Mapper<Any, Any>, ValueConsumer<Any>, ReportJsonTransform.Parser<Any> {

    /**
     * Ignores logger and fixes type 4, so apply() takes the SessionEvent branch.
     */
    constructor(logger: EventLogger) : this(4)

    companion object {
        @JvmStatic
        fun concat5(a: String, b: String?, c: String?, d: String?, e: String?): String = a + b + c + d + e

        @JvmStatic
        fun notifyResult(cardId: Int, success: Boolean, outMessage: String?, status: Int, subject: StateSubject<Any>) {
            // The subject receives one Results built from success, message, card id and status, in
            // that order.
            subject.set(Results.of(success, outMessage, cardId, status))
        }

        @JvmStatic
        fun concat(common: String?, tempCommon: String?) = common + tempCommon

        @JvmStatic
        fun singletonMap(publicKeyClass: Class<*>, value1: ClassEntry) =
            hashMapOf<Class<*>, ClassEntry>(publicKeyClass to value1)

        @JvmStatic
        fun computeSize(fieldNumber: Int, size: Int, keySize: Int) =
            androidx.datastore.preferences.protobuf.j_2.p(fieldNumber) + size + keySize

        @JvmStatic
        fun logJsonError(e: JSONException, errorMessageBuilder: StringBuilder) {
            errorMessageBuilder.append(e.message)
            io.branch.referral.g_2.e(errorMessageBuilder.toString())
        }

        @JvmStatic
        fun appendTwo(s: StringBuilder, string: String?, string2: String?): String {
            s.append(string).append(string2)
            return s.toString()
        }

        @JvmStatic
        fun writeInteger(dest: Parcel, index: Int, value: Int) {
            // Writes two ints, index first and then value, so a reader must consume them in the
            // same order.
            dest.writeInt(index)
            dest.writeInt(value)
        }

        @JvmStatic
        fun writeBoolean(dest: Parcel, index: Int, value: Boolean) {
            dest.writeInt(index)
            // Booleans are stored as an int: 1 for true, 0 for false.
            dest.writeInt(if (value) 1 else 0)
        }

        @JvmStatic
        fun writeNum(dest: Parcel, index: Int, itemNumber: Num, target: Parcel, parcelableFlags: Int) {
            // The index goes to dest and the Num goes to target with the given flags. The two
            // share one stream only when the same Parcel is passed for both.
            dest.writeInt(index)
            itemNumber.writeToParcel(target, parcelableFlags)
        }

        @JvmStatic
        fun <T> createSingleFactory(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> {
            // The factory is registered in the module under its primary type before it is
            // returned.
            return SingleInstanceFactory(definition).also { module.indexPrimaryType(it) }
        }

        @JvmStatic
        fun formatWithIndex(format: String, index: Int, length: Int, delimiter: String?): String {
            val s = StringBuilder(format)
            // The order is index, delimiter, length. For example, format "p", index 2, delimiter
            // "/" and length 5 give "p2/5".
            s.append(index).append(delimiter).append(length)
            return s.toString()
        }

        @JvmStatic
        fun failUnsupported(klass: Scope?, methodName: String, sourceValue: ParametersHolder?, keyClass: String) {
            // Never returns normally. Either a null check fails or the final NullPointerException
            // is thrown.
            Intrinsics.checkNotNullParameter(klass, methodName)
            Intrinsics.checkNotNullParameter(sourceValue, keyClass)
            Intrinsics.k()
            throw NullPointerException()
        }

        @JvmStatic
        fun newBuilder2(a: String?, b: String?): StringBuilder = StringBuilder().append(a).append(b)

        @JvmStatic
        fun newBuilder5(a: String, b: String?, c: String?, d: String?, e: String?): StringBuilder =
            StringBuilder(a).append(b).append(c).append(d).append(e)
    }

    /**
     * Returns an empty string when the context has no applicationInfo.
     */
    override fun getMinSdk(context: Context): String = context.applicationInfo?.minSdkVersion?.toString() ?: ""

    @Throws(IOException::class)
    override fun readFromJson(reader: JsonReader): Any {
        var name: String? = null
        var importance = 0
        var frames: List<*>? = null
        // Bit 0x1 records that "importance" was read. Being a primitive, its default 0 can't be
        // told apart from a real 0.
        var setFlags: Byte = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "name" -> {
                    name = reader.nextString()
                        ?: throw NullPointerException("Null name")
                }

                "importance" -> {
                    importance = reader.nextInt()
                    setFlags = (setFlags.toInt() or 0x1).toByte()
                }

                "frames" -> {
                    frames =
                        ReportJsonTransform.readArray(reader, ParsedItem(25))
                            ?: throw NullPointerException("Null frames")
                }

                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // All three properties are required. A ThreadRecord is built only when each one was seen.
        if ((setFlags == 0x1.toByte()) && (name != null) && (frames != null)) {
            return ThreadRecord(name, importance, frames)
        }
        // Each missing property is appended with a leading space, so the message lists every
        // absent field, not just the first.
        val sb = StringBuilder()
        if (name == null) {
            sb.append(" name")
        }
        if ((setFlags.toInt() and 0x1) == 0) {
            sb.append(" importance")
        }
        if (frames == null) {
            sb.append(" frames")
        }
        val message = TextJoin.join("Missing required properties:", sb)
        throw IllegalStateException(message)
    }

    override fun provide(componentLifetime: ComponentLookup): Any {
        // Type 5 and type 7 resolve registrar components. Every other type returns the shared
        // scheduled executor.
        return when (type) {
            5 -> FirebaseSessionsRegistrar.d(componentLifetime)
            7 -> AbtRegistrar.a(componentLifetime)
            else -> ExecutorsRegistrar.a.get() as ScheduledExecutorService
        }
    }

    override fun accept(t: Any) {
        // Only checks that the value is Unit and throws ClassCastException otherwise. Nothing else
        // is done.
        t as Unit
    }

    override fun bindTo(holder: SceneTransition.Listener, position: SceneTransition, payloads: Boolean) =
        holder.onTransition(position)

    override fun apply(variablesMap: Any): Any {
        when (type) {
            4 -> {
                val observer = variablesMap as SessionEvent
                val encodeToString = SessionEvents.SESSION_EVENT_ENCODER.encode(observer)
                // The log always reports SESSION_START, whatever the event holds.
                Log.d("EventGDTLogger", "Session Event Type: SESSION_START")
                val encodedProto = encodeToString.toByteArray(Charsets.UTF_8)
                return encodedProto
            }

            15 -> {
                val cursor = variablesMap as Cursor
                val list = ArrayList<Any>()
                while (cursor.moveToNext()) {
                    // Columns 1, 2 and 3 are read by position, so the query's column order must
                    // match. A null backend name aborts the whole read.
                    val backendName = cursor.getString(1)
                        ?: throw NullPointerException("Null backendName")
                    val priority = PriorityMapper.fromValue(cursor.getInt(2))
                    val extras = cursor.getString(3)
                    // Null extras stay null instead of being decoded. Flag 0 is Base64.DEFAULT.
                    val bytes = if (extras == null) null else Base64.decode(extras, 0)
                    list.add(TransportTarget(backendName, bytes, priority))
                }
                return list
            }

            else -> {
                // Every type other than 4 and 15 must be given a CrashReport.
                val t = variablesMap as CrashReport
                val encodedProto =
                    ReportJsonTransform.REPORT_JSON_ENCODER.encode(t)
                        .toByteArray(Charset.forName("UTF-8"))
                return encodedProto
            }
        }
    }

    /**
     * Intentionally empty: tabs keep whatever text and icon they already have.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }
}
