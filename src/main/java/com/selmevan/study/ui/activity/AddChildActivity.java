/*
 * Shows a form for a child's name, grade, birthday and sex, and submits it either as a new child
 * or as an update to the cached one. On start it reads the entry type and ability code from the
 * intent and asks the presenter for the grade list. When the cached child count is above zero, it
 * also asks for the parent's children. The presenter answers through the AddChildView callbacks,
 * which fill the form and the "user" preferences, and each edit runs isClickBtn to enable or dim
 * the confirm button. After a save or update succeeds, the returned child is cached, and the entry
 * type decides which evaluation screen opens next or whether the activity just finishes with
 * RESULT_OK.
 */
package com.selmevan.study.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.selmevan.baselibrary.utils.SoftKeyboardUtil;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.BeginChildEvaluResponse;
import com.selmevan.study.bean.response.ChildGradeResponse;
import com.selmevan.study.bean.response.ChildInfoResponse;
import com.selmevan.study.bean.response.SavaChildInfoResponse;
import com.selmevan.study.injector.components.DaggerAddChildComponent;
import com.selmevan.study.injector.modules.AddChildModule;
import com.selmevan.study.presenter.impl.AddChildPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.SelectGradeAdapter;
import com.selmevan.study.ui.view.AddChildView;
import com.selmevan.study.utils.DateUtils;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.NoEmojiEditText;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;
import com.selmevan.study.widget.dialog.CustomDialog;
import com.selmevan.study.widget.pop.UpdateChildInfoPop;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

