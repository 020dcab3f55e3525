/*
 * Chat-style help screen in which the user asks questions and a robot answers from a list of
 * question/answer pairs. initData registers a keyboard listener, creates empty lists and asks the
 * presenter for the pairs. The presenter's reply arrives in getRobotQA, which falls back to a
 * bundled robot.json, restores saved history or seeds a guide bubble, and attaches the adapter.
 * onClick and selectQuestion append bubbles through addDataToList, and onPause saves the whole
 * conversation under the robot preferences key.
 */
package com.selmevan.study.ui.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selmevan.baselibrary.utils.SoftKeyboardUtil;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.MessageBean;
import com.selmevan.study.bean.RobotAdvisoryBean;
import com.selmevan.study.injector.components.DaggerRobotComponent;
import com.selmevan.study.injector.modules.RobotModule;
import com.selmevan.study.presenter.impl.RobotPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.RobotAdapter;
import com.selmevan.study.ui.view.RobotView;
import com.selmevan.study.utils.GetJsonDataUtil;
import com.selmevan.study.utils.RegularExpressionUtils;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.NoEmojiEditText;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RobotActivity extends BaseActivity<RobotPresenterImpl> implements RobotView, RobotAdapter.SelectQuestionListener {

    private static final String TAG = "RobotActivity";

    private static final String GUIDE = "Hello，我是机器人小思，，您是不是想咨询以下问题？";

    private static final String ERROR = "非常对不起哦，不知道怎么回答这个问题呢，我会努力学习的。";

    private static final String RELATED = "您好！\n根据您的问题，为您推荐一下关联问题，点击或回复序号即可得到对应问题的答案：";

    @BindView(R.id.rv_robot)
    RecyclerView rvRobot;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @Inject
    RobotAdapter adapter;
    @BindView(R.id.et_question)
    com.selmevan.study.widget.NoEmojiEditText etQuestion;

    /**
     * Numbered options that the user can pick by typing a number; index n-1 holds option n.
     * Rebuilt from the full question list on seed or restore, and replaced by the latest matches
     * after a search.
     */
    private List<MessageBean> beanList;
    private List<MessageBean> messageList;// 数据为Bean的list，每条增加了一个Bean的数据源
    /**
     * The conversation the adapter shows and onPause persists; every new bubble is appended here
     * first.
     */
    private List<MessageBean> messageBeanList;
    /**
     * Source question/answer pairs, scanned in order by every search and selection.
     */
    private List<RobotAdvisoryBean> advisoryBeanList;
    private MessageBean messageBean;

    /*软键盘是否显示*/
    public static boolean isKeyboardShow;
    private String message;
    private LinearLayoutManager layoutManager;


    @Override
    protected void initInjector() {
        DaggerRobotComponent.builder()
                .applicationComponent(getAppComponent())
                .robotModule(new RobotModule(this, this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_robot;
    }

    @Override
    public void initData(Bundle savedInstanceState) {


//     1  window页面布局内容发生变化（视图树发生变化）的监听
//     2  获取整个布局矩形，然后获取屏幕高度，相减，比较差值是否大于屏幕高度的五分之一，如果大于则键盘弹出，反之隐藏
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardOnGlobalChangeListener());

        initToolBar(false);

        setTitleRes("启明机器人");
        tvRight.setText("清空记录");
        tvRight.setVisibility(View.VISIBLE);


        advisoryBeanList = new ArrayList<>();
        messageBeanList = new ArrayList<>();
        beanList = new ArrayList<>();
        messageList = new ArrayList<>();

        // The RecyclerView gets its layout manager and adapter only when this request comes back
        // through getRobotQA.
        getP().getRobotQA();
    }

    /**
     * A null or empty result falls back to the bundled robot.json asset, parsed as a list of
     * RobotAdvisoryBean.
     */
    @Override
    public void getRobotQA(List<RobotAdvisoryBean> robotData) {

        if (robotData == null || robotData.size() == 0) {
            GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
            String json = getJsonDataUtil.getJson(this, "robot.json");
            advisoryBeanList = new Gson().fromJson(json, new TypeToken<List<RobotAdvisoryBean>>() {
            }.getType());// 数据为Bean的list
        } else {
            advisoryBeanList = robotData;
            for (RobotAdvisoryBean bean:advisoryBeanList){
                // Any answer containing a fixed customer-service phrase is replaced entirely by a
                // fixed HTML answer with contact images.
                if (bean.getAnswer().contains("添加客服")){
                    bean.setAnswer("添加客服Amy老师咨询课程详情：复制微信号：（ demo-wx-01），微信搜索添加或扫码直接添加！<br><img src='https://img.example/ic_focus_robot_q7_qr1.png'><br><br>福利2：关注课程官方微信公众号：搜索【启明专注力】关注或直接扫码关注，回复“关注”火速领取福利包！<br><img src='https://img.example/ic_focus_robot_q7_qr2.png'>");
                }
                // The Java literal matches a backslash followed by n in the text, not a real
                // newline; each such pair becomes an HTML line break.
                if (bean.getAnswer().contains("\\n")){
                    bean.setAnswer(bean.getAnswer().replace("\\n","<br>"));
                }
            }
        }

        /**
         * 此处获取存储在sp的list数据（数据源为List<MessageBean>，将数据对应赋值给messageBeanList）
         */
        String list = SPUtils.getList(context, "robot", "robotData");
        // When history was saved, no guide bubble is added, but beanList is rebuilt from the full
        // question list. Typing 3 then picks the third question even if the last session ended on
        // a search.
        if (!TextUtils.isEmpty(list)) {
            /*若结果不为空，说明有保存上次的数据到list中*/
            messageBeanList = new Gson().fromJson(list, new TypeToken<List<MessageBean>>() {
            }.getType());
            /*恢复问题列表，用于按序号回复*/
            beanList = new ArrayList<>();
            for (int i = 0; i < advisoryBeanList.size(); i++) {
                beanList.add(new MessageBean((i + 1) + "、" + advisoryBeanList.get(i).getQuestion(), advisoryBeanList.get(i).getAnswer()));
            }
        } else {
            /**
             * 列表中默认第一条数据为问题列表
             */
            initMessage();
        }

        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRobot.setLayoutManager(layoutManager);
        adapter.setData(messageBeanList);

        /*adapter遍历的条目点击事件，在此进行软键盘的隐藏*/
        adapter.setOnItemClickListener(position -> SoftKeyboardUtil.hindSoftInput(RobotActivity.this));
        rvRobot.setAdapter(adapter);
        // Opens at the newest bubble; an empty list is skipped because size - 1 would be -1.
        if (messageBeanList.size() > 0) {
            /*找到最后一个条目的位置，需要size - 1*/
            rvRobot.scrollToPosition(messageBeanList.size() - 1);
        }

    }

    /**
     * A single handler serves three views: tv_right clears history, tv_send posts a question, and
     * middle_layout hides the keyboard.
     */
    @OnClick({R.id.middle_layout, R.id.tv_right, R.id.tv_send})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                /*清除保存在sp中的数据*/
                SPUtils.clear(context, "robot");
                messageBeanList.clear();//添加前，先去清除所有缓存的数据
                // Reseeding restores the guide bubble and the full numbered option list, so after
                // clearing exactly one bubble remains and the whole dataset is reported as
                // changed.
                initMessage();
                adapter.setData(messageBeanList);
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_send:
                /*发送消息*/
                if (TextUtils.isEmpty(etQuestion.getText().toString().trim())) {
                    ToastUtils.showToastAtCenter("请输入您的问题");
                    return;
                }
                // Blank input has already returned above, so message is non-empty here, and it is
                // echoed as a bubble before any reply.
                message = etQuestion.getText().toString().trim();
                messageBean = new MessageBean(message, 1);
                addDataToList(messageBean);
                if (RegularExpressionUtils.isNumber(message)){
                    /*当是数字时，即回复了某条问题的序号，然后将其答案显示*/
                    int number;
                    try {
                        // Digit strings too long for an int throw here and become 0, which then
                        // gets the error reply.
                        number = Integer.parseInt(message);
                    } catch (NumberFormatException e) {
                        number = 0;
                    }
                    messageList = new ArrayList<>();
                    /*需要用于机器人回复的数据集合*/
                    if (number >= 1 && number <= beanList.size()) {
                        // Reached only for 1..beanList.size(). With three options, typing 2
                        // answers with beanList.get(1), while 0 or 4 gets ERROR.
                        messageBean = new MessageBean(beanList.get(number - 1).getAnswer(),messageList,0);
                        addDataToList(messageBean);
                    } else {
                        messageBean = new MessageBean(ERROR,messageList,0);
                        addDataToList(messageBean);
                    }
                }else{

                    /*输入的是搜索的问题*/
                    messageList = new ArrayList<>();/*需要用于机器人回复的数据集合*/
                    // a counts matches only, so results are renumbered from 1 in question-list
                    // order. If questions 0 and 2 contain the text they show as 1 and 2, and
                    // typing 2 afterwards answers question 2; with no match, beanList keeps its
                    // earlier options.
                    int a = 0;
                    for (int i = 0; i < advisoryBeanList.size(); i++) {
                        /*根据编辑框内容对应问题列表，将匹配的筛选出来*/
                        if (advisoryBeanList.get(i).getQuestion().contains(message)) {
                            a += 1;
                            messageBean = new MessageBean((a) + "、" + advisoryBeanList.get(i).getQuestion(), advisoryBeanList.get(i).getAnswer());
                            messageList.add(messageBean);
                        }
                    }
                    if (messageList.size() == 0) {
                        /*若没有筛选出相应的问题，则标记为无此问题的回复语*/
                        messageBean = new MessageBean(ERROR,messageList,0);
                        addDataToList(messageBean);
                    } else {
                        /*用搜索到的结果生成关联问题的回复*/
                        messageBean = new MessageBean(RELATED,messageList,0);
                        addDataToList(messageBean);

                        //保存搜索结果，用于按序号回复
                        beanList = new ArrayList<>();
                        beanList.addAll(messageList);
                    }
                }
                // The input box is cleared only after a send; the empty-input path returns before
                // this line and leaves it as is.
                etQuestion.setText("");
                break;
            case R.id.middle_layout:
                SoftKeyboardUtil.hindSoftInput(this);
                break;
        }
    }


    /**
     * Rebuilds beanList from every question, numbered from 1, and appends one guide bubble
     * carrying that list as its options. It appends without clearing messageBeanList, so callers
     * clear first when they want a fresh start.
     */
    private void initMessage() {
        beanList = new ArrayList<>();
        int a = 0;
        for (int i = 0; i < advisoryBeanList.size(); i++) {
            a += 1;
            messageBean = new MessageBean((a) + "、" + advisoryBeanList.get(i).getQuestion(), advisoryBeanList.get(i).getAnswer());
            beanList.add(messageBean);
        }
        messageBean = new MessageBean(GUIDE,beanList,0);
        messageBeanList.add(messageBean);/*将第一个条目设置添加进去*/
    }


    /**
     * Appends one bubble, refreshes the adapter, reports an insertion at the new last index and
     * scrolls there. For example, with 4 bubbles the new one lands and is shown at position 4.
     */
    private void addDataToList(MessageBean messageBean) {
        messageBeanList.add(messageBean);
        adapter.setData(messageBeanList);/*更新数据*/
        adapter.notifyItemInserted(messageBeanList.size() - 1);// 添加内容
        rvRobot.scrollToPosition(messageBeanList.size() - 1);// 更换位置
    }


    /**
     * Handles a tap on option childPosition inside bubble parentPosition. The option's content is
     * echoed first; because the append goes at the end, parentPosition still indexes the same
     * bubble afterwards. Each question whose text occurs in that content then adds its answer, so
     * one tap can give several replies or none.
     */
    @Override
    public void selectQuestion(int parentPosition, int childPosition) {
        SoftKeyboardUtil.hindSoftInput(this);
        /*收起键盘*/
        messageBean = new MessageBean(((MessageBean) messageBeanList.get(parentPosition).getBeanList().get(childPosition)).getContent(), 1);
        addDataToList(messageBean);//添加内容
        for (int i = 0; i < advisoryBeanList.size(); i++) {
            if (((MessageBean) messageBeanList.get(parentPosition).getBeanList().get(childPosition)).getContent().contains(advisoryBeanList.get(i).getQuestion())) {
                messageList = new ArrayList<>();
                messageBean = new MessageBean(advisoryBeanList.get(i).getAnswer(), messageList, 0);
                addDataToList(messageBean);//添加内容
            }
        }
    }


    /**
     * Layout listener that keeps isKeyboardShow in step with the window's visible frame; the flag
     * is static, so its value is shared across RobotActivity instances.
     */
    private class KeyboardOnGlobalChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

        private int getScreenHeight() {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            return metrics.heightPixels;
        }

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            //获取当前窗口实际的可见区域
            int screenHeight = getScreenHeight();
            int heightDiff = screenHeight - r.bottom;
            // With a 2000-pixel screen and a visible bottom of 1200, the difference 800 exceeds
            // 400, so the keyboard counts as shown.
            boolean isKeyboardShowTemp = Math.abs(heightDiff) > screenHeight / 5;

            /**
             * 软键盘刚弹出时滚动到底部
             */
            if (isKeyboardShowTemp && !isKeyboardShow) {
                // Scrolls only on the hidden-to-shown change, so repeated layouts while the
                // keyboard stays open do not keep jumping to the bottom.
                setScrollBottom();
                isKeyboardShow = true;
            } else {
                isKeyboardShow = isKeyboardShowTemp;
            }
        }
    }

    @Override
    protected void onPause() {
        // Saving on every pause lets getRobotQA restore the conversation, guide bubble included,
        // exactly as it stood when the screen was last left.
        super.onPause();
        /**
         * 存储messageBeanList到SP中
         */
        SPUtils.putList(context, "robot", "robotData", messageBeanList);
    }

    private void setScrollBottom() {
        rvRobot.post(new Runnable() {
            @Override
            public void run() {
                rvRobot.scrollToPosition(adapter.getItemCount() - 1);
            }
        });
    }
}
