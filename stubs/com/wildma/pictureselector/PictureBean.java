// Stand-in for PictureSelector 2.1's PictureBean: the picked picture, delivered as extra "picture_result".
package com.wildma.pictureselector;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class PictureBean implements Parcelable {
    private final Uri uri;
    private final String path;
    private final boolean isCut;

    public PictureBean(Uri uri, String path, boolean isCut) {
        this.uri = uri;
        this.path = path;
        this.isCut = isCut;
    }

    public Uri getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }

    public boolean isCut() {
        return isCut;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeString(path);
        dest.writeByte((byte) (isCut ? 1 : 0));
    }

    public static final Creator<PictureBean> CREATOR = new Creator<PictureBean>() {
        @Override
        public PictureBean createFromParcel(Parcel in) {
            return new PictureBean(in.readParcelable(Uri.class.getClassLoader()), in.readString(), in.readByte() != 0);
        }

        @Override
        public PictureBean[] newArray(int size) {
            return new PictureBean[size];
        }
    };
}
