/*
 * Shows one app clone, chosen by the package, user id and the group and child positions passed as
 * intent extras, with its user-badged icon and label. From here the user can launch the clone,
 * rename it or delete it. Renames and deletes go through the shared MultipleAppModel, which
 * updates the multiple-app service and notifies the list screen. The screen closes when the app
 * info for that user can't be read, after a launch, and after a confirmed delete.
 */
package com.privevik.itrdc.cpexttools.multiple;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.UserHandle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.privevik.itrdc.cpexttools.BaseAnimActivity;
import com.privevik.itrdc.cpexttools.R;
import com.privevik.itrdc.cpexttools.utils.ReflectUtils;
import com.privevik.itrdc.cpexttools.widgets.CommonDialog;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class MultipleAppSettingActivity extends BaseAnimActivity implements View.OnClickListener {

    private static final String TAG = MultipleAppSettingActivity.class.getSimpleName();
    private String mPackageName;
    private int mUserId;
    private int mGroupId;
    private int mChildId;
    private ApplicationInfo mApplicationInfo;
    private PackageManager mPackageManager;
    private MultipleAppModel mModel;

    private ImageView ivIcon;
    private TextView tvAppLabel;
    private View btnLaunchApp;
    private View btnModifyLabel;
    private View btnDeleteApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiple_app_setting);

        mModel = MultipleAppModel.getInstance(getApplicationContext());

        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());

        // The extras must be present. A missing int extra reads as 0.
        Bundle data = getIntent().getExtras();

        mPackageName = data.getString("pkg");
        mUserId = data.getInt("id");
        mGroupId = data.getInt("group_id");
        mChildId = data.getInt("child_id");
        mPackageManager = getPackageManager();
        // A null result means the package can't be read for that user, so the activity finishes
        // without wiring any views.
        mApplicationInfo = ReflectUtils.getApplicationInfoAsUser(getPackageManager(), mPackageName, mUserId);
        if (mApplicationInfo != null) {
            Log.d(TAG, "onCreate mPackageName:" + mPackageName + " mUserId:" + mUserId + " mGroupId:" + mGroupId + " mChildId:" + mChildId + " mApplicationInfo uid:" + mApplicationInfo.uid);
            ivIcon = findViewById(R.id.iv_big_app_icon);
            tvAppLabel = findViewById(R.id.tv_big_app_label);

            // The badge, taken from the clone's uid, marks the icon as belonging to that user.
            Drawable icon = mPackageManager.getUserBadgedIcon(mApplicationInfo.loadIcon(mPackageManager), UserHandle.getUserHandleForUid(mApplicationInfo.uid));
            ivIcon.setImageDrawable(icon);
            tvAppLabel.setText(mApplicationInfo.loadLabel(mPackageManager));

            btnLaunchApp = findViewById(R.id.btn_launch_app);
            btnLaunchApp.setOnClickListener(this);
            btnModifyLabel = findViewById(R.id.btn_modify_label);
            btnModifyLabel.setOnClickListener(this);
            btnDeleteApp = findViewById(R.id.btn_delete_app);
            btnDeleteApp.setOnClickListener(this);
        } else {
            finish();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_launch_app:
                launchApplication();
                break;
            case R.id.btn_modify_label:
                modifyAppLabel();
                break;
            case R.id.btn_delete_app:
                deleteMultipleApp();
                break;
            default:
                break;
        }
    }

    private void launchApplication() {
        Intent launch = new Intent(Intent.ACTION_MAIN);
        launch.addCategory(Intent.CATEGORY_LAUNCHER);
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        launch.setPackage(mPackageName);
        List<LauncherActivityInfo> activityList = getSystemService(LauncherApps.class).getActivityList(mPackageName, UserHandle.getUserHandleForUid(mApplicationInfo.uid));
        // Each listed launcher activity replaces the component, so the last one is started.
        for (LauncherActivityInfo info : activityList) {
            ComponentName componentName = info.getComponentName();
            launch.setComponent(componentName);

        }
        // No launcher activity for that user: there is nothing to start, and the screen stays.
        if (launch.getComponent() == null) {
            return;
        }

        // The launch goes through LauncherApps so the activity starts in the clone's user. No
        // source bounds were set, so null is passed.
        getSystemService(LauncherApps.class).startMainActivity(launch.getComponent(),
                UserHandle.getUserHandleForUid(mApplicationInfo.uid),
                launch.getSourceBounds(), null);
        finish();
    }

    private void modifyAppLabel() {

        CommonDialog dialog = new CommonDialog(this, getWindow(), R.layout.layout_label_edit_dialog, R.style.MyDialog);
        EditText editText = dialog.findViewById(R.id.et_label);
        String originLabel = mApplicationInfo.loadLabel(mPackageManager).toString();
        SpannableString hintName = new SpannableString(originLabel);
        // The hint shows the current label at 13 dp.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(13, true);
        hintName.setSpan(sizeSpan, 0, hintName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(hintName);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit is filtered. setText calls this watcher again, but the filtered text
                // then equals itself, so the loop stops; the cursor moves to the end.
                String content = editText.getText().toString();
                String newStr = stringFilter(content);
                if (!content.equals(newStr)) {
                    editText.setText(newStr);
                    editText.setSelection(newStr.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        dialog.findViewById(R.id.ed_dialog_btn_ok).setOnClickListener(v -> {
            Editable newLabel = editText.getText();
            // The group and child positions from the intent must still match the list. The label
            // shown here is updated at once.
            mModel.changeMultipleAppLabel(mPackageName, mGroupId, mChildId, String.valueOf(newLabel), mUserId);
            tvAppLabel.setText(newLabel);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.ed_dialog_btn_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.setCancelable(true);
        // The back key closes the dialog, but a touch outside does not.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    /**
     * Removes every character except ASCII digits and the one range in the pattern, then trims.
     * Example: "ab 12" becomes "12".
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        String regEx = "[^0-9\u4E00-\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    private void deleteMultipleApp() {

        CommonDialog dialog = new CommonDialog(this, getWindow(), R.layout.layout_del_warn_dialog, R.style.MyDialog);
        dialog.findViewById(R.id.dialog_btn_ok).setOnClickListener(v -> {
            // The removal finishes asynchronously. The model's callback reports the result to the
            // list screen after this activity has closed.
            mModel.removeMultipleApp(mPackageName, mUserId, mGroupId);
            dialog.dismiss();
            finish();
        });
        dialog.findViewById(R.id.dialog_btn_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }



}
