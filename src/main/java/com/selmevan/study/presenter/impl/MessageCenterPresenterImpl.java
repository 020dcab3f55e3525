/*
 * Presenter for MessageCenterActivity that adds no requests of its own: all behaviour comes from
 * XPresent, and the no-argument constructor does nothing.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.presenter.MessageCenterPresenter;
import com.selmevan.study.ui.activity.MessageCenterActivity;

/**
 * @desc: 消息中心
 */

public class MessageCenterPresenterImpl extends XPresent<MessageCenterActivity>
        implements MessageCenterPresenter {


    public MessageCenterPresenterImpl(){ }
}
