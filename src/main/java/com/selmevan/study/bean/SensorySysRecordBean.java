/*
 * Bundles a video cover and video URL with two lists taken from nested types of SensorySysBean:
 * the recordList of VideoSenseConfValListBean entries and the optionList of ResearchAppVOListBean
 * entries. Both lists stay null until their setters run.
 */
package com.selmevan.study.bean;

import com.selmevan.study.bean.response.SensorySysBean;

import java.util.List;

import lombok.Data;

@Data
public class SensorySysRecordBean {
    private String videoCover;
    private String videoUrl;
    List<SensorySysBean.VideoSenseConfValListBean> recordList;
    List<SensorySysBean.ResearchAppVOListBean> optionList;

    public void setOptionList(List<SensorySysBean.ResearchAppVOListBean> optionList) {
        this.optionList = optionList;
    }

    public void setRecordList(List<SensorySysBean.VideoSenseConfValListBean> recordList) {
        this.recordList = recordList;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
