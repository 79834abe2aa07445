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
import app.util.getParcelableCompat
import app.util.throttleClick
import com.evneren.togel4d.R
import com.evneren.togel4d.server.response.AData

class ResultDetailFragment : BaseDialogViewModel<ResultDetailBinding>() {
    @JvmField
    val dataSubject: Q6.a_2<AData> = createSubject()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = ResultDetailBinding.inflate(inflater, container, false)

    /**
     * Each row is a centred, bold 14sp white label with 4dp bottom padding, appended to
     * infoContainer.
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

        // With no "OBJECT" argument the subject stays empty and no info rows are shown.
        val data = arguments?.getParcelableCompat<AData>("OBJECT")
        data?.let { dataSubject.c(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding!!

        // Clearing first keeps rows from piling up when the view is recreated while the fragment
        // survives.
        binding.infoContainer.removeAllViews()

        // Rows are added in a fixed order, A first and A5 last; a null or empty field adds no row.
        if (!dataSubject.l()?.a6.isNullOrEmpty())
            addInfoRow("A - ${dataSubject.l()?.a6}")

        if (!dataSubject.l()?.abc.isNullOrEmpty())
            addInfoRow("ABC - ${dataSubject.l()?.abc}")

        if (!dataSubject.l()?.a1.isNullOrEmpty())
            addInfoRow("A1 - ${dataSubject.l()?.a1}")

        if (!dataSubject.l()?.a2.isNullOrEmpty())
            addInfoRow("A2 - ${dataSubject.l()?.a2}")

        if (!dataSubject.l()?.a3.isNullOrEmpty())
            addInfoRow("A3 - ${dataSubject.l()?.a3}")

        if (!dataSubject.l()?.a4.isNullOrEmpty())
            addInfoRow("A4 - ${dataSubject.l()?.a4}")

        if (!dataSubject.l()?.a5.isNullOrEmpty())
            addInfoRow("A5 - ${dataSubject.l()?.a5}")

        // Clicks are throttled against the view lifecycle so fast repeated taps dismiss only once.
        binding.okButton.throttleClick(lifecycleOwner()) { dismiss() }
    }
}
