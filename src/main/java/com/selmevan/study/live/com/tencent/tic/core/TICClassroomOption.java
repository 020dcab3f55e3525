package com.selmevan.study.live.com.tencent.tic.core;

import com.tencent.teduboard.TEduBoardController;

/**
 * What joinClassroom needs: the classroom (room / group) id and the whiteboard's set-up and
 * callback.
 */
public class TICClassroomOption {
    public int classId;
    public TEduBoardController.TEduBoardCallback boardCallback;
    public TEduBoardController.TEduBoardInitParam boardInitPara;
}
