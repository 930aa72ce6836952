/*
 * A horizontal card that reads its icon, title and subtitle from XML attributes, styles itself and
 * inflates its content layout into itself. Styling means a white rounded background, an elevation
 * animator, vertical centring and 13.5dp side padding. The attribute values wait in private fields
 * until onFinishInflate, which finds the child views and fills them. So the card needs its icon,
 * title and subtitle attributes read before its children are looked up.
 */
package com.privevik.itrdc.cpexttools.widgets

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.privevik.itrdc.cpexttools.R
import com.privevik.itrdc.cpexttools.utils.UiUtils

class MainItemCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    private var iconDrawable: Drawable? = null
    private var titleText: String? = null
    private var subTitleText: String? = null

    init {
        val typeArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.MainItemCard
        )
        // Each value is copied into a field so the typed array can be recycled right away.
        iconDrawable = typeArray.getDrawable(R.styleable.MainItemCard_icon)
        titleText = typeArray.getString(R.styleable.MainItemCard_title)
        subTitleText = typeArray.getString(R.styleable.MainItemCard_subtitle)
        typeArray.recycle()

        orientation = HORIZONTAL
        background = ContextCompat.getDrawable(context, R.drawable.bg_corner_rect_5dp_white)
        stateListAnimator =
            AnimatorInflater.loadStateListAnimator(
                context,
                R.xml.animator_elevate_card
            )
        gravity = Gravity.CENTER_VERTICAL
        // Only the left and right padding are replaced; top and bottom keep whatever padding the
        // XML attributes gave this view.
        setPadding(
            UiUtils.dpToPx(
                13.5f,
                context
            ), paddingTop, UiUtils.dpToPx(13.5f, context), paddingBottom
        )
        // Inflating with this card as root attaches the layout's children directly to the card, so
        // findViewById in onFinishInflate can locate them.
        inflate(context, R.layout.layout_content_main_item, this)
    }

    /**
     * These are nullable because they are only assigned in onFinishInflate, and the safe calls
     * below do nothing if an id is not found.
     */
    private var title: TextView? = null
    private var icon: ImageView? = null
    private var titleDivider: View? = null
    private var subTitle: TextView? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        icon = findViewById(R.id.iv_card_icon)
        title = findViewById(R.id.tv_card_title)
        titleDivider = findViewById(R.id.v_title_divider)
        subTitle = findViewById(R.id.tv_card_sub_title)
        icon?.setImageDrawable(iconDrawable)
        title?.text = titleText
        // A null, empty or whitespace-only subtitle hides both the divider and the subtitle with
        // GONE, so they take no space and the title row stands alone.
        if (subTitleText.isNullOrBlank()) {
            titleDivider?.visibility = View.GONE
            subTitle?.visibility = View.GONE
        } else {
            titleDivider?.visibility = View.VISIBLE
            subTitle?.visibility = View.VISIBLE
            subTitle?.text = subTitleText
        }
    }
}
