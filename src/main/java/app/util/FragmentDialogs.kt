package app.util

import androidx.fragment.app.FragmentManager
import com.evneren.togel4d.common.model.CommonDialogModel

/** Shows the common confirm dialog for [model] on this fragment manager, answering to [callback]. */
fun FragmentManager.showCommonDialog(model: CommonDialogModel, callback: DialogCallback?) =
    ViewUtils.showCommonDialog(this, model, callback)
