/*
 * Handles values pushed to a BaseActivity and switches on mode. In mode 0 it takes an (action,
 * Intent) pair and stores any FCMMessage carried in the Intent into the subject from
 * LiveDataFactory.messageSubject(). It then shows a MessageFragment with the subject's title, its
 * body and a resource id chosen by the message type. In any other mode it takes an Int and posts
 * an IndexedRunnable with it to the UI thread.
 */
package app.base

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import app.ui.MessageFragment
import app.functional.IoConsumer
import app.parcel.ParcelableReaders
import app.task.IndexedRunnable
import app.util.LiveDataFactory
import app.util.ViewUtils
import com.evneren.togel4d.common.data.FCMMessage
import kotlin.reflect.KClass

class StatusUpdateConsumer(
   val activity: BaseActivity,
   val mode: Int
) : IoConsumer<Any?> {
   override fun accept(value: Any?) {
      when (this.mode) {
         0 -> {
            // The cast throws if value is not a Pair, and the other mode throws on a non-Int, so
            // each instance must receive values that match its mode.
            val pair = value as Pair<*, *>
            val action = pair.first as String?
            val intent = pair.second as Intent?
            if (this.activity.isResumed && action == "BO_STATUS_UPDATE") {
               val dataViewModel = LiveDataFactory.messageSubject()
               if (intent != null) {
                  // Typed read of the "OBJECT" extra
                  val messageClass: KClass<*> = FCMMessage::class
                  val extra: Any? = when {
                     messageClass == String::class -> intent.getStringExtra("OBJECT")
                     messageClass == Int::class -> intent.getIntExtra("OBJECT", 0)
                     messageClass == Double::class -> intent.getDoubleExtra("OBJECT", 0.0)
                     messageClass == Boolean::class -> intent.getBooleanExtra("OBJECT", false)
                     // With FCMMessage as the target type, the scalar branches do not match. On
                     // SDK 33 and above a typed reader is used, and older versions cast the
                     // untyped extra, which gives null on a type mismatch.
                     Parcelable::class.java.isAssignableFrom(FCMMessage::class.java) ->
                        if (Build.VERSION.SDK_INT >= 33) {
                           ParcelableReaders.fcmMessageExtra(intent)
                        } else {
                           intent.getParcelableExtra<Parcelable>("OBJECT") as? FCMMessage
                        }
                     else -> null
                  }
                  val fcmMessage = extra as? FCMMessage
                  if (fcmMessage != null) {
                     dataViewModel.update(fcmMessage)
                  }
               }

               // If nothing was stored here, current() returns whatever the subject already holds,
               // and a null message falls to the default id. For example, "withdrawal_rejected"
               // gets the same id as "deposit_rejected".
               val message = dataViewModel.current() as FCMMessage?
               val type = message?.type
               val resId = when (type) {
                  "deposit_approved" -> 2131034194
                  "deposit_rejected" -> 2131034189
                  "withdrawal_approved" -> 2131034194
                  "withdrawal_rejected" -> 2131034189
                  else -> 2131034234
               }
               val messageTitle = (dataViewModel.current() as FCMMessage?)?.title
               val messageBody = (dataViewModel.current() as FCMMessage?)?.body
               val fragment = MessageFragment()
               val bundle = Bundle()
               bundle.putString("STRING", messageTitle)
               bundle.putString("STRING2", messageBody)
               bundle.putInt("INT", resId)
               fragment.arguments = bundle
               ViewUtils.showDialog(fragment, this.activity.supportFragmentManager)
            }
         }
         else -> {
            val number = value as Int?
            if (number != null) {
               this.activity.runOnUiThread(IndexedRunnable(13, this.activity, number))
            }
         }
      }
   }
}
