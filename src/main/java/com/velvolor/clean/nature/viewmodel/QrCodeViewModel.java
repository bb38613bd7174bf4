/*
 * Builds a QR code image from text typed into a data-bound field and opens a result screen for it.
 * textWatcher copies each edit into text, hasText and a remaining-character label. generate
 * renders the text at a square size taken from R.dimen.dp_250 through
 * CleanFileScanner.createQrWithIcon. saveBitmap then writes it as a JPEG in the cache directory
 * and passes the file Uri to QrcodeResult.start. A null bitmap and a failed write both show the
 * same failure toast.
 */
package com.velvolor.clean.nature.viewmodel;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.zaldelix.clean.utils.CleanFileScanner;
import com.tortazo.dp.R;
import com.velvolor.clean.nature.ui.activities.QrcodeResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class QrCodeViewModel extends AndroidViewModel {

    public ObservableField<String> text = new ObservableField<>("");
    public ObservableField<String> remainingCount = new ObservableField<>("100字");
    public ObservableBoolean hasText = new ObservableBoolean(false);

    private void saveBitmap(Context context,Bitmap bitmap) {
        File file;
        // A millisecond timestamp names each file, so every generation writes a new cache file.
        file = new File(context.getCacheDir() + File.separator + System.currentTimeMillis() + ".jpg");
        try {
            OutputStream outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            // The stream is closed before the result screen starts, so the file is fully written
            // when it is opened.
            outputStream.close();
            QrcodeResult.start(context, Uri.fromFile(file));
        } catch (Exception ignored) {
            Toast.makeText(context,"生成失败,请稍后再试~",Toast.LENGTH_SHORT).show();
        }
    }

    public void generate(View view) {
        Bitmap qr = CleanFileScanner.createQrWithIcon(view.getContext(), text.get(),
                view.getResources().getDimensionPixelSize(R.dimen.dp_250),
                view.getResources().getDimensionPixelSize(R.dimen.dp_250));
        if(qr==null) {
            Toast.makeText(view.getContext(),"生成失败,请稍后再试~",Toast.LENGTH_SHORT).show();
        }else {
            saveBitmap(view.getContext(),qr);
        }
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            text.set(s.toString());
            hasText.set(!s.toString().isEmpty());
            // Remaining count is 100 minus the current length: 30 characters give "70字", and 120
            // give "-20字".
            remainingCount.set(String.format("%s字", 100-s.length()));
        }
    };

    public QrCodeViewModel(@NonNull Application application) {
        super(application);
    }


}
