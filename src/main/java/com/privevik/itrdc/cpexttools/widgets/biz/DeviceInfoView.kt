/*
 * A vertical panel that lists eleven device properties, each in a DeviceInfoItemView row from the
 * device_info_all layout. The constructor inflates that layout and sets 10dp side padding.
 * onFinishInflate binds the whole layout and wraps each row in its own item binding so its value
 * text can be reached. update then copies each DeviceInfo property into the matching row. update
 * relies on the bindings that onFinishInflate creates, so it must not run before them; otherwise
 * the first lateinit access throws UninitializedPropertyAccessException.
 */
package com.privevik.itrdc.cpexttools.widgets.biz

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.privevik.itrdc.cpexttools.R
import com.privevik.itrdc.cpexttools.database.DeviceInfo
import com.privevik.itrdc.cpexttools.databinding.DeviceInfoAllBinding
import com.privevik.itrdc.cpexttools.databinding.DeviceInfoItemBinding
import com.privevik.itrdc.cpexttools.utils.UiUtils

class DeviceInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {

        orientation = VERTICAL
        setPadding(UiUtils.dpToPx(10f, context), 0, UiUtils.dpToPx(10f, context), 0)
        inflate(context, R.layout.device_info_all, this)
    }

    /**
     * These are lateinit because they are created in onFinishInflate rather than at construction.
     */
    private lateinit var binding: DeviceInfoAllBinding

    private lateinit var oemBinding: DeviceInfoItemBinding
    private lateinit var modelBinding: DeviceInfoItemBinding
    private lateinit var serialBinding: DeviceInfoItemBinding
    private lateinit var imeiBinding: DeviceInfoItemBinding
    private lateinit var imsiBinding: DeviceInfoItemBinding
    private lateinit var androidIdBinding: DeviceInfoItemBinding
    private lateinit var osVersionBinding: DeviceInfoItemBinding
    private lateinit var phoneNumberBinding: DeviceInfoItemBinding
    private lateinit var iccidBinding: DeviceInfoItemBinding
    private lateinit var wifiNameBinding: DeviceInfoItemBinding
    private lateinit var wifiMacBinding: DeviceInfoItemBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = DeviceInfoAllBinding.bind(this)

        // Each diiv row is a DeviceInfoItemView whose own children are the item layout, so binding
        // the row view exposes its tvInfoValue.
        oemBinding = DeviceInfoItemBinding.bind(binding.diivOem)
        modelBinding = DeviceInfoItemBinding.bind(binding.diivModel)
        serialBinding = DeviceInfoItemBinding.bind(binding.diivSerial)
        imeiBinding = DeviceInfoItemBinding.bind(binding.diivImei)
        imsiBinding = DeviceInfoItemBinding.bind(binding.diivImsi)
        androidIdBinding = DeviceInfoItemBinding.bind(binding.diivAndroidId)
        osVersionBinding = DeviceInfoItemBinding.bind(binding.diivOsVersion)
        phoneNumberBinding = DeviceInfoItemBinding.bind(binding.diivPhoneNumber)
        iccidBinding = DeviceInfoItemBinding.bind(binding.diivIccid)
        wifiNameBinding = DeviceInfoItemBinding.bind(binding.diivWifiName)
        wifiMacBinding = DeviceInfoItemBinding.bind(binding.diivWifiMac)
    }

    private var data: DeviceInfo? = null

    /**
     * Every call overwrites all eleven value texts at once and keeps the given DeviceInfo in data.
     */
    fun update(deviceInfo: DeviceInfo) {
        this.data = deviceInfo
        oemBinding.tvInfoValue.text = deviceInfo.oem
        modelBinding.tvInfoValue.text = deviceInfo.model
        serialBinding.tvInfoValue.text = deviceInfo.serial
        imeiBinding.tvInfoValue.text = deviceInfo.imei
        imsiBinding.tvInfoValue.text = deviceInfo.imsi
        androidIdBinding.tvInfoValue.text = deviceInfo.androidId
        osVersionBinding.tvInfoValue.text = deviceInfo.osVersion
        phoneNumberBinding.tvInfoValue.text = deviceInfo.phoneNumber
        iccidBinding.tvInfoValue.text = deviceInfo.iccid
        wifiNameBinding.tvInfoValue.text = deviceInfo.wifiName
        wifiMacBinding.tvInfoValue.text = deviceInfo.wifiMac
    }

}
