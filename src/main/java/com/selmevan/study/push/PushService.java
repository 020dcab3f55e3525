package com.selmevan.study.push;

import cn.jpush.android.service.JCommonService;

/**
 * 推送服务类
 */
public class PushService extends JCommonService {
}
