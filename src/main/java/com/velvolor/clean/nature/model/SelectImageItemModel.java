/*
 * Parcelable holder for one image entry: path, name, size as text and a selected flag.
 * writeToParcel and the Parcel constructor must keep the same field order, since the parcel is
 * read back by position.
 */
package com.velvolor.clean.nature.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectImageItemModel implements Parcelable {
    public String path; // 原图地址
    public String name; // 图片名称
    public String size; // 图片大小
    public boolean isSelect; // 是否选择

    public SelectImageItemModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeString(this.name);
        dest.writeString(this.size);
        // The flag travels as one byte, 1 or 0.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    protected SelectImageItemModel(Parcel in) {
        this.path = in.readString();
        this.name = in.readString();
        this.size = in.readString();
        // Any nonzero byte reads back as selected.
        this.isSelect = in.readByte() != 0;
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<SelectImageItemModel> CREATOR = new Parcelable.Creator<SelectImageItemModel>() {
        @Override
        public SelectImageItemModel createFromParcel(Parcel source) {
            return new SelectImageItemModel(source);
        }

        @Override
        public SelectImageItemModel[] newArray(int size) {
            return new SelectImageItemModel[size];
        }
    };
}
