package com.privevik.itrdc.cpexttools.multiple;

import android.app.multiple.MultipleApp;
import android.app.multiple.MultipleAppUtils;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.privevik.itrdc.cpexttools.R;
import com.privevik.itrdc.cpexttools.widgets.AnimatedExpandableListView;
import com.privevik.itrdc.cpexttools.widgets.CircleImageView;

import java.util.List;

/**
 * Backs an expandable list in which each group is either a title row or an app row. An app row's
 * children are its clones, followed by one trailing "add" button child.
 */
public class MultipleAppAdapter
        extends
            AnimatedExpandableListView.AnimatedExpandableListAdapter
{
    private static final String TAG = "MultipleAppAdapter";

    class GroupAppHolder {
        public static final int TYPE_TITLE = 0;
        public static final int TYPE_ITEM = 1;
        public int type;
        public TextView tvTitle;
        public ImageView icon;
        public TextView tvLable;
        public TextView tvCount;
        public ImageView indicator;
    }

    class ChildAppHolder {
        public static final int TYPE_BUTTON = 0;
        public static final int TYPE_ITEM = 1;
        public int type;
        public CircleImageView icon;
        public TextView tvLable;
        public LinearLayout btnAdd;
        public ImageView ivIndicator;
        public ProgressBar progressBar;
    }

    private MultipleAppModel mModel;
    private PackageManager mPackageManager;
    private Context mContext;

    MultipleAppAdapter(Context context, MultipleAppModel model) {
        mContext = context;
        mModel = model;
        mPackageManager = context.getPackageManager();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        Object group = getGroup(groupPosition);
        if (group instanceof AppGroupItem) {
            List<MultipleApp> list = ((AppGroupItem) group).getMultipleApps();
            if (list != null) {
                return list.get(childPosition);
            }
        }

        return null;
    }

    /**
     * The child id is the position within the group, so the same id appears in every group.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getRealChildView(final int groupPosition, int childPosition, boolean isLastChild,
                                 View convertView, ViewGroup parent) {

        // Title groups have no children (getRealChildrenCount returns 0). Only app groups reach
        // the child-building path.
        final boolean isTitle = mModel.isTitleGroupItem(groupPosition);
        if (!isTitle) {
            final ChildAppHolder childAppHolder;
            // A recycled view is reused only when its holder type is TYPE_ITEM. Button rows are
            // tagged TYPE_BUTTON, so they are never refilled as clone rows.
            if (convertView != null
                    && (ChildAppHolder.TYPE_ITEM == ((ChildAppHolder) convertView.getTag()).type)) {
                childAppHolder = (ChildAppHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(mContext)
                        .inflate(R.layout.multiple_app_info_item, null);
                childAppHolder = new ChildAppHolder();

                childAppHolder.icon = convertView.findViewById(R.id.iv_multiple_app_icon);
                childAppHolder.tvLable = convertView.findViewById(R.id.tv_multiple_app_label);
                childAppHolder.ivIndicator = convertView.findViewById(R.id.iv_indicator);
                childAppHolder.progressBar = convertView.findViewById(R.id.pb);
                convertView.setTag(childAppHolder);
            }
            AppGroupItem groupItem = (AppGroupItem) getGroup(groupPosition);
            List<MultipleApp> list = groupItem.getMultipleApps();

            // The last position is always the add button, because getRealChildrenCount reports
            // clones + 1. Any view prepared above is dropped here and a fresh button view is
            // inflated.
            if (isLastChild) {
                convertView = LayoutInflater.from(mContext).
                        inflate(R.layout.multiple_app_info_btn_item, null);
                ChildAppHolder appHolder = new ChildAppHolder();
                appHolder.type = ChildAppHolder.TYPE_BUTTON;
                appHolder.btnAdd = (LinearLayout) convertView;
                // The group is looked up again at click time rather than captured. The clone is
                // added to whatever package sits at this position when the button is tapped.
                appHolder.btnAdd.setOnClickListener((v) -> {
                    AppGroupItem clickedItem = (AppGroupItem) getGroup(groupPosition);

                    mModel.addMultipleApp(clickedItem.getPkgName(), groupPosition);
                });
                if (list != null) {
                    // A group holds at most 4 clones, so the button is disabled once the list
                    // reaches that size. With a null list the button keeps its layout's default
                    // enabled state.
                    appHolder.btnAdd.setEnabled(list.size() < MultipleAppUtils.MAXIMUM_USER);
                }
                convertView.setTag(appHolder);
            } else {
                if (list != null) {
                    // childPosition is below list.size() here, since the last position was taken
                    // by the button.
                    MultipleApp multipleApp = (MultipleApp) getChild(groupPosition, childPosition);
                    ApplicationInfo applicationInfo = null;
                    try {
                        // The icon comes from the base package, while the label comes from the
                        // clone itself.
                        applicationInfo = mPackageManager.getApplicationInfo(groupItem.getPkgName(), 0);
                        Drawable drawable = applicationInfo.loadIcon(mPackageManager);
                        childAppHolder.icon.setImageDrawable(drawable);
                        childAppHolder.tvLable.setText(multipleApp.getLabel());
                        // The indicator and the progress bar are mutually exclusive. Installed
                        // clones show the indicator; pending ones show the spinner.
                        childAppHolder.ivIndicator.setVisibility(multipleApp.isInstalled() ?
                                View.VISIBLE : View.GONE);
                        childAppHolder.progressBar.setVisibility(multipleApp.isInstalled() ?
                                View.GONE : View.VISIBLE);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return convertView;
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        if (mModel.isTitleGroupItem(groupPosition)) {
            return 0;
        }
        // Any non-title group that is not an AppGroupItem still gets one child, the add button.
        GroupItem groupItem = mModel.getGroupItem(groupPosition);
        if (groupItem instanceof AppGroupItem) {
            AppGroupItem item = (AppGroupItem) groupItem;
            List<MultipleApp> list = item.getMultipleApps();
            if (list == null) {
                return 1;
            } else {
                return list.size() + 1;
            }
        }
        return 1;
    }

    @Override
    public Object getGroup(final int groupPosition) {
        return mModel.getGroupItem(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return mModel.getGroupCount();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView,
                             final ViewGroup parent) {
        boolean isTitle = mModel.isTitleGroupItem(groupPosition);
        if (!isTitle) {
            final GroupAppHolder groupAppHolder;
            // Only app-row holders are reused. Title rows are always inflated fresh, so a recycled
            // title view is never refilled as an app row.
            if (convertView != null && GroupAppHolder.TYPE_ITEM == ((GroupAppHolder) convertView
                    .getTag()).type) {
                groupAppHolder = (GroupAppHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.app_info_item, null);
                groupAppHolder = new GroupAppHolder();
                groupAppHolder.type = GroupAppHolder.TYPE_ITEM;
                groupAppHolder.icon = convertView.findViewById(R.id.iv_app_icon);
                groupAppHolder.tvLable = convertView.findViewById(R.id.tv_app_label);
                groupAppHolder.tvCount = convertView.findViewById(R.id.tv_multiple_app_count);
                groupAppHolder.indicator = convertView.findViewById(R.id.indicator);
                convertView.setTag(groupAppHolder);
            }

            final AppGroupItem item = (AppGroupItem) getGroup(groupPosition);
            ApplicationInfo applicationInfo = null;
            try {
                applicationInfo = mPackageManager.getApplicationInfo(item.getPkgName(), 0);
                groupAppHolder.icon.setImageDrawable(applicationInfo.loadIcon(mPackageManager));
                groupAppHolder.tvLable.setText(applicationInfo.loadLabel(mPackageManager));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // The package is gone: the row shows the group's label, not a recycled row's app.
                groupAppHolder.icon.setImageDrawable(null);
                groupAppHolder.tvLable.setText(item.getLabel());
            }
            // The arrow follows the expanded state: up when open, down when closed.
            Drawable d = mContext.getResources().getDrawable(
                    isExpanded ? R.drawable.ic_indicator_up : R.drawable.ic_indicator_down);
            groupAppHolder.indicator.setImageDrawable(d);
            // With clones present, the count is formatted into the string resource and shown
            // in green; for example, 2 clones gives the format applied to 2. An empty or null
            // list shows the "none" text in gray.
            if (item.getMultipleApps() != null && item.getMultipleApps().size() > 0) {
                String res = mContext.getString(R.string.app_info_multiple_app_size);
                groupAppHolder.tvCount.setText(String.format(res, item.getMultipleApps()
                        .size()));
                groupAppHolder.tvCount.setTextColor(mContext.getResources().getColor(
                        R.color.multiple_app_color_green));
            } else {
                groupAppHolder.tvCount.setText(R.string.app_info_multiple_app_size_none);
                groupAppHolder.tvCount.setTextColor(mContext.getResources().getColor(
                      R.color.multiple_app_color_gray));
            }

        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.app_info_item_title,
                    null);
            GroupAppHolder groupAppHolder = new GroupAppHolder();
            groupAppHolder.type = GroupAppHolder.TYPE_TITLE;
            groupAppHolder.tvTitle = convertView.findViewById(R.id.item_title);
            GroupItem groupItem = mModel.getGroupItem(groupPosition);
            groupAppHolder.tvTitle.setText(groupItem.getText());
            convertView.setTag(groupAppHolder);
            // The title view is still returned when hidden, but as GONE, so group positions stay
            // aligned with the model.
            convertView.setVisibility(mModel.showTitleGroupItem(groupPosition) ? View
                    .VISIBLE:View
                    .GONE);
        }
        return convertView;
    }

    /**
     * Ids are positions, which shift when a group moves between the lists, so they are not stable.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Not every row is enabled, because title rows sit among the app rows.
        return false;
    }

    @Override
    public boolean isEmpty() {
        // Reports non-empty regardless of group count.
        return false;
    }


    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }
}
