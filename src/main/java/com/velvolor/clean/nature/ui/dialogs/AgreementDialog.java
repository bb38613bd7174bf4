package com.velvolor.clean.nature.ui.dialogs;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.screen.ScreenManager;
import com.velvolor.clean.nature.ui.activities.Splash;
import com.wangyou.clear.R;

public class AgreementDialog extends BaseDialog implements BindData.OnClickListener {
    public ObservableField<SpannableString> agreementText = new ObservableField<>();
    private Splash activity;

    public AgreementDialog(Splash activity) {
        super(activity);
        this.activity = activity;
        SpannableString spannableString = new SpannableString("请您在使用前仔细阅读《用户协议》和《隐私政策》，开始使用代表您已阅读并同意。本软件稍后使用过程中将向您申请获取相关权限。如您同意，请点击'已阅读并同意’");
        ClickableSpan service = new ClickableSpan() {
            // Clears the tap highlight on the text view before launching the page, so the link
            // does not stay tinted.
            @Override
            public void onClick(@NonNull View widget) {
                ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                openWebPage("https://terms.example/用户协议.html", "用户协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in the c_B38F8CE5 colour. This runs whenever the span is drawn,
                // not only on tap.
                ds.setColor(ContextCompat.getColor(getContext(), R.color.c_B38F8CE5));
                ds.setUnderlineText(false);//不显示下划线
            }
        };
        // Indices 10 to 15 are the first bracketed title, brackets included. The end index 16 is
        // exclusive, so the following 和 stays plain. Any change to the text means recounting these
        // offsets.
        spannableString.setSpan(service, 10, 16, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ClickableSpan privacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                openWebPage("https://terms.example/隐私政策.html", "隐私政策");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(), R.color.c_B38F8CE5));
                ds.setUnderlineText(false);//不显示下划线
            }
        };
        // Indices 17 to 22 cover the second bracketed title. Index 23, the comma after it, is
        // excluded.
        spannableString.setSpan(privacy, 17, 23, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        agreementText.set(spannableString);
    }

    private void openWebPage(String url, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String uri = String.format("activity://%s/web?url=%s&title=%s&showTitle=true", getContext().getPackageName(), url, title);
        intent.setData(Uri.parse(uri));
        activity.startActivity(intent);
    }

    @Override
    public int width() {
        return ScreenManager.getWindowWidth();
    }

    @Override
    public int height() {
        // Adds the status bar height to the window height so the dialog also covers the status bar
        // area, for example 2000 + 80 = 2080 px.
        return ScreenManager.getWindowHeight() + ScreenManager.getStatusBarHeight();
    }

    @Override
    public boolean backClose() {
        return false;
    }

    @Override
    public boolean touchClose() {
        return false;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(3, this);
    }

    @Override
    public int layout() {
        return R.layout.dialog_agreement_qf;
    }

    @Override
    public void onClick(int id) {
        // Dismisses first. Id 0 starts the activity's ad flow, and any other id finishes the
        // Splash activity.
        dismiss();
        if (id == 0) {
            activity.startAdFlow();
        } else {
            activity.finish();
        }
    }
}
