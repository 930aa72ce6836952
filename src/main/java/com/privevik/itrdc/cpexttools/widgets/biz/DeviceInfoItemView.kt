/*
 * One labelled row of device information. It lays itself out horizontally with 5dp side padding,
 * inflates the item layout into itself and shows the infoName attribute as the label.
 * DeviceInfoView reaches the value text of each row separately.
 */
package com.privevik.itrdc.cpexttools.widgets.biz

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.privevik.itrdc.cpexttools.R
import com.privevik.itrdc.cpexttools.databinding.DeviceInfoItemBinding
import com.privevik.itrdc.cpexttools.utils.UiUtils

class DeviceInfoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: DeviceInfoItemBinding

    init {
        orientation = HORIZONTAL
        setPadding(UiUtils.dpToPx(5f, context), 0, UiUtils.dpToPx(5f, context), 0)
        gravity = Gravity.CENTER_VERTICAL
        inflate(context, R.layout.device_info_item, this)

        // Binding to this view only works after inflate has attached the item layout's views, so
        // this call must stay after it.
        binding = DeviceInfoItemBinding.bind(this)
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.DeviceInfoItemView)
        val infoNameText = typeArray.getString(R.styleable.DeviceInfoItemView_infoName)
        typeArray.recycle()

        // If infoName is absent, the label gets null text and shows empty.
        binding.tvInfoName.text = infoNameText
    }


}
