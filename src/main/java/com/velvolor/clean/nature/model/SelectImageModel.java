/*
 * Parcelable image entry with path, name, a numeric id and size, and a selected flag; it is the
 * model SelectImageBinding reads. Writes and reads follow one fixed order (path, name, id, size,
 * flag), so a new field must go in at the same position on both sides.
 */
package com.velvolor.clean.nature.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectImageModel implements Parcelable {
    public String path; // 原图地址
    public String name; // 图片名称
    public int id;
    public int size;
    public boolean isSelect; // 是否选择

    public SelectImageModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeString(this.name);
        dest.writeInt(this.id);
        dest.writeInt(this.size);
        // Stored as one byte, 1 or 0; on reading, any nonzero byte is true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    protected SelectImageModel(Parcel in) {
        this.path = in.readString();
        this.name = in.readString();
        this.id = in.readInt();
        this.size = in.readInt();
        this.isSelect = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SelectImageModel> CREATOR = new Parcelable.Creator<SelectImageModel>() {
        @Override
        public SelectImageModel createFromParcel(Parcel source) {
            return new SelectImageModel(source);
        }

        @Override
        public SelectImageModel[] newArray(int size) {
            return new SelectImageModel[size];
        }
    };
}
