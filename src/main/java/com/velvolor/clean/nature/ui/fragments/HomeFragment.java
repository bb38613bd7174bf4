/*
 * Home screen of tool shortcuts: onClick maps a tapped index from the layout bindings to the
 * screen it starts. Two static helpers deal with a storage-access grant for one fixed folder under
 * Android/data. createDocumentTreeIntent builds a folder-picker request that opens at that folder.
 * hasQqDataPermission checks whether a persisted read grant for the same folder's tree URI already
 * exists.
 */
package com.velvolor.clean.nature.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragment;
import com.velvolor.clean.nature.ui.activities.CompassActivity;
import com.velvolor.clean.nature.ui.activities.Decompressing;
import com.velvolor.clean.nature.ui.activities.FlashlightActivity;
import com.velvolor.clean.nature.ui.activities.Qrcode;
import com.velvolor.clean.nature.ui.activities.SelectImage;
import com.velvolor.clean.nature.ui.activities.TimepieceActivity;
import com.velvolor.clean.nature.ui.activities.TimerActivity;
import com.wangyou.clear.R;

import java.util.List;

public class HomeFragment extends BaseFragment implements BindData.OnClickListener {


  @SuppressLint("WrongConstant")
  public static Intent createDocumentTreeIntent() {
    // The starting location uses the document form of the path, while hasQqDataPermission compares
    // against the tree form under which a granted folder is recorded.
    Uri uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3AAndroid%2Fdata%2Fcom.tencent.mobileqq");
    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
    // The persistable and prefix flags are requested so that a picked tree can be kept across
    // restarts and covers its subfolders.
    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
            Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION |
            Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
    intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri);
    return intent;
  }


  public static boolean hasQqDataPermission(Context context) {
    // API 29 and older are treated as granted without looking at any stored grant.
    if (Build.VERSION.SDK_INT <= 29) {
      return true;
    }
    List<UriPermission> persistedUriPermissions = context.getContentResolver().getPersistedUriPermissions();//uri授权结果集

    if (persistedUriPermissions == null || persistedUriPermissions.isEmpty()) {
      return false;
    }

    for (UriPermission uriPermission : persistedUriPermissions) {
      // Only read grants count, and the string must match the tree URI exactly. A grant on a
      // parent or child folder does not match.
      if (uriPermission.isReadPermission()) {//有读取权限
        if (uriPermission.getUri().toString().equals("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2Fcom.tencent.mobileqq")) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  protected void initOthers() {
    super.initOthers();
  }

  @Override
  protected void bindModel() {
    super.bindModel();
    bindModel(4, this);
  }

  @Override
  public int layout() {
    return R.layout.fragment_home_qf;
  }

  @Override
  public void onClick(int index) {
    // Index 5 and any index above 8 fall to the last branch, which opens TimepieceActivity with 0.
    // Indexes 1 and 4 open the same screen with -1 and 1.
    if (index == 0) {
      FlashlightActivity.start(getActivity());
    } else if (index == 1) {
      TimepieceActivity.start(getActivity(), -1);
    } else if (index == 2) {
      TimerActivity.start(getActivity());
    } else if (index == 3) {
      CompassActivity.start(getActivity());
    } else if (index == 4) {
      TimepieceActivity.start(getActivity(), 1);
    } else if (index == 6) {
      SelectImage.start(getActivity(), 3);
    } else if (index == 7) {
      Decompressing.start(getActivity());
    } else if (index == 8) {
      Qrcode.start(getActivity());
    } else {
      TimepieceActivity.start(getActivity(), 0);
    }
  }
}
