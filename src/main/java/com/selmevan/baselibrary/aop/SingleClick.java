package com.selmevan.baselibrary.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 防快速点击注解
 * Target 定义方法
 * Retention 定义为运行时
 * SingleClick的value对应着点击时间间隔
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface SingleClick {

    /** 点击事件间隔 */
    long value() default 1000L;
}
