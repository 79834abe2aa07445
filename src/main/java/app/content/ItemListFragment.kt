package app.content

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import adapters.ContactUsGridAdapter
import app.base.BaseFragment
import app.binding.RefreshListBinding
import app.home.UiEventConsumer
import app.home2.ContactListViewModel
import app.state.MutableState
import app.ui.CallbackDispatcher
import app.util.LiveDataFactory
import com.evneren.togel4d.LiveChatActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The Live chat tab (MainViewModel's live chat menu entry): the active live chat channels of the
 * CMS data in a grid. A tap on the LiveChat entry opens LiveChatActivity, any other channel opens
 * its link; pulling down loads the CMS data again.
 */
class ItemListFragment : BaseFragment<ViewBinding>() {

    /** The grid's adapter; app/ui/CallbackDispatcher kind 13 puts the contact list in it. */
    val adapterHolder: MutableState<ContactUsGridAdapter> = LiveDataFactory.create(ContactUsGridAdapter())

    private val viewModel: ContactListViewModel by viewModel()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        RefreshListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listBinding = binding as RefreshListBinding
        // Three columns, so the channels sit three to a row.
        listBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        listBinding.recyclerView.adapter = adapterHolder.latest()
        listBinding.rootView.setOnRefreshListener {
            // The spinner stops at once, not when loading ends, so a failed load never leaves it
            // running.
            listBinding.rootView.isRefreshing = false
            viewModel.loadContacts()
        }

        bindViewModel(viewModel)
        observe(viewModel.contacts, CallbackDispatcher(this, 13))
        // The LiveChat entry opens the chat screen with its licence (the entry's value) and the
        // signed-in user's name; every other channel opens its link.
        observe(adapterHolder.latest()!!.itemClick) { position ->
            val contact = viewModel.contacts.value?.getOrNull(position)
            // getOrNull gives null for a position past the list or before any contacts arrive. A
            // null contact goes to the else branch, which UiEventConsumer kind 12 handles.
            if (contact?.key == "livechat") {
                startActivity(
                    Intent(requireContext(), LiveChatActivity::class.java)
                        .putExtra("id", contact.value)
                        .putExtra("name", viewModel.sessionManager.getUserCover()?.username)
                )
            } else {
                // A new UiEventConsumer is made for each click, and it gets the position, not the
                // contact.
                UiEventConsumer(viewModel, 12).accept(position)
            }
        }
        observe(viewModel.contactMessage) { link ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }
        // Loading runs on every view creation, including when the view comes back from the back
        // stack.
        viewModel.loadContacts()
    }
}
