/*
 * Holds one sensory training entry as plain data: an experience video, a list of target videos,
 * and game data that pairs action names with value ranges. Lombok @Data generates the getters,
 * setters, equals, hashCode and toString for each class, so no class here has logic of its own.
 * Every nested class is also Serializable, so the whole object graph can be serialized.
 */
package com.selmevan.study.bean.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SensoryTrainBean implements Serializable {

    /**
     * A primitive int, so it reads as 0 when never set.
     */
    private int     index;
    private String  trainPlanSubID;
    private ExprienceVideoBean exprienceVideo;
    private String  status;
    private String  trainingProcess;
    private List<FormatVideoArrBean> formatVideoArr;
    private List<GameDataBean> gameData;


    //体验视频
     @Data
    public static class ExprienceVideoBean implements Serializable{
        private String  videoUrl;
        private String  videoName;
    }



    //目标视频列表
     @Data
    public static class FormatVideoArrBean implements Serializable{
        private String  id;
        private String  videoResourceId;
        private String  itemId;
        private String  videoUrl;
        private String  videoName;
        private String  actionName;
        private List<String> powerOutages;
        private List<PropsBean> props;
        private List<ExplainsBean> explains;
        private List<VideoSenseConfValListArrBean> videoSenseConfValListArr;






        @Data
        public static class PropsBean implements Serializable{
            private String  picUrl;
            private String  quantity;
            private String  propName;
        }

        @Data
        public static class ExplainsBean  implements Serializable{

            private String  picUrl;
            private String  title;
            private String  content;
        }


        @Data
        public static class VideoSenseConfValListArrBean implements Serializable{
            private String  ageRange;
            private String  unit;
            private String  maxVal;
            private String  minVal;
            /**
             * Limits and the current value are strings, and nothing checks that curVal lies
             * between minVal and maxVal.
             */
            private String  curVal;
            private String  trainTypeName;
        }
    }

    @Data
    public static class GameDataBean implements Serializable {
        private String  actionName;
        private List<VideoSenseConfValListArrBeanX> videoSenseConfValListArr;

        /**
         * Has the same fields as VideoSenseConfValListArrBean except ageRange.
         */
        @Data
        public static class VideoSenseConfValListArrBeanX implements Serializable{
            private String  unit;
            private String  maxVal;
            private String  curVal;
            private String  minVal;
            private String  trainTypeName;
        }
    }
}
