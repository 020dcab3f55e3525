/*
 * Holds the app's custom permission names as string constants, each prefixed with the app package,
 * so code can refer to these push-related permissions by name.
 */
package com.selmevan.study;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.selmevan.study.permission.JPUSH_MESSAGE";

    public static final String MIPUSH_RECEIVE="com.selmevan.study.permission.MIPUSH_RECEIVE";

    public static final String PROCESS_PUSH_MSG="com.selmevan.study.permission.PROCESS_PUSH_MSG";

    public static final String PUSH_PROVIDER="com.selmevan.study.permission.PUSH_PROVIDER";

    public static final String PUSH_WRITE_PROVIDER="com.selmevan.study.permission.PUSH_WRITE_PROVIDER";
  }
}
