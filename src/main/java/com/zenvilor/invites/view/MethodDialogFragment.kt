/*
 * Dialog that lists every phone number and e-mail address of one Contact and reports which one the
 * user taps. newInstance stores the contact as a Serializable in the arguments. onViewCreated
 * reads it back and fills a MethodAdapter with phones first, then e-mails. Taps are forwarded to
 * methodSelectionListener, which the caller sets directly on the instance rather than through the
 * arguments.
 */
package com.zenvilor.invites.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvilor.core.CoreDialogFragment
import com.zenvilor.happifyinc.databinding.InviteMethodDialogBinding
import com.zenvilor.invites.model.Contact
import com.zenvilor.invites.widget.Method
import com.zenvilor.invites.widget.MethodAdapter
import com.zenvilor.util.lifecycleLazy

class MethodDialogFragment : CoreDialogFragment() {

    /**
     * While this is null, taps on items are ignored.
     */
    var methodSelectionListener: MethodSelectionListener? = null
    private val adapter = MethodAdapter()

    /**
     * The binding is inflated on first access, which happens in onCreateView.
     */
    private val binding by lifecycleLazy {
        InviteMethodDialogBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (arguments?.getSerializable(EXTRA_CONTACT) as? Contact)?.let { contact ->
            // Type 0 marks a phone number, type 1 an e-mail address
            adapter.submitList(
                contact.phones.map { Method(0, it) } +
                        contact.emails.map { Method(1, it) })
            // The adapter is attached only when the arguments hold a Contact; otherwise the list
            // stays without an adapter.
            binding.inviteMethodDialogRecyclerview.adapter = adapter
            adapter.setOnItemClickListener(object : MethodAdapter.OnItemClickListener {
                override fun onItemClick(item: Method, position: Int) {
                    // Passes the number or address exactly as it was read from the contact.
                    methodSelectionListener?.onMethodSelected(item.type, item.data)
                }
            })
        }
    }

    interface MethodSelectionListener {
        fun onMethodSelected(type: Int, data: String)
    }

    companion object {
        const val EXTRA_CONTACT = "extra_contact"

        /**
         * The contact goes into the arguments bundle, so it must be Serializable to be read back
         * in onViewCreated.
         */
        fun newInstance(contact: Contact) = MethodDialogFragment().apply {
            arguments = Bundle().apply {
                this.putSerializable(EXTRA_CONTACT, contact)
            }
        }
    }


}
