/*
 * Shows a single image whose URI string comes from the fragment arguments; onCreate stores it in a
 * subject, and onViewCreated passes it to the bound image view.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.base.BaseFragment
import app.binding.ImageCardBinding
import app.util.LiveDataFactory

class ImageDialogFragment : BaseFragment<ViewBinding>() {

    private val imageUrlEvent = LiveDataFactory.emptySubject<String>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return ImageCardBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The URL is read under "STRING"; when the entry is missing, the
            // subject stays empty.
            it.getString("STRING")?.let { s ->
                imageUrlEvent.onNext(s)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding!! as ImageCardBinding

        // Read at each view creation, so a recreated view shows the same image again.
        binding.image.setImageURI(imageUrlEvent.value)

    }
}
