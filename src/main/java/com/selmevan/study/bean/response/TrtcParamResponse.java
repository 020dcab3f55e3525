/*
 * Holds what a client gets back for joining a real-time room: room and user identifiers, a user
 * signature, the listed children, a live start time and a teacher name. Lombok's @Data generates
 * accessors, equality and toString.
 */
package com.selmevan.study.bean.response;

import java.util.List;

import lombok.Data;

@Data
public class TrtcParamResponse {
    private String roomId;
    private String userId;
    private String userSig;
    private List<ChildrenListBean> childrenList;
    private long liveStartTime;
    private String teacherName;

    /**
     * Lombok does not generate an accessor when one with the same name already exists, so these
     * two hand-written methods are the ones used for manyPeopleFlag.
     */
    public boolean isManyPeopleFlag() {
        return manyPeopleFlag;
    }

    public void setManyPeopleFlag(boolean manyPeopleFlag) {
        this.manyPeopleFlag = manyPeopleFlag;
    }

    private boolean manyPeopleFlag;

    @Data
    public static class ChildrenListBean {
        private String childId;
        private String childName;
        private String evaluationId;
        private String parentId;
        private String userId;

    }
}
