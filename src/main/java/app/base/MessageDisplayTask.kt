package app.base

import android.widget.Toast
import app.util.ViewUtils
import com.evneren.togel4d.common.model.CommonDialogModel

// Mode 0 shows the message as a toast, any other mode shows it in a common dialog.
class MessageDisplayTask(val activity: BaseActivity, val message: String, val mode: Int) : Runnable {
   override fun run() {
      when (this.mode) {
         // A duration of 0 is Toast.LENGTH_SHORT.
         0 -> Toast.makeText(this.activity, this.message, 0).show()
         else -> {
            val supportFragmentManager = this.activity.supportFragmentManager
            val buttonText = this.activity.getString(2131821022)
            // The dialog has an empty title and one confirm button, and no click listener is
            // passed.
            ViewUtils.showCommonDialog(
               supportFragmentManager,
               CommonDialogModel("", this.message, buttonText, "", null, true),
               null
            )
         }
      }
   }
}
