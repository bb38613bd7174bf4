/*
 * Gives IImageLoad implementations shared overloads. The path-based load and loadBg variants, with
 * or without a Context or fragment, forward to the fuller overloads with -1 for both int
 * arguments, leaving the path loading to subclasses. Resource-based variants are done here: the
 * drawable is decoded on the calling thread, passed through the transform, then set as the image
 * or as the background.
 */
package com.tortazo.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.tortazo.image.transform.ITransform;

public abstract class AImageLoad implements IImageLoad {

    @Override
    public void load(String path, ImageView target, ITransform transform) {
        // This form has no Context or fragment, so the fuller overload gets only the path, target
        // and transform.
        load(-1, -1, path, target, transform);
    }

    @Override
    public void load(Context context, String path, ImageView iv, ITransform transform) {
        load(context, -1, -1, path, iv, transform);
    }

    @Override
    public void load(Fragment fragment, String path, ImageView iv, ITransform transform) {
        load(fragment, -1, -1, path, iv, transform);
    }

    @Override
    public void load(android.app.Fragment fragment, String path, ImageView iv, ITransform transform) {
        load(fragment, -1, -1, path, iv, transform);
    }

    @Override
    public void load(int resource, ImageView iv, ITransform transform) {
        // decodeResource returns null when the resource cannot be decoded as a bitmap, and that
        // null is handed to transform; transform itself must not be null.
        Bitmap bitmap = BitmapFactory.decodeResource(iv.getResources(), resource);
        bitmap = transform.transform(bitmap);
        iv.setImageBitmap(bitmap);
    }

    @Override
    public void loadBg(String path, View view, ITransform transform) {
        loadBg(-1, -1, path, view, transform);
    }

    @Override
    public void loadBg(Context context, String path, View view, ITransform transform) {
        loadBg(context, -1, -1, path, view, transform);
    }

    @Override
    public void loadBg(Fragment fragment, String path, View view, ITransform transform) {
        loadBg(fragment, -1, -1, path, view, transform);
    }

    @Override
    public void loadBg(android.app.Fragment fragment, String path, View view, ITransform transform) {
        loadBg(fragment, -1, -1, path, view, transform);
    }

    @Override
    public void loadBg(int resource, View view, ITransform transform) {
        Bitmap bitmap = BitmapFactory.decodeResource(view.getResources(), resource);
        bitmap = transform.transform(bitmap);
        // Building the drawable with the view's Resources gives it the screen density.
        view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
    }

}
