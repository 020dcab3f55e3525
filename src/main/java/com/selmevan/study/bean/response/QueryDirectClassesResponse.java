/*
 * Describes one day of the week with its name and a teacher status, plus two nested lists: teacher
 * entries and schedule time slots. Teacher entries can be sorted by remaining count.
 */
package com.selmevan.study.bean.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class QueryDirectClassesResponse {

  private int dayOfWeek;
  private String weekName;
  private String teacherStatus;
  private List<CourseTeacherListBean> courseTeacherList;
  private List<CourseTimeListBean> courseTimeList;

  @Data
  public static class CourseTeacherListBean implements Comparable<CourseTeacherListBean>{

    /**
     * Lombok drops the "is" prefix for boolean fields, so the accessors are isSelect() and
     * setSelect().
     */
    private boolean isSelect;
    private String header;
    private String liveCourseId;
    private int liveScheduleId;
    private int liveTeacherId;
    private String name;
    private String planStartDate;
    private int remaining;


    @Override
    public int compareTo(CourseTeacherListBean o) {
      // Sorts ascending by remaining: 3 against 5 gives -2, so fewer remaining comes first.
      return this.remaining - o.remaining;
    }
  }

  @Data
  public static class CourseTimeListBean implements Serializable {

    private String endTime;
    private int liveScheduleId;
    private String startTime;

  }
}
