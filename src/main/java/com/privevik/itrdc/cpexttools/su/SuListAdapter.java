/*
 * Turns the model's app list into rows of two kinds, section headers and per-app rows carrying a
 * switch, and chooses the kind from each entry's policy. Every lookup indexes mModel.getAppList()
 * by position, so counts, view types and bound data all come from that one list. Switching an app
 * on opens a confirmation dialog, while switching it off applies at once. Either way the entry's
 * policy is set in memory, the model saves it on a worker thread, the app is force-stopped for the
 * user that owns its uid, and a toast names the app.
 */
package com.privevik.itrdc.cpexttools.su;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.UserHandle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.privevik.itrdc.cpexttools.R;
import com.privevik.itrdc.cpexttools.database.SuInfo;
import com.privevik.itrdc.cpexttools.utils.ReflectUtils;
import com.privevik.itrdc.cpexttools.utils.SuUtils;
import com.privevik.itrdc.cpexttools.utils.ThreadUtils;
import com.privevik.itrdc.cpexttools.utils.UiUtils;
import com.privevik.itrdc.cpexttools.widgets.CommonDialog;
import com.privevik.itrdc.cpexttools.widgets.SwitchButton;

public class SuListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private static final String TAG = SuListAdapter.class.getSimpleName();
    private PackageManager mPackageManager;
    private ActivityManager mActivityManager;
    private final Window mWindow;
    private SuDataModel mModel;


    /**
     * The window is kept so that confirmation dialogs can be built against it, and the package and
     * activity managers are fetched once for every row.
     */
    SuListAdapter(Context context, Window window, SuDataModel model) {
        mContext = context;
        mWindow = window;
        mModel = model;
        mPackageManager = mContext.getPackageManager();
        mActivityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType, so header entries get the title layout and all
        // others get the app row.
        if (SuUtils.TYPE_TITLE == viewType) {
            return new TitleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_su_app_title, parent, false));
        }
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_su_app, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SuInfo info = mModel.getAppList().get(position);
        if (info == null) {
            return;
        }
        int policy = info.getPolicy();
        if (getItemViewType(position) == SuUtils.TYPE_TITLE) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            String title = (policy == SuUtils.TYPE_TITLE_MANAGER) ? "管理授权" : "可授权应用";
            titleViewHolder.tvTitle.setText(title);
            titleViewHolder.tvTitle.setVisibility(View.VISIBLE);
            if (policy == SuUtils.TYPE_TITLE_SUPPORT) {
                ViewGroup.LayoutParams lp = titleViewHolder.tvTitle.getLayoutParams();
                ViewGroup.MarginLayoutParams mlp;
                if (lp instanceof ViewGroup.MarginLayoutParams) {
                    mlp = (ViewGroup.MarginLayoutParams) lp;
                } else {
                    // Layout params without margin support are wrapped so that setMargins can be
                    // called on them.
                    mlp = new ViewGroup.MarginLayoutParams(lp);
                }
                int left = UiUtils.dpToPx(10, mContext);
                // The top margin is 20dp when the model reports su-allowed apps and 2dp otherwise.
                // The left margin is 10dp and the bottom margin is 2dp.
                int top = mModel.hasSuAllowedApps() ? UiUtils.dpToPx(20, mContext) :UiUtils.dpToPx(2, mContext);
                int right = 0;
                int bottom = UiUtils.dpToPx(2, mContext);
                mlp.setMargins(left, top, right, bottom);
                titleViewHolder.tvTitle.setLayoutParams(mlp);
            }
            if (policy == SuUtils.TYPE_TITLE_MANAGER) {
                // The manager header is hidden when the model has no su-allowed apps.
                titleViewHolder.tvTitle.setVisibility(mModel.hasSuAllowedApps() ? View.VISIBLE : View.GONE);
            }
        } else {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.bindData(info);
        }
    }


    @Override
    public int getItemCount() {
        // The count is read from the model each time, so it follows whatever list the model holds
        // at that moment.
        return mModel.getAppList().size();
    }

    @Override
    public int getItemViewType(int position) {
        SuInfo info = mModel.getAppList().get(position);
        // Entries with policy 3 or 1 are section headers
        if (info.getPolicy() == SuUtils.TYPE_TITLE_MANAGER || info.getPolicy() == SuUtils.TYPE_TITLE_SUPPORT) {
            return SuUtils.TYPE_TITLE;
        } else {
            return SuUtils.TYPE_ITEM;
        }
    }


    /**
     * One app row. The switch's listener is the holder itself, and it acts on the entry at the
     * holder's current adapter position.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
        public ImageView ivIcon;
        public TextView tvTitle;
        public TextView tvSubTitle;
        public SwitchButton sbRootOption;

        public ItemViewHolder(View view) {
            super(view);
            ivIcon = view.findViewById(R.id.iv_v_icon);
            tvTitle = view.findViewById(R.id.tv_v_title);
            tvSubTitle = view.findViewById(R.id.tv_v_sub_title);
            sbRootOption = view.findViewById(R.id.sb_root_option);
        }

        public void bindData(SuInfo info) {
            // Looks the app up for the user that owns the uid, so the icon gets that user's badge.
            // An app gone from that user shows its package name, not what a recycled row held.
            ApplicationInfo application = ReflectUtils.getApplicationInfoAsUser(mPackageManager, info.getPkg(), ReflectUtils.getUserId(info.getUid()));
            if (application != null) {
                ivIcon.setImageDrawable(mPackageManager.getUserBadgedIcon(application.loadIcon(mPackageManager), UserHandle.getUserHandleForUid(info.getUid())));
                tvTitle.setText(application.loadLabel(mPackageManager));
            } else {
                ivIcon.setImageDrawable(null);
                tvTitle.setText(info.getPkg());
            }
            tvSubTitle.setText((info.getPolicy() == SuUtils.POLICY_ALLOW) ? "已开启" : "未开启");
            // Detaching the listener before setChecked keeps binding from firing onCheckedChanged,
            // which would otherwise open the dialog or rewrite the policy for a recycled row.
            sbRootOption.setOnCheckedChangeListener(null);
            sbRootOption.setChecked(info.getPolicy() == SuUtils.POLICY_ALLOW);
            sbRootOption.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The entry is read again from the model list at the position held when the switch was
            // toggled.
            SuInfo info = mModel.getAppList().get(getAdapterPosition());
            int target = isChecked ? SuUtils.POLICY_ALLOW : SuUtils.POLICY_DENY;
            Log.d(TAG, "onCheckedChanged suInfo:" + info.toString() + " target:" + target);
            // Granting needs confirmation, and the policy changes only on OK. Cancel or back turns
            // the switch back off, which calls this method again with false.
            if (isChecked) {
                CommonDialog dialog = new CommonDialog(mContext, mWindow, R.layout.layout_su_warn_dialog, R.style.MyDialog);
                View btnOk = dialog.findViewById(R.id.dialog_btn_ok);
                View btnCancel = dialog.findViewById(R.id.dialog_btn_cancel);
                btnOk.setOnClickListener(v -> {
                    info.setPolicy(target);
                    ThreadUtils.runOnWorker(()->{mModel.updateDbNotifyData();});
                    ReflectUtils.forceStopPackageAsUser(mActivityManager, info.getPkg(), ReflectUtils.getUserId(info.getUid()));
                    dialog.dismiss();
                    // The toast reuses the label already shown in the row.
                    Toast.makeText(mContext, Html.fromHtml("已开启 <b><tt>" + tvTitle.getText() + "</tt></b> 系统ROOT权限"), Toast.LENGTH_SHORT).show();
                });
                btnCancel.setOnClickListener(v -> {
                    sbRootOption.setChecked(false);
                    dialog.dismiss();
                });
                // Back cancels like Cancel does.
                dialog.setOnCancelListener(d -> sbRootOption.setChecked(false));
                // The dialog can be dismissed with back, which goes to the cancel listener, but
                // not by touching outside it.
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            } else {
                if (target != info.getPolicy()) {
                    info.setPolicy(target);
                    ThreadUtils.runOnWorker(()-> mModel.updateDbNotifyData());
                    ReflectUtils.forceStopPackageAsUser(mActivityManager, info.getPkg(), ReflectUtils.getUserId(info.getUid()));
                    Toast.makeText(mContext, Html.fromHtml("已关闭 <b><tt>" + tvTitle.getText() + "</tt></b> 系统ROOT权限"), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * A header row whose text and margins are set entirely in onBindViewHolder.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;

        public TitleViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_su_title);
        }
    }

}
