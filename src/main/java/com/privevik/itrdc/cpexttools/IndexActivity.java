package com.privevik.itrdc.cpexttools;

import android.app.Dialog;
import android.app.ExternalSystemServiceManager;
import android.content.ContextExternal;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import androidx.databinding.DataBindingUtil;

import com.privevik.itrdc.cpexttools.databinding.ActivityIndexBinding;
import com.privevik.itrdc.cpexttools.databinding.DialogFirstProtocolBinding;
import com.privevik.itrdc.cpexttools.multiple.MultipleAppActivity;
import com.privevik.itrdc.cpexttools.su.SuListActivity;

/**
 * The home screen. The clone card shows only while the ROM's "multiple_app" service is there.
 * The mock-location card has no screen.
 */
public class IndexActivity extends BaseAnimActivity {
    private static final String PREFS = "index";
    private static final String KEY_PROTOCOL_AGREED = "protocol_agreed";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityIndexBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_index);
        binding.setShowRoot(true);
        binding.setShowMultiple(ExternalSystemServiceManager.getExternalSystemService(this,
                ContextExternal.MULTIPLE_APP_DEAMON_SERVICE) != null);
        binding.micGoDeviceMaster.setOnClickListener(
                v -> startActivity(new Intent(this, DeviceMasterActivity.class)));
        binding.micGoMultipleApp.setOnClickListener(
                v -> startActivity(new Intent(this, MultipleAppActivity.class)));
        binding.micGoSuperUser.setOnClickListener(v -> SuListActivity.start(this));

        SharedPreferences prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
        if (!prefs.getBoolean(KEY_PROTOCOL_AGREED, false)) {
            showProtocolDialog(prefs);
        }
    }

    /** Agreeing is remembered; disagreeing closes the app. */
    private void showProtocolDialog(SharedPreferences prefs) {
        DialogFirstProtocolBinding binding = DialogFirstProtocolBinding.inflate(getLayoutInflater());
        String bold = getString(R.string.content_bold_first_protocol_dialog);
        String content = getString(R.string.content_first_protocol_dialog, bold);
        SpannableString text = new SpannableString(content);
        int start = content.indexOf(bold);
        text.setSpan(new StyleSpan(Typeface.BOLD), start, start + bold.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvContentPhoneFirstProtocolDialog.setText(text);

        Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        binding.btnAgreeFirstProtocol.setOnClickListener(v -> {
            prefs.edit().putBoolean(KEY_PROTOCOL_AGREED, true).apply();
            dialog.dismiss();
        });
        binding.btnDisagreeFirstProtocol.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }
}
