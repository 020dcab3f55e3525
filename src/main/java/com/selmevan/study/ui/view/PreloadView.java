/*
 * Declares methods receiving the list of resources to preload and the resource version bean.
 */
package com.selmevan.study.ui.view;

import com.selmevan.baselibrary.bean.PreloadBean;
import com.selmevan.study.bean.response.ResVersionBean;

import java.util.List;

/**
 * Describe: html5预加载接口
 */
public interface PreloadView {
    void getAppResources(List<PreloadBean> preloadBeans);

    /**
     * Despite the parameter name, a single ResVersionBean arrives.
     */
    void getAppResourceVersion(ResVersionBean resVersionBeanList);
}
