/*
 * Binds MessageDialogueFragment to XPresent without adding any behaviour of its own.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.presenter.MessageDialoguePresenter;
import com.selmevan.study.ui.fragment.MessageDialogueFragment;

public class MessageDialoguePresenterImpl extends XPresent<MessageDialogueFragment> implements MessageDialoguePresenter {
}
