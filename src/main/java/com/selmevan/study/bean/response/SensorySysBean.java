/*
 * Holds one sensory-training response as plain data. Lombok's @Data generates its accessors,
 * equals, hashCode and toString, and nested static classes type two of its lists.
 */
package com.selmevan.study.bean.response;

import com.selmevan.study.bean.SensorySysRecordBean;

import java.util.List;

import lombok.Data;

/**
 * Describe:感统训练接口
 */
@Data
public class SensorySysBean {

    private String trainTarget;
    private String videoName;
    private String videoUrl;
    private String picUrl;
    private String trainStandard;
    private String research;
    /**
     * Being primitive, this defaults to false when unset, and Lombok names its getter
     * isRecordVideo.
     */
    private boolean recordVideo;
    private String videoLength;
    private String status;
    private String sensePropName;
    private List<String> propList;
    private List<VideoSenseConfValListBean> videoSenseConfValList;
    private List<ResearchAppVOListBean> researchAppVOList;
    private SensorySysRecordBean trainJsonData;

    @Data
    public static class VideoSenseConfValListBean {
        private String trainType;
        /**
         * The bounds and current value are kept as strings, so callers must parse them before
         * comparing.
         */
        private String minVal;
        private String maxVal;
        private String   name;
        private String unit;
        private String curVal;
    }

    @Data
    public static class ResearchAppVOListBean {
        private String researchName;
        private String curVal;
        private List<String> researchData;
    }
}
