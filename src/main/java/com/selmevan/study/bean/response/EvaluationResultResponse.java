/*
 * Carries an evaluation result between Android components by parceling it. The outer object writes
 * its nested flag bean and then a string, and each Parcel constructor reads its fields back in
 * that same order. The write and read sequences must therefore change together. Lombok @Data
 * supplies accessors for both classes.
 */
package com.selmevan.study.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/**
 * 评估结果
 */
@Data
public class EvaluationResultResponse implements Parcelable {

    private EvaluResultMapBean evaluResultMap;


    private String lastEvaluAbilityCode;

    @Data
    public static class EvaluResultMapBean implements Parcelable {
        // 存储key值为common/Memory/Thinking/Attention
        private boolean common;
        //记忆力
        private boolean Memory;
        //思维力
        private boolean Thinking;
        //注意力
        private boolean Attention;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each boolean becomes one byte, 1 for true and 0 for false, written in the order
            // common, Memory, Thinking, Attention.
            dest.writeByte(this.common ? (byte) 1 : (byte) 0);
            dest.writeByte(this.Memory ? (byte) 1 : (byte) 0);
            dest.writeByte(this.Thinking ? (byte) 1 : (byte) 0);
            dest.writeByte(this.Attention ? (byte) 1 : (byte) 0);
        }

        public EvaluResultMapBean() {
        }

        protected EvaluResultMapBean(Parcel in) {
            // Any nonzero byte reads as true; reordering these reads without reordering
            // writeToParcel would swap flags between fields.
            this.common = in.readByte() != 0;
            this.Memory = in.readByte() != 0;
            this.Thinking = in.readByte() != 0;
            this.Attention = in.readByte() != 0;
        }

        /**
         * Android looks up this static CREATOR field to rebuild EvaluResultMapBean instances and
         * arrays from a Parcel.
         */
        public static final Parcelable.Creator<EvaluResultMapBean> CREATOR = new Parcelable.Creator<EvaluResultMapBean>() {
            @Override
            public EvaluResultMapBean createFromParcel(Parcel source) {
                return new EvaluResultMapBean(source);
            }

            @Override
            public EvaluResultMapBean[] newArray(int size) {
                return new EvaluResultMapBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the bean's class name before its fields, so a null
        // evaluResultMap is written and read back as null.
        dest.writeParcelable(this.evaluResultMap, flags);
        dest.writeString(this.lastEvaluAbilityCode);
    }

    public EvaluationResultResponse() {
    }

    protected EvaluationResultResponse(Parcel in) {
        // The bean's class loader is passed so readParcelable can resolve the nested class when
        // recreating it.
        this.evaluResultMap = in.readParcelable(EvaluResultMapBean.class.getClassLoader());
        this.lastEvaluAbilityCode = in.readString();
    }

    public static final Parcelable.Creator<EvaluationResultResponse> CREATOR = new Parcelable.Creator<EvaluationResultResponse>() {
        @Override
        public EvaluationResultResponse createFromParcel(Parcel source) {
            return new EvaluationResultResponse(source);
        }

        @Override
        public EvaluationResultResponse[] newArray(int size) {
            return new EvaluationResultResponse[size];
        }
    };
}