//添加孩子
public class AddChildActivity extends BaseActivity<AddChildPresenterImpl> implements AddChildView {
    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(R.id.et_name)
    NoEmojiEditText etName;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.riv_boy)
    ResizableImageView rivBoy;
    @BindView(R.id.riv_girl)
    ResizableImageView rivGirl;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Current form values start null and are set by typing, the pickers, the sex buttons or the
     * loaded child; isClickBtn reads name, gradeCode and birth. sex holds "1" or "2" as sent to
     * the presenter, and abilityCode comes from the intent and is forwarded only for the two
     * special evaluation types.
     */
    private String name, gradeCode, birth, sex,abilityCode;
    /**
     * Entry mode from the intent: "UPDATE_INFO" makes confirm update the cached child instead of
     * saving a new one, and the evaluation values pick the screen opened after a successful save.
     */
    private String enterType;
    /**
     * Grade dialog kept in a field so the item click listener can close it after a choice; a new
     * one replaces it on every open.
     */
    private CustomDialog dialog;
    /**
     * This same list instance is filled by selectUpAbiChildGrade and handed to each grade dialog's
     * adapter, so it stays empty until the grades arrive.
     */
    private List<ChildGradeResponse> gradeResponseList;
    /**
     * Birthday picker built on first open and reused afterwards, so its date range is fixed at
     * that first open.
     */
    private TimePickerView pvTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_child;
    }

    @Override
    protected void initInjector() {
        // Builds the component with a module wrapping this activity as the view and injects the
        // presenter into it.
        DaggerAddChildComponent.builder().applicationComponent(getAppComponent())
                .addChildModule(new AddChildModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        gradeResponseList = new ArrayList<>();
        StrUtils.numTypeFace(tvBirth);
        // Both extras may be absent; a null enterType takes the plain save path and ends with the
        // RESULT_OK finish.
        enterType = getIntent().getStringExtra("enterType");
        abilityCode = getIntent().getStringExtra("ABILITYCODE");
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every keystroke updates name and re-checks the confirm button, so clearing the
                // field disables it again.
                name = s.toString();
                isClickBtn();
            }
        });
        getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves at once only when all four form values equal the cached child; a value
                // still null never equals the stored string. Otherwise a popup decides, and its
                // finishPage callback closes the activity.
                if (SPUtils.get(context, "user", "childName", "").toString().equals(name) &&
                        SPUtils.get(context, "user", "birthday", "").toString().equals(birth)&&
                        SPUtils.get(context, "user", "gradeCode", "").toString().equals(gradeCode) &&
                        SPUtils.get(context, "user", "sexCode", "").toString().equals(sex)){
                    finish();
                }else {
                    UpdateChildInfoPop infoPop = new UpdateChildInfoPop(context,context, new UpdateChildInfoPop.FinishPageListener() {
                        @Override
                        public void finishPage() {
                            finish();
                        }
                    });
                    // Dims the window to half alpha behind the popup, which is centred on the root
                    // layout.
                    DisplayUtil.backgroundAlpha(context,0.5f);
                    infoPop.showAtLocation(layoutMain, Gravity.CENTER, 0, 0);
                }
            }
        });
        if ((int) SPUtils.get(context, "user", "childCount", 0) > 0) {//判断孩子是否存在不存在显示空白更新孩子信息页面
            getP().upAbiEvaluChildList(getParentId());//获取测评家长账号下孩子列表信息
        } else {
            // With no cached child the form starts with boy preselected as sex "1", and isClickBtn
            // dims confirm because name, grade and birthday are still unset.
            sex = "1";
            rivBoy.setSelected(true);
            rivGirl.setSelected(false);
            isClickBtn();
        }
        getP().selectUpAbiChildGrade();//测评查询所有年级数据
    }

    /**
     * Single handler for the five bound views, switched on view id; the view binding routes each
     * of them here.
     */
    @OnClick({R.id.tv_grade, R.id.tv_birth, R.id.riv_boy, R.id.riv_girl, R.id.tv_confirm})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_grade:
                CustomDialog.Builder builder = new CustomDialog.Builder(context);
                builder.setTitle("");
                // Inflates the grade list with no parent and shows it in a dialog whose only
                // button cancels.
                View layout = LayoutInflater.from(context).inflate(R.layout.view_select_grade, null);
                RecyclerView contentRecyclerView = layout.findViewById(R.id.content_recyclerView);
                LinearLayoutManager linearLayout = new LinearLayoutManager(this);
                linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
                contentRecyclerView.addItemDecoration(new MyDividerItemDecoration(
                        context, 0, 1, R.color.line));
                contentRecyclerView.setLayoutManager(linearLayout);
                SelectGradeAdapter adapter = new SelectGradeAdapter();
                adapter.setData(gradeResponseList);
                contentRecyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new SelectGradeAdapter.OnRecodeItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // position indexes gradeResponseList directly, so the adapter must show
                        // the list in the same order; the code is kept for the request and the
                        // name is shown.
                        gradeCode = gradeResponseList.get(position).getGradeCode();
                        tvGrade.setText(gradeResponseList.get(position).getGradeName());
                        dialog.dismiss();
                        isClickBtn();
                    }
                });
                builder.setContentView(layout);
                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This dialog is the callback parameter, which shadows the field.
                        dialog.dismiss();
                    }
                });
                dialog = builder.create(false);
                dialog.show();
                break;
            case R.id.tv_birth:
                // Hides the keyboard so it does not cover the picker.
                SoftKeyboardUtil.hideSoftKeyboard(context);
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                Calendar selectedDate = Calendar.getInstance();
                // For a current year Y, allowed birthdays run from Y-15 to Y-3 on today's month
                // and day, and the picker opens on the latest of them, Y-3.
                startDate.set(selectedDate.get(Calendar.YEAR) - 15, //从15年前开始
                        selectedDate.get(Calendar.MONTH),
                        selectedDate.get(Calendar.DAY_OF_MONTH));
                endDate.set(selectedDate.get(Calendar.YEAR)-3, //到3年前结束
                        selectedDate.get(Calendar.MONTH),
                        selectedDate.get(Calendar.DAY_OF_MONTH));
                if (pvTime == null) {
                    pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // The chosen date is stored as the string DateUtils produces and shown
                            // unchanged, then the button state is refreshed.
                            birth = DateUtils.dateToString(date);
                            tvBirth.setText(birth);
                            pvTime.dismiss();
                            isClickBtn();
                        }
                    }).setDate(endDate)
                            .setRangDate(startDate, endDate).build();
                }
                pvTime.show();
                break;
            case R.id.riv_boy:
                // Sex changes skip isClickBtn because sex never gates the confirm button.
                sex = "1";
                rivBoy.setSelected(true);
                rivGirl.setSelected(false);
                break;
            case R.id.riv_girl:
                sex = "2";
                rivBoy.setSelected(false);
                rivGirl.setSelected(true);
                break;
            case R.id.tv_confirm:
                // Checks the displayed text rather than the fields, in the order name, birthday,
                // grade, and shows a toast for the first one missing; the request itself sends the
                // fields.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    ToastUtils.showToastAtCenter("请输入宝贝姓名");
                } else if (TextUtils.isEmpty(tvBirth.getText().toString().trim())) {
                    ToastUtils.showToastAtCenter("请选择宝贝生日");
                } else if (TextUtils.isEmpty(tvGrade.getText().toString().trim())) {
                    ToastUtils.showToastAtCenter("请选择宝贝年级");
                } else {
                    if ("UPDATE_INFO".equals(enterType)) {
                        // An update also needs the cached child id; both calls use inherited
                        // helpers for the parent id and phone, and the presenter replies through
                        // upAbiEvaluChildUpdate or saveChildInfo.
                        getP().upAbiEvaluChildUpdate(getChildId(), birth, gradeCode, name, getParentId(),
                                getParentPhone(), sex, "1");
                    } else {
                        getP().saveChildInfo(birth, gradeCode, name, getParentId(),
                                getParentPhone(), sex, "1");//添加孩子
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void upAbiEvaluChildList(List<ChildInfoResponse.ResultBean> resultBeanList) {
        // Only the first child in the list is used; an empty list leaves the form and the cache
        // unchanged.
        if (resultBeanList.size() > 0) {
            name=resultBeanList.get(0).getName();
            gradeCode=resultBeanList.get(0).getGradeCode();
            birth=resultBeanList.get(0).getBirthday();
            // The form's sex code is derived from the sex text: "男" gives "1", "女" gives "2", and
            // anything else falls back to "1" with boy selected.
            if ("男".equals(resultBeanList.get(0).getSex())) {
                sex="1";
                rivBoy.setSelected(true);
                rivGirl.setSelected(false);
            }else if ("女".equals(resultBeanList.get(0).getSex())){
                sex="2";
                rivBoy.setSelected(false);
                rivGirl.setSelected(true);
            }else {
                sex="1";
                rivBoy.setSelected(true);
                rivGirl.setSelected(false);
            }
            etName.setText(name);
            tvGrade.setText(resultBeanList.get(0).getGrade());
            // A birthday containing "T" is reformatted to yyyy-MM-dd for display only; birth keeps
            // the raw value, which is what the back check compares with the cached birthday.
            if (birth.contains("T")){
                tvBirth.setText(DateUtils.specialDate(birth,"yyyy-MM-dd"));
            }else {
                tvBirth.setText(birth);
            }
            isClickBtn();
            // Caches the child under the same "user" keys that cacheChildInfo writes, taking
            // sexCode and sex from separate response fields.
            SPUtils.put(context, "user", "childCount", 1);
            SPUtils.put(context, "user", "childId", resultBeanList.get(0).getChildId());
            SPUtils.put(context, "user", "childName", resultBeanList.get(0).getName());
            SPUtils.put(context, "user", "sexCode", resultBeanList.get(0).getSexCode());
            SPUtils.put(context, "user", "sex", resultBeanList.get(0).getSex());
            SPUtils.put(context, "user", "fatherTypeCode", resultBeanList.get(0).getTypeCode());
            SPUtils.put(context, "user", "fatherRelation", resultBeanList.get(0).getType());
            SPUtils.put(context, "user", "birthday", resultBeanList.get(0).getBirthday());
            SPUtils.put(context, "user", "age", resultBeanList.get(0).getAge());
            SPUtils.put(context, "user", "grade", resultBeanList.get(0).getGrade());
            SPUtils.put(context, "user", "gradeCode", resultBeanList.get(0).getGradeCode());
        }
    }

    @Override
    public void selectUpAbiChildGrade(List<ChildGradeResponse> gradeResponses) {
        // Replaces the contents rather than the reference, because this list instance is the one
        // each grade dialog is given.
        gradeResponseList.clear();
        gradeResponseList.addAll(gradeResponses);
    }

    @Override
    public void saveChildInfo(SavaChildInfoResponse response) {
        // Save and update both end in cacheChildInfo, so caching and navigation behave the same
        // for either.
        cacheChildInfo(response);
    }

    @Override
    public void upAbiEvaluChildUpdate(SavaChildInfoResponse response) {
        cacheChildInfo(response);
    }


    @Override
    public void beginEvalu() {
        // Opens the start screen in parent mode and closes this one; unlike
        // startEvaluationActivity, it puts no ability code in the bundle.
        Bundle bundle = new Bundle();
        bundle.putString("enterType","PARENT_EVALUATION");
        toActivity(StartEvaluationActivity.class, bundle);
        finish();
    }

    @Override
    public void beginChildEvalu(BeginChildEvaluResponse beginChildEvaluResponse) {
        // A null response means no evaluation id came back, so the activity stays open and shows a
        // toast.
        if (beginChildEvaluResponse!=null){
            Bundle bundle = new Bundle();
            bundle.putString("enterType","CHILD_EVALUATION");
            toActivity(StartEvaluationActivity.class, bundle);
            finish();
        }else {
            ToastUtils.showToastAtCenter("未获取到开始测评id");
        }
    }

    private void isClickBtn() {
        // Enables confirm only when name, grade code and birthday are all non-empty; otherwise it
        // is unclickable and drawn at 55% alpha.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(gradeCode) && !TextUtils.isEmpty(birth)){
            tvConfirm.setClickable(true);
            tvConfirm.setAlpha(1.0f);
        }else {
            tvConfirm.setClickable(false);
            tvConfirm.setAlpha(0.55f);
        }
    }


    private void cacheChildInfo(SavaChildInfoResponse response) {
        // Marks one child as cached; here sexCode takes the response's sex, sex its sex name, and
        // gradeCode its grade.
        SPUtils.put(context, "user", "childCount", 1);
        SPUtils.put(context, "user", "childId", response.getId());
        SPUtils.put(context, "user", "childName", response.getName());
        SPUtils.put(context, "user", "sexCode",response.getSex());
        SPUtils.put(context, "user", "sex", response.getSexName());
        SPUtils.put(context, "user", "fatherTypeCode", response.getType());
        SPUtils.put(context, "user", "fatherRelation", response.getTypeName());
        SPUtils.put(context, "user", "birthday", response.getBirthday());
        SPUtils.put(context, "user", "age", response.getAge());
        SPUtils.put(context, "user", "grade", response.getGradeName());
        SPUtils.put(context, "user", "gradeCode", response.getGrade());

        // Each of the four evaluation types reopens the start screen with that same type, and only
        // the two special types carry abilityCode. Any other type, including "UPDATE_INFO" or
        // none, returns RESULT_OK to the caller.
        if ("PARENT_EVALUATION".equals(enterType)){
            startEvaluationActivity("PARENT_EVALUATION","");
        }else if ("CHILD_EVALUATION".equals(enterType)){
            startEvaluationActivity("CHILD_EVALUATION","");
        }else if ("CHILD_SPECIAL_PARENT_EVALUATION".equals(enterType)){
            startEvaluationActivity("CHILD_SPECIAL_PARENT_EVALUATION",abilityCode);
        }else if ("CHILD_SPECIAL_EVALUATION".equals(enterType)){
            startEvaluationActivity("CHILD_SPECIAL_EVALUATION",abilityCode);
        }else {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void startEvaluationActivity(String type,String code) {
        // Passes the type and ability code, which is empty when none applies, then finishes so
        // this form does not stay beneath the evaluation screen.
        Bundle bundle = new Bundle();
        bundle.putString("enterType",type);
        bundle.putString("ABILITYCODE",code);
        toActivity(StartEvaluationActivity.class, bundle);
        finish();
    }

}
