/*
 * Drives a dialog that picks where a digital cheque goes: an email address, a phone number, or no
 * contact. The constructor chooses the starting contact type from the supplied data, and subscribe
 * pushes that choice to the view. Later view callbacks update the typed email or phone, the
 * paper-check flag and the selected type. onActionSave checks only the field of the selected type,
 * then either hands a Contact to the view's closeScreen or turns on the error state, which the
 * next edit clears. The context from subscribe is needed before hints and titles can be filled in.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.digitalcheque

import android.content.Context
import android.text.TextUtils

import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.ContactType
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BasePresenter
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.Utils
import com.evdano.mobile.pos.model.cheque.DigitalChequeData

class DigitalChequePresenter(data: DigitalChequeData) : BasePresenter(null), DigitalChequeProtocol.DigitalChequePresenter {

    /**
     * When true, subscribe hides the none option and the init block turns a NONE priority into
     * EMAIL.
     */
    private val isDigitalChequeRequired = data.isDigitalChequeRequired
    /**
     * Email and phone are kept apart, so switching type back shows the text typed earlier for that
     * type.
     */
    private var email: String? = data.email
    private var phone: String? = data.phone
    private var paperCheckNeeded = data.paperCheckNeeded
    /**
     * Decides which field is shown and which value is checked on save; it is changed only by the
     * init block and onSwitchChanged.
     */
    private var priorityType: ContactType

    private var view: DigitalChequeProtocol.DigitalChequeView? = null
    private var context: Context? = null

    /**
     * Set by a failed save so that the next edit turns the error off once, rather than on every
     * keystroke.
     */
    private var isError = false

    init {
        val t = data.contactTypePriority
        // Keeps the requested type unless its value is null and the other one is set. For example,
        // PHONE priority with a null phone and a set email starts on EMAIL, while both null keeps
        // PHONE; any other priority gives NONE unless a digital cheque is required.
        priorityType = if (t == ContactType.PHONE) {
            if (phone == null) {
                when {
                    email != null -> ContactType.EMAIL
                    else -> ContactType.PHONE
                }
            } else ContactType.PHONE
        } else if (t == ContactType.EMAIL) {
            if (email == null) {
                when {
                    phone != null -> ContactType.PHONE
                    else -> ContactType.EMAIL
                }
            } else ContactType.EMAIL
        } else if (t == ContactType.NONE && isDigitalChequeRequired) ContactType.EMAIL else ContactType.NONE
    }

    override fun onCreate(view: BaseView<*>) {
        super.onCreate(view)
        // A view that does not implement DigitalChequeView leaves view null, so every later view
        // call does nothing.
        this.view = view as? DigitalChequeProtocol.DigitalChequeView
    }

    override fun subscribe(context: Context) {
        // Stored before setupViewForContact, which needs it to load the hint and title strings.
        this.context = context
        view?.setNoneButtonVisibility(!isDigitalChequeRequired)
        view?.setContactSelection(priorityType)
        setupViewForContact(priorityType)
    }

    override fun unsubscribe() {
        super.unsubscribe()
        // Only the context is dropped here; view stays set.
        context = null
    }

    override fun onSwitchChanged(type: ContactType) {
        // Stored before the view is rebuilt, so the next save validates the newly chosen type.
        priorityType = type
        setupViewForContact(priorityType)
    }

    override fun onContactChanged(contact: String) {
        if (isError) {
            view?.toggleContactError(false)
            isError = false
        }
        when (priorityType) {
            ContactType.EMAIL -> email = contact
            ContactType.PHONE -> {
                if (contact.isNotEmpty()) {
                    // For example, "+7 (912)" becomes "+7912". Only text that is already clean is
                    // stored; cleaned text is sent back to the view, and phone keeps its previous
                    // value until clean text arrives.
                    val result = filterPhone(contact)
                    if (result != contact) {
                        view?.setContactText(result)
                    } else {
                        phone = contact
                    }
                } else {
                    // Storing the empty text lets a cleared field clear phone, which then fails
                    // the check on save.
                    phone = contact
                }
            }
            else -> {}
        }
    }

    override fun onCheckSwitchChanged(checked: Boolean) {
        paperCheckNeeded = checked
    }

    private fun setupViewForContact(type: ContactType) {
        when (type) {
            ContactType.EMAIL -> {
                // The email and phone branches differ only in the stored text and the string
                // resources they load.
                view?.toggleContactError(false)
                view?.setContactFieldVisibility(true)
                view?.setContactText(email)
                context?.let {
                    view?.setContactHint(it.getString(R.string.contact_email_example_text))
                    view?.setInputFieldTitle(it.getString(R.string.contact_email_title))
                }
                view?.setInputType(type)
                view?.setCheckLayoutVisibility(true)
                // Reapplies the paper-check flag so the switch matches the state kept while
                // another type was shown.
                view?.toggleElectronicContract(paperCheckNeeded)
            }
            ContactType.PHONE -> {
                view?.toggleContactError(false)
                view?.setContactFieldVisibility(true)
                view?.setContactText(phone)
                context?.let {
                    view?.setContactHint(it.getString(R.string.contact_phone_example_text))
                    view?.setInputFieldTitle(it.getString(R.string.contact_phone_title))
                }
                view?.setInputType(type)
                view?.setCheckLayoutVisibility(true)
                view?.toggleElectronicContract(paperCheckNeeded)
            }
            ContactType.NONE -> {
                view?.setContactFieldVisibility(false)
                // Email, phone and paperCheckNeeded are left as they are, so switching back
                // restores them.
                view?.setContactHint(null)
                view?.setCheckLayoutVisibility(false)
            }
        }
    }

    override fun onActionSave() {
        // Only the selected type is checked. NONE always passes and builds its Contact without the
        // paper-check flag.
        val (isValid, contact) = when (priorityType) {
            ContactType.EMAIL -> (!TextUtils.isEmpty(email) && Utils.isEmail(email)) to
                    Contact(email, ContactType.EMAIL, paperCheckNeeded)
            ContactType.PHONE -> (!TextUtils.isEmpty(phone) && Utils.isPhone(phone)) to
                    Contact(phone, ContactType.PHONE, paperCheckNeeded)
            ContactType.NONE -> true to Contact(null, ContactType.NONE)
        }
        if (isValid) {
            isError = false
            view?.toggleContactError(false)
            view?.closeScreen(contact)
        } else {
            isError = true
            view?.toggleContactError(true)
        }
    }

    override fun onDeleteChar() {
        view?.toggleContactError(false)
    }

    // Keeps only digits and a leading '+'
    private fun filterPhone(s: String): String {
        val sb = StringBuilder()
        for (i in s.indices) {
            when {
                // A '+' counts only at index 0, so "+1+2" gives "+12"; every other non-digit is
                // skipped.
                s[i].toInt() in 48..57 -> sb.append(s[i])
                i == 0 && s[i].toInt() == 43 -> sb.append(s[i])
                else -> continue
            }
        }
        return sb.toString()
    }

}
