/*
 * Dialog that lists the non-empty fields of one AData result, one centered bold white text row per
 * field, and closes on the OK button. onCreate pushes the parceled "OBJECT" argument into
 * dataSubject. onViewCreated then reads the subject's current value to build the rows through
 * addInfoRow. The rows reflect whatever value the subject holds when the view is created.
 */
package app.result.ui

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.BaseDialogViewModel
import app.binding.ResultDetailBinding
import app.util.createSubject
import app.util.createBehaviorSubject
import app.parcel.getParcelableCompat
import app.util.throttleClick
import com.evneren.togel4d.R
import com.evneren.togel4d.server.response.AData

class ResultDetailFragment : BaseDialogViewModel<ResultDetailBinding>() {
    @JvmField
    val dataSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<AData> = createBehaviorSubject()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = ResultDetailBinding.inflate(inflater, container, false)

    /**
     * Needs a live binding, so it works only while the view exists; each call appends one row
     * below the earlier ones.
     */
    fun addInfoRow(text: String) {
        val textView = TextView(requireContext()).apply {
            setPadding(0, 0, 0, dimensionUtil.dpToPx(4.0f))
            setTextColor(ContextCompat.getColor(colorResolver.context, R.color.colorWhite))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setTypeface(null, Typeface.BOLD)
            setGravity(Gravity.CENTER)
            setText(text)
        }
        this.binding!!.infoContainer.addView(textView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val data = arguments?.getParcelableCompat<AData>("OBJECT")
        // With no argument nothing is emitted, the subject stays empty, and the view later shows
        // no rows.
        data?.let { dataSubject.onNext(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding!!

        // Clearing first means the container holds only the rows added below, in the fixed order
        // A, ABC, then A1 to A5.
        binding.infoContainer.removeAllViews()

        // A field is shown only when it is non-null and non-empty, e.g. a1 = "1234" becomes "A1 -
        // 1234"; the a6 field is labelled "A".
        if (!dataSubject.value?.a6.isNullOrEmpty())
            addInfoRow("A - ${dataSubject.value?.a6}")

        if (!dataSubject.value?.abc.isNullOrEmpty())
            addInfoRow("ABC - ${dataSubject.value?.abc}")

        if (!dataSubject.value?.a1.isNullOrEmpty())
            addInfoRow("A1 - ${dataSubject.value?.a1}")

        if (!dataSubject.value?.a2.isNullOrEmpty())
            addInfoRow("A2 - ${dataSubject.value?.a2}")

        if (!dataSubject.value?.a3.isNullOrEmpty())
            addInfoRow("A3 - ${dataSubject.value?.a3}")

        if (!dataSubject.value?.a4.isNullOrEmpty())
            addInfoRow("A4 - ${dataSubject.value?.a4}")

        if (!dataSubject.value?.a5.isNullOrEmpty())
            addInfoRow("A5 - ${dataSubject.value?.a5}")

        binding.okButton.throttleClick(lifecycleOwner()) { dismiss() }
    }
}
