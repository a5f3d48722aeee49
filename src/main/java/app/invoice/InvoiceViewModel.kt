/*
 * Holds invoice data for one order and exposes it as LiveData. loadInvoice queries the invoice for
 * orderId, posts a numeric state code and the raw result, then flattens the result into display
 * rows. commitInvoice submits name and email for the same order, so orderId must be set before
 * either request. Both requests go through requestAuthSuccessFailure with success and failure
 * lambdas.
 */
package app.invoice

import androidx.lifecycle.MutableLiveData
import app.common.UserPrefs
import app.graphql.BaseViewModel2
import app.graphql.requestAuthSuccessFailure
import app.navigation.NetworkUtils
import app.time.formatDotDateTime
import auth.CommitInvoiceMutation
import auth.InvoiceQuery
import auth.type.InvoiceTypeEnum
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseApp

class InvoiceViewModel : BaseViewModel2() {
    val errorMessage = MutableLiveData<String>()
    val invoiceInfoResult =
        MutableLiveData<Pair<Boolean, InvoiceQuery.OrderInvoiceInfo?>>() // Boolean 代表这次的查询是否需要 showState，即加载 spinner
    var invoiceType = 1
        /**
         * The renamed setter keeps its JVM name from clashing with the explicit
         * setInvoiceType(Int) below, which would otherwise compile to the same signature.
         */
        @JvmName("updateInvoiceType") set
    var orderId = ""
    var name = ""
    var email = ""
    val stateLiveData = MutableLiveData<Int>()
    val commitSuccess = MutableLiveData<Boolean>()
    val queryStatus = MutableLiveData<Pair<Boolean, Int>>()

    // The names the invoice screens use.
    val invoiceInfo get() = invoiceInfoResult
    /**
     * Returns the same object as stateLiveData, so values posted to one are seen through the
     * other.
     */
    val state get() = stateLiveData

    fun setInvoiceType(type: Int) {
        invoiceType = type
    }
    val infoRows = MutableLiveData<List<Triple<Int, String, String>>>()

    fun isValidEmail(text: String?): Boolean {
        return text?.matches(Regex("[A-Za-z\\d]+([-_.][A-Za-z\\d]+)*@([A-Za-z\\d]+[-.])+[A-Za-z\\d]{2,4}")) == true
    }

    fun commitInvoice(name: String, email: String) {
        val commitInvoice = CommitInvoiceMutation.builder().orderId(orderId).email(email).name(name)
            .build()
        // Only the success path writes commitSuccess, and always true; a failure leaves it
        // unchanged.
        requestAuthSuccessFailure(commitInvoice, { commitSuccess.value = true }, { false })
    }

    fun loadInvoice(showState: Boolean = true) {
        // loading state
        if (showState)
            // With showState false, no loading code is posted, but the result codes below still
            // are.
            stateLiveData.value = 5224
        val invoiceQuery = InvoiceQuery.builder().orderId(orderId).build()
        requestAuthSuccessFailure(invoiceQuery, {
            val info = it?.orderInvoiceInfo()
            if (info == null) {
                // no invoice info
                stateLiveData.value = 5222
            } else {
                invoiceInfoResult.value = Pair(showState, info)
                stateLiveData.value = 5221
                populateRows(info)
            }
        }, {
            // request failed: the state differs by whether the network is available
            if (NetworkUtils.isConnected(RiseApp.instance)) stateLiveData.value =
                5220 else stateLiveData.value =
                5223
            false
        })
    }

    fun populateRows(info: InvoiceQuery.OrderInvoiceInfo?) {
        // first value of each row is its display type
        val list = mutableListOf<Triple<Int, String, String>>()
        // A null info or an unmatched type falls to the else branch and shows the general invoice
        // label.
        val vatType = when (info?.type()) {
            InvoiceTypeEnum.VAT_GENERAL_INVOICE -> UserPrefs.getStringById(R.string.invoice_type_general)
            InvoiceTypeEnum.VAT_SPECIAL_INVOICE -> UserPrefs.getStringById(R.string.invoice_type_special)
            InvoiceTypeEnum.VAT_DIGITAL_INVOICE -> "数电发票"
            else -> UserPrefs.getStringById(R.string.invoice_type_general)
        }
        // Rows are added in a fixed order: type, amount, purchaser, email, content, optional date,
        // remarks. The amount row uses display type 1, remarks uses type 2, and all others use 0.
        list.add(
            Triple(
                0,
                UserPrefs.getStringById(R.string.invoice_info_type),
                vatType
            )
        )
        list.add(
            Triple(
                1,
                UserPrefs.getStringById(R.string.invoice_info_amount),
                info?.total()?.toString() ?: ""
            )
        )
        list.add(
            Triple(
                0,
                UserPrefs.getStringById(R.string.invoice_info_purchaser),
                info?.purchaser_name() ?: ""
            )
        )
        list.add(
            Triple(
                0,
                UserPrefs.getStringById(R.string.invoice_info_email),
                info?.email() ?: ""
            )
        )
        list.add(
            Triple(
                0,
                UserPrefs.getStringById(R.string.invoice_info_content),
                info?.goods_or_taxable_services() ?: ""
            )
        )
        info?.application_date()?.let {
            // toLong throws on non-numeric text such as "abc", which drops only this row; a null
            // date also omits it.
            try {
                list.add(
                    Triple(
                        0,
                        UserPrefs.getStringById(R.string.invoice_info_date),
                        it.toLong().formatDotDateTime()
                    )
                )
            } catch (e: Exception) {
                // skip the row when the date is not a valid timestamp
            }
        }
        list.add(
            Triple(
                2,
                UserPrefs.getStringById(R.string.invoice_info_remarks),
                info?.remarks() ?: ""
            )
        )
        infoRows.value = list
    }
}
