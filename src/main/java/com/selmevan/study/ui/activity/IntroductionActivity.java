/*
 * Shows one of four fixed course introductions chosen by the "type" intent extra, using hard-coded
 * texts, bundled images and a remote banner that opens a video. initInjector builds the Dagger
 * component with this activity, and initData then hides the system bars, reads the stored parentId
 * and the type, and fills the views. The buy button asks getP() for the sellable course list.
 * courseSellList opens CourseDetailsActivity for the first system-list entry. On destroy the same
 * type picks the tag for a stay-time report.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.selmevan.baselibrary.utils.GlideUtil;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.injector.components.DaggerIntroductionComponent;
import com.selmevan.study.injector.modules.IntroductionModule;
import com.selmevan.study.net.kit.Kits;
import com.selmevan.study.presenter.impl.IntroductionPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.IntroductionView;
import com.selmevan.study.utils.SPUtils;

/**
 * 课程课堂简介页
 */

public class IntroductionActivity extends BaseActivity<IntroductionPresenterImpl> implements IntroductionView {

    @BindView(R.id.tv_title_top)
    TextView tvTitle;
    @BindView(R.id.tv_topic_type)
    TextView tvTopicType;
    @BindView(R.id.tv_topic_tips)
    TextView tvTopicTips;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_content_title_1)
    TextView tvContentTitle1;
    @BindView(R.id.tv_content_1)
    TextView tvContent1;
    @BindView(R.id.iv_content_1)
    ResizableImageView ivContent1;
    @BindView(R.id.tv_content_title_2)
    TextView tvContentTitle2;
    @BindView(R.id.tv_content_2)
    TextView tvContent2;
    @BindView(R.id.iv_content_2)
    ResizableImageView ivContent2;
    @BindView(R.id.tv_content_title_3)
    TextView tvContentTitle3;
    @BindView(R.id.tv_content_3)
    TextView tvContent3;
    @BindView(R.id.iv_content_3)
    ResizableImageView ivContent3;
    @BindView(R.id.iv_image)
    ResizableImageView ivImage;
    @BindView(R.id.rv_game)
    RecyclerView rvGame;
    @BindView(R.id.layout_game)
    CardView layoutGame;
    /**
     * type chooses both the content shown and the tracking tag; parentId is sent with the course
     * list request.
     */
    private String type, parentId;

    @Override
    protected void initInjector() {
        // The component gets app-wide dependencies from getAppComponent, and the module is built
        // with this activity.
        DaggerIntroductionComponent.builder()
                .applicationComponent(getAppComponent())
                .introductionModule(new IntroductionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // FLAG_HIDE_BAR hides both the status bar and the navigation bar for a full-screen page.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        // Defaults to "" so toString never runs on null when no parentId was stored.
        parentId = SPUtils.get(this, "user", "parentId", "").toString();
        // The caller must supply this extra: switching on a null String throws
        // NullPointerException, both here in showData and later in onDestroy.
        type = getIntent().getStringExtra("type");
        showData();
    }

    /**
     * 动态显示课程内容
     */
    private void showData() {
        // Every case fills the same set of views; a value other than "1" to "4" matches no case,
        // so the views keep their layout defaults and the banner gets no listener.
        switch (type) {
            case "1":  //脑电训练
                tvTitle.setText("脑电训练");
                tvTopicType.setText("脑电训练");
                tvTopicTips.setText("硅谷黑科技，成就“最强大脑”");
                tvContent.setText("从全脑开发的角度,通过硅谷顶尖黑科技和智能可穿戴设备,将游戏化思维与专业理论、范式相结合,全面提升大脑的高级认知能力,成就“最强大脑”。");

                tvContentTitle1.setText("顶尖科技 智能设备");
                tvContent1.setText("硅谷脑电生物反馈技术\n智能可穿戴设备实时记录、反馈");
                ivContent1.setImageResource(R.mipmap.ic_eeg_training_1);

                tvContentTitle2.setText("游戏思维 专业训练");
                tvContent2.setText("游戏训练形式保证有趣，专业训练理论保证有效");
                ivContent2.setImageResource(R.mipmap.ic_eeg_training_2);

                tvContentTitle3.setText("六大能力 全面提升");
                tvContent3.setText("反应力、思维力、注意力、空间力、记忆力、情绪力\n全面训练，同步提升");
                ivContent3.setImageResource(R.mipmap.ic_eeg_training_3);

                // The banner is loaded remotely, while the three section images above come from
                // bundled resources.
                GlideUtil.loadImage(this, "https://media.learning.example/nao2.png", ivImage);

                // The listener is set inside each case, so a tap plays the video that matches the
                // chosen type, with the banner image as its cover.
                ivImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GSYPlayerActivity.play("https://media.learning.example/nao2.png", "https://media.learning.example/naodianxunlian.mp4");

                    }
                });
                break;
            case "2": //学能训练
                tvTitle.setText("学能训练");
                tvTopicType.setText("学能训练");
                tvTopicTips.setText("国家级课题，轻松取得好成绩");
                tvContent.setText("依据北师大国家级课题研究成果,综合训练孩子在听说、读、写、计算、阅读、推理等方面的能力,综合提高学习能力,让孩子轻松取得好成绩。");

                tvContentTitle1.setText("国家级课题 专业有效");
                tvContent1.setText("北师大国际级课题研究成果\n学习、训练更有效");
                ivContent1.setImageResource(R.mipmap.ic_study_1);

                tvContentTitle2.setText("听说读写考 综合提高");
                tvContent2.setText("听、说读、写、计算、阅读、推理\n综合提高学习能力");
                ivContent2.setImageResource(R.mipmap.ic_study_2);

                tvContentTitle3.setText("高效学习 轻松好成绩");
                tvContent3.setText("掌握高效学习方法，轻松提高学习成绩");
                ivContent3.setImageResource(R.mipmap.ic_study_3);

                GlideUtil.loadImage(this, "https://media.learning.example/xue2.png", ivImage);

                ivImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GSYPlayerActivity.play("https://media.learning.example/xue2.png", "https://media.learning.example/xuenengxunlian.mp4");
                    }
                });
                break;
            case "3": //感统训练
                tvTitle.setText("感统训练");
                tvTopicType.setText("感统训练");
                tvTopicTips.setText("美国权威理论，提高学习效率");
                tvContent.setText("基于美国南加州大学感觉统合理论,利用科学的器材,对孩子进行丰富多样的感统训练,清除孩子的学习障碍，提升综合素质,提高学习效率。");

                tvContentTitle1.setText("51年理论基础 风靡欧美");
                tvContent1.setText("美国南加州大学感统统合理论\n50多年风靡欧美，惠及全球");
                ivContent1.setImageResource(R.mipmap.ic_sensorytrain_1);
                tvContentTitle2.setText("科学器材 100+训练方式");
                tvContent2.setText("科学的训练器材\n丰富的训练方式，有效的训练结果");
                ivContent2.setImageResource(R.mipmap.ic_sensorytrain_2);

                tvContentTitle3.setText("协调发展 学习效率更高");
                tvContent3.setText("手、眼、脑协调发展\n提升综合素质，提高学习效率");
                ivContent3.setImageResource(R.mipmap.ic_sensorytrain_3);

                GlideUtil.loadImage(this, "https://media.learning.example/gan2.png", ivImage);

                ivImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GSYPlayerActivity.play("https://media.learning.example/gan2.png", "https://media.learning.example/gantongxunlian.mp4");
                    }
                });
                break;
            case "4": //家长课堂
                tvTitle.setText("家长课堂");
                tvTopicType.setText("家长课堂");
                tvTopicTips.setText("大咖面对面，共话育儿新理念");
                tvContent.setText("依据美国权威理论和国家标准化量表的测评分析,为家长智能匹配专家课程,大咖面对面答疑解惑,共话育儿新理念,改善亲子关系,促进家庭和谐。");
                tvContentTitle1.setText("科学育儿 权威型教养");
                tvContent1.setText("美国权威理论\n培养权威型父母，塑造良好成长环境");
                ivContent1.setImageResource(R.mipmap.ic_parent_class_1);

                tvContentTitle2.setText("专家答疑 大咖面对面");
                tvContent2.setText("知名教育专家线上视频\n大咖面对面为您答疑解惑");
                ivContent2.setImageResource(R.mipmap.ic_parent_class_2);

                tvContentTitle3.setText("亲子互动 家庭共成长");
                tvContent3.setText("亲子互动，家庭和谐\n父母与孩子共同成长");
                ivContent3.setImageResource(R.mipmap.ic_parent_class_3);

                GlideUtil.loadImage(this, "https://media.learning.example/jia2.png", ivImage);

                ivImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GSYPlayerActivity.play("https://media.learning.example/jia2.png", "https://media.learning.example/jiazhangke.mp4");
                    }
                });
                break;
        }
    }

    /**
     * One handler serves both ids, told apart by the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.tv_buy_class})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Closing the page runs onDestroy, which sends the stay-time report.
                finish();
                break;
            case R.id.tv_buy_class:
                //调用商品列表接口
                getP().courseSellList(parentId, Kits.Package.getVersionName(context));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_introduction;
    }

    @Override
    public void courseSellList(LessonPackageResponse response) {
        // Only the first system-list entry is used: with three entries, index 0's id is sent on,
        // and a null or empty list shows a toast instead.
        if (response.getSystemList() != null && response.getSystemList().size() > 0) {
            Bundle bundle = new Bundle();
            // The details page receives two extras, this fixed entry type and the id of the chosen
            // course.
            bundle.putString("enterType", "COURSE_DETAILS_SYS_EXP");
            bundle.putString("sellId", response.getSystemList().get(0).getId());
            toActivity(CourseDetailsActivity.class, bundle);
        } else {
            ToastUtils.showToastAtCenter("当前无训练可购买");
        }
    }


    //-----------------------------------------页面停留时长埋点---------------------------------------
    @Override
    protected void onDestroy() {
        // The report follows super.onDestroy and uses the type read in initData, so the tag
        // matches the content that was shown.
        super.onDestroy();
        collectBuryingPointInfo();
    }

    /**
     * Maps "1" to EEG_TRAINING, "2" to LEARN_ABILITY_TRAIN, "3" to EMOTIONAL_TRAIN and "4" to
     * PARENT_COURSE_PAGE, all under "USER"; any other type reports nothing.
     */
    private void collectBuryingPointInfo() {
        //上送到指定标识
        switch (type) {
            case "1":  //脑电训练

                collectStayTimeBuryingPointInfo("USER", "EEG_TRAINING");
                break;
            case "2": //学能训练

                collectStayTimeBuryingPointInfo("USER", "LEARN_ABILITY_TRAIN");
                break;
            case "3": //感统训练

                collectStayTimeBuryingPointInfo("USER", "EMOTIONAL_TRAIN");
                break;
            case "4": //家长课堂
                collectStayTimeBuryingPointInfo("USER", "PARENT_COURSE_PAGE");
                break;
        }
    }
}
