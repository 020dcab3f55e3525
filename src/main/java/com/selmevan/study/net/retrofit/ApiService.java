/*
 * Declares the client's HTTP endpoints as a single Retrofit service interface, from which Retrofit
 * builds a proxy that turns each method's annotations into a request. Each method pairs a verb
 * with a path relative to the base URL of the Retrofit instance that creates the proxy. It binds
 * its arguments as query values, path segments, form fields, multipart parts or a serialized body.
 * It returns a cold stream that sends the request only when subscribed, and each subscription
 * sends its own request. Every method except downloadFile decodes the reply into ResultBean of the
 * named type. The interface holds no state and enforces no call order.
 */
package com.selmevan.study.net.retrofit;

import com.selmevan.baselibrary.bean.GameOfflineBean;
import com.selmevan.baselibrary.bean.PreloadBean;
import com.selmevan.study.bean.AbilityGameDataBean;
import com.selmevan.study.bean.EvaParentChildBean;
import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.LiveRecordBean;
import com.selmevan.study.bean.RobotAdvisoryBean;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.AccountCenterEarnAmountResponse;
import com.selmevan.study.bean.response.AccountCenterInviteAgentResponse;
import com.selmevan.study.bean.response.AccountInfoResponse;
import com.selmevan.study.bean.response.AddOrEditAddressResponse;
import com.selmevan.study.bean.response.AddressListResponse;
import com.selmevan.study.bean.response.AgentSchedulePersonInfoResponse;
import com.selmevan.study.bean.response.AgentScheduleResponse;
import com.selmevan.study.bean.response.AgentUpCountResponse;
import com.selmevan.study.bean.response.AgentUploadResponse;
import com.selmevan.study.bean.response.AllSubUserResponse;
import com.selmevan.study.bean.response.AssistanctResponse;
import com.selmevan.study.bean.response.BalanceResponse;
import com.selmevan.study.bean.response.BannerResponse;
import com.selmevan.study.bean.response.BeginChildEvaluResponse;
import com.selmevan.study.bean.response.BuryingPointResponse;
import com.selmevan.study.bean.response.CanEvaluationResponse;
import com.selmevan.study.bean.response.CashUserInfoResponse;
import com.selmevan.study.bean.response.ChatUserInfoResponse;
import com.selmevan.study.bean.response.CheckBillResponse;
import com.selmevan.study.bean.response.CheckWithdrawalResponse;
import com.selmevan.study.bean.response.ChildGradeResponse;
import com.selmevan.study.bean.response.ChildInfoResponse;
import com.selmevan.study.bean.response.CompanyAccountResponse;
import com.selmevan.study.bean.response.CouponResponse;
import com.selmevan.study.bean.response.CouponsJDResponse;
import com.selmevan.study.bean.response.CourseDetailsResponse;
import com.selmevan.study.bean.response.CoursePriceBean;
import com.selmevan.study.bean.response.CreateOrderResponse;
import com.selmevan.study.bean.response.CreditDetailResponse;
import com.selmevan.study.bean.response.CreditEarnResponse;
import com.selmevan.study.bean.response.CreditGoodsDetailResponse;
import com.selmevan.study.bean.response.CreditGoodsResponse;
import com.selmevan.study.bean.response.CreditRecordResponse;
import com.selmevan.study.bean.response.CreditRuleResponse;
import com.selmevan.study.bean.response.CreditSignResponse;
import com.selmevan.study.bean.response.CreditedResponse;
import com.selmevan.study.bean.response.DistributionSellResponse;
import com.selmevan.study.bean.response.DropFragmentResponse;
import com.selmevan.study.bean.response.EarnPointResponse;
import com.selmevan.study.bean.response.EvaluationChildReportRes;
import com.selmevan.study.bean.response.EvaluationProgressResponse;
import com.selmevan.study.bean.response.EvaluationRecordItemResponse;
import com.selmevan.study.bean.response.EvaluationRecordResponse;
import com.selmevan.study.bean.response.EvaluationReportListResponse;
import com.selmevan.study.bean.response.EvaluationResultResponse;
import com.selmevan.study.bean.response.EvaluationServiceShareResponse;
import com.selmevan.study.bean.response.ExpBrainGameSaveResponse;
import com.selmevan.study.bean.response.ExpRecordBean;
import com.selmevan.study.bean.response.ExpSuccessDistributorsResponse;
import com.selmevan.study.bean.response.FileUploadResult;
import com.selmevan.study.bean.response.FindLectureResponse;
import com.selmevan.study.bean.response.FindLectureVideoResponse;
import com.selmevan.study.bean.response.FindResponse;
import com.selmevan.study.bean.response.FindTabResponse;
import com.selmevan.study.bean.response.GeneralResourceResponse;
import com.selmevan.study.bean.response.GetGameUrlResponse;
import com.selmevan.study.bean.response.IMTeacherBean;
import com.selmevan.study.bean.response.IncomeResponse;
import com.selmevan.study.bean.response.InitiateDropResponse;
import com.selmevan.study.bean.response.InvitationCodeResponse;
import com.selmevan.study.bean.response.InviteExperienceResponse;
import com.selmevan.study.bean.response.LiveCourseScheduleResponse;
import com.selmevan.study.bean.response.LiveCourseTitleResponse;
import com.selmevan.study.bean.response.LiveRoomListResponse;
import com.selmevan.study.bean.response.LiveTrainingPlanBean;
import com.selmevan.study.bean.response.LoginResponse;
import com.selmevan.study.bean.response.LogisticsCompanyResponse;
import com.selmevan.study.bean.response.LogisticsDetailsResponse;
import com.selmevan.study.bean.response.MessageCenterResponse;
import com.selmevan.study.bean.response.MyTrainingResponse;
import com.selmevan.study.bean.response.OrderDetailsResponse;
import com.selmevan.study.bean.response.OrderFragmentResponse;
import com.selmevan.study.bean.response.ParentEvaluationResponse;
import com.selmevan.study.bean.response.ParentEvaluationTopicResponse;
import com.selmevan.study.bean.response.ParentManageResponse;
import com.selmevan.study.bean.response.PastLessonBean;
import com.selmevan.study.bean.response.PayOrderCallBackResponse;
import com.selmevan.study.bean.response.QueryDirectClassesResponse;
import com.selmevan.study.bean.response.ReportPriceResponse;
import com.selmevan.study.bean.response.ResVersionBean;
import com.selmevan.study.bean.response.ReturnAddressResponse;
import com.selmevan.study.bean.response.SavaChildInfoResponse;
import com.selmevan.study.bean.response.SaveGameDataBean;
import com.selmevan.study.bean.response.SelectCourseResponse;
import com.selmevan.study.bean.response.SelectJDDiscountResponse;
import com.selmevan.study.bean.response.SendPayResponse;
import com.selmevan.study.bean.response.SensorySysBean;
import com.selmevan.study.bean.response.SensoryTrainBean;
import com.selmevan.study.bean.response.ShulteLevelConfigResponse;
import com.selmevan.study.bean.response.ShulteSaveRecordResponse;
import com.selmevan.study.bean.response.ShulteTsConfigResponse;
import com.selmevan.study.bean.response.SpecEvaluationReportResponse;
import com.selmevan.study.bean.response.SpecialBeginEvaluationResponse;
import com.selmevan.study.bean.response.SpecialDetailsDateResponse;
import com.selmevan.study.bean.response.SubUserPageResponse;
import com.selmevan.study.bean.response.SysAgentProfitResponse;
import com.selmevan.study.bean.response.SysTrainFreeDetailBean;
import com.selmevan.study.bean.response.SysTrainRecordResponse;
import com.selmevan.study.bean.response.TrainDateBean;
import com.selmevan.study.bean.response.TrainPlanBean;
import com.selmevan.study.bean.response.TrainReportRecordBean;
import com.selmevan.study.bean.response.TrainTabBean;
import com.selmevan.study.bean.response.TrainingStateResponse;
import com.selmevan.study.bean.response.TransferInfoResponse;
import com.selmevan.study.bean.response.TrtcParamResponse;
import com.selmevan.study.bean.response.UploadFileResponse;
import com.selmevan.study.bean.response.VersionResponse;
import com.selmevan.study.bean.response.WithdrawRecordResponse;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit reads these annotations when it creates the proxy and checks each method the first time
 * it is invoked, so a malformed annotation shows up as a runtime exception at that point rather
 * than at compile time. Paths have no leading slash, so they are appended to the base URL's own
 * path, which Retrofit requires to end in '/'. A non-2xx reply reaches subscribers as an error
 * event, not as a ResultBean. Several paths are declared twice so the same endpoint can be decoded
 * into two different result types.
 */
public interface ApiService {
    /**
     * 家长注册或登录
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("9020/parentRegisterORLogin")
    Flowable<ResultBean<LoginResponse>> parentRegisterORLogin(@FieldMap Map<String, String> params);

    //发送验证码短信
    @GET("9030/comm/sendFksAuthSms")
    Flowable<ResultBean<Object>> sendAuthSms(@Query("phoneNumber") String phoneNumber);

    /**
     * 校验套餐领取推荐人
     *
     * @param requestparam
     * @return
     */
    @POST("9410/agentAbility/codeVali")
    Flowable<ResultBean<InvitationCodeResponse>> agentCodeVerify(@Body Object requestparam);

    /**
     * 家长端添加孩子                     ★★★
     *
     * @return
     */
    @POST("9170/upAbiEvalu/upAbiEvaluChildAdd")
    Flowable<ResultBean<SavaChildInfoResponse>> upAbiEvaluChildAdd(@Body Object requestparam);

    /**
     * 家长端编辑孩子                     ★★★
     *
     * @param requestparam
     * @return
     */
    @POST("9170/upAbiEvalu/upAbiEvaluChildUpdate")
    Flowable<ResultBean<SavaChildInfoResponse>> upAbiEvaluChildUpdate(@Body Object requestparam);


    /**
     * 查询家长下孩子列表                   ★★★
     */
    @GET("9170/upAbiEvalu/upAbiEvaluChildList")
    Flowable<ResultBean<List<ChildInfoResponse.ResultBean>>> upAbiEvaluChildList(@Query("parentId") String parentId);

    /**
     * 查询购买订单状态
     */
    @POST("9275/upAbiUserBill/checkUpAbiUserBill")
    Flowable<ResultBean<CheckBillResponse>> checkUpAbiUserBill(@Body Object o);

    /**
     * 查询是否可测评接口                    ★
     */
    @GET("9170/upAbiEvalu/isCanEvalu")
    Flowable<ResultBean<CanEvaluationResponse>> isCanEvalu(@Query("childId") String childId, @Query("parentId") String parentId);


    /**
     * 点击开始做题，开始测评               ★
     */
    @GET("9170/upAbiEvalu/beginEvalu")
    Flowable<ResultBean<Object>> beginEvalu(@Query("childId") String childId, @Query("parentId") String parentId);

    /**
     * （2.3）开始答题返回信息接口            ★★★
     */
    @GET("9170/upAbiEvalu/beginChildEvalu")
    Flowable<ResultBean<BeginChildEvaluResponse>> beginChildEvalu(@Query("childId") String childId, @Query("parentId") String parentId, @Query("firstGameId") String firstGameId);


    /**
     * （2.4）提交答案接口                 ★★★
     *
     * @param requestParams
     * @return
     */
    @POST("9170/upAbiEvalu/upAbiEvaluChildEvaluation")
    Flowable<ResultBean<Object>> upAbiEvaluChildEvaluation(@Body Object requestParams);

    /**
     * （2.4）提交最后一题答案接口              ★★★
     */
    @POST("9170/upAbiEvalu/upAbiEvaluChildEvaluation")
    Flowable<ResultBean<Long>> upAbiEvaluChildEvaluationLast(@Body Object requestParams);

    /**
     * （2.5）查询游戏地址接口               ★★★
     */
    @GET("9170/upAbiEvalu/getGameUrlByCode")
    Flowable<ResultBean<GetGameUrlResponse>> getGameUrlByCode(@Query("gameTypeCode") String gameTypeCode);

    /**
     * （2.6）查询测评进度接口             ★★★
     */
    @GET("9170/upAbiEvalu/getChildEvaluProgress")
    Flowable<ResultBean<EvaluationProgressResponse>> getChildEvaluProgress(@Query("childId") String childId, @Query("parentId") String parentId);


    /**
     * （2.7）获取测评资源接口                    ★★★
     */
    @GET("9170/upAbiEvalu/getResources")
    Flowable<ResultBean<Object>> getResources(@Query("id") String id);

    /**
     * POSTs the caller's object as the serialized request body and decodes the reply as
     * AgentScheduleResponse. Because the parameter is typed Object, the compiler checks nothing
     * about its shape: the fields it holds are exactly what the converter writes. Passing null
     * makes Retrofit throw IllegalArgumentException while it builds the request, before anything
     * is sent, so the Flowable fails when it is subscribed.
     */
    @POST("9410/agentAbility/processInfo")
    Flowable<ResultBean<AgentScheduleResponse>> agentAbilityProcessInfo(@Body Object body);

    /**
     * 正反面上传成功后进行调用
     *
     * @return
     */

    @POST("9410/agentAbility/apply")
    Flowable<ResultBean<String>> agentAbilityApply(@Body Object body);

    /**
     * Sends agentId as a query parameter. A null argument makes Retrofit leave the parameter out
     * entirely, while an empty string is sent as agentId= with no value. The result decodes as
     * AgentSchedulePersonInfoResponse, a different type from the one agentAbilityProcessInfo
     * returns, so the two calls are not interchangeable even though they share the agentAbility
     * path prefix.
     */
    @GET("9410/agentAbility/detail")
    Flowable<ResultBean<AgentSchedulePersonInfoResponse>> agentAbilityDetail(@Query("agentId") String agentId);

    /**
     * 图片上传接口-（联网：single）
     *
     * @param file
     * @return
     */
    @Multipart
    @POST("9410/agentFile/upload")
    Flowable<ResultBean<AgentUploadResponse>> upload(
            @Part MultipartBody.Part file);

    /**
     * 查询合同是否存在（有合同生成pdf 没有合同生成签章） 合同需要调用两次  第一次是签署方  第二次是担保方
     *
     * @param agentId
     * @return
     */
    @GET("9410/contract/find")
    Flowable<ResultBean<String>> contractFind(@Query("agentId") String agentId);

    /**
     * 合同生成接口
     *
     * @param body
     * @return
     */
    @POST("9410/contract/generate")
    Flowable<ResultBean<String>> contractGenerate(@Body Object body);

    //获取一对一信息
    @GET("9240/trtc/child/getTrtcParam")
    Flowable<ResultBean<TrtcParamResponse>> getTrtcParam(@Query("courseRoomId") String courseRoomId, @Query("parentId") String parentId);


    //获取物流轨迹

    @GET("9395/logistic/trace")
    Flowable<ResultBean<LogisticsDetailsResponse>> logisticTrace(@Query("logisticCode") String logisticCode, @Query("shipperCode") String shipperCode);

    //电子账户开户
    @POST("9375/distributors/alipayAcct")
    Flowable<ResultBean<Object>> alipayAcct(@Body Object body);

    //查询电子账户接口
    @GET("9410/agentAbility/esAccountInfo")
    Flowable<ResultBean<TransferInfoResponse>> agentAbilityEsAccountInfo(@Query("agentId") String agentId, @Query("contractId") String contractId);

    /**
     * 代理分润
     *
     * @param requestParams
     * @return
     */
    @POST("9375/distributors/alipay")
    Flowable<ResultBean<String>> alipay(@Body Object requestParams);

    /**
     * 领取体验码
     *
     * @param body
     * @return
     */
    @POST("9375/distributors/getSuccessDistributors")
    Flowable<ResultBean<ExpSuccessDistributorsResponse>> getSuccessDistributors(@Body Object body);

    /**
     * 物流公司列表网络请求
     *
     * @return
     */
    @GET("9030/comm/queryDicInfoByTypeCode")
    Flowable<ResultBean<List<LogisticsCompanyResponse>>> queryLogisticsCompany(@Query("dictitypeCode") String dictitypeCode);


    /**
     * Either filter may be null at the HTTP level, and a null filter is dropped from the query
     * string. Unlike searchSubUserPage below, this call sends no page number or page size, and it
     * decodes a different result type, AllSubUserResponse. Callers switching between the two must
     * adapt both the arguments and the parsing.
     */
    @GET("9410/agent/subuser/searchAllSubUser")
    Flowable<ResultBean<AllSubUserResponse>> searchAllSubUser(@Query("name") String name, @Query("parentId") String parentId);

    /**
     * Paged form of the sub-user search. pageNumber and pageSize are primitive ints, so they are
     * always sent; unlike identityType, name and parentId, they cannot be left out by passing
     * null. The query key here is pageNumber, while getReceivedHistory, getFindInfo and
     * getTrainDailyReport send pageNum. Because the keys are fixed in the annotations, shared
     * paging code must keep each endpoint's own key. Whether numbering starts at 0 or 1 is set by
     * the server, not by this declaration.
     */
    @GET("9410/agent/subuser/searchSubUserPage")
    Flowable<ResultBean<SubUserPageResponse>> searchSubUserPage(@Query("identityType") String identityType, @Query("name") String name, @Query("parentId") String parentId, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * 获取系统收益
     *
     * @param requestParams
     * @return
     */
    @POST("9375/distributorProComm/systemAgentProfit")
    Flowable<ResultBean<SysAgentProfitResponse>> getSystemAgentProfit(@Body Object requestParams);


    //获取上级代理信息
    @POST("9410/agentMgt/getAccountInfoByParentId")
    Flowable<ResultBean<AccountInfoResponse>> getAccountInfoByParentId(@Body Object requestParams);

    //获取代理账户信息
    @GET("9410/agentMgt/getWithdrawInfo")
    Flowable<ResultBean<CashUserInfoResponse>> getWithdrawInfo(@Query("parentId") String parentId);

    //查询电子账户接口(公司)
    @GET("9410/agentAbility/esAccountUpInfo")
    Flowable<ResultBean<CompanyAccountResponse>> agentAbilityEsAccountUpInfo();

    //通过代理编号查询下级代理列表
    @POST("9410/agentAbility/listReferral")
    Flowable<ResultBean<List<AccountCenterInviteAgentResponse>>> agentAbilityListReferral(@Body Object requestParam);

    /**
     * 获取用户收益
     *
     * @param requestParams
     * @return
     */
    @POST("9375/distributorProComm/getAccountProfit")
    Flowable<ResultBean<IncomeResponse>> getAccountProfit(@Body Object requestParams);

    /**
     * 查询积分余额，公开接口。
     *
     * @param custId
     * @param productCode
     * @return
     */
    @GET("9380/customerPoints/{custId}/getAccountValue")
    Flowable<ResultBean<String>> getAccountValue(@Path("custId") String custId, @Query("productCode") String productCode);


    /**
     * 查询积分兑换规则
     *
     * @return
     */
    @GET("9240/integralExchange/getIntegralExchange")
    Flowable<ResultBean<List<CreditRuleResponse>>> getIntegralExchange();

    /**
     * 领取积分公开接口
     *
     * @param custId
     * @param requestParams
     * @return
     */
    @POST("9380/customerPoints/{custId}/earnPoints")
    Flowable<ResultBean<EarnPointResponse>> earnPoints(@Path("custId") String custId, @Body Object requestParams);

    /**
     * 按产品查询可领取的积分
     *
     * @param custId
     * @param requestParams
     * @return
     */
    @POST("9380/customerPoints/{custId}/listByProduct")
    Flowable<ResultBean<List<CreditEarnResponse>>> listByProduct(@Path("custId") String custId, @Body Object requestParams);

    /**
     * 积分兑换详情
     *
     * @param requestParams
     * @return
     */
    @POST("9400/upPointExchange/front/goodRecord")
    Flowable<ResultBean<CreditRecordResponse>> getCreditExchangeDetail(@Body Object requestParams);

    /**
     * 获取积分商品
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("9400/upPointGoods/front/query")
    Flowable<ResultBean<CreditGoodsResponse>> getCreditGoods(@Query("pageNumber") int pageNum,
                                                             @Query("pageSize") int pageSize,
                                                             @Query("productCode") String productCode);

    /**
     * 获取积分商品详情
     *
     * @param shoppingGoodsId
     * @return
     */
    @GET("9400/upPointGoods/front/detail")
    Flowable<ResultBean<CreditGoodsDetailResponse>> getCreditGoodsDetail(@Query("shoppingGoodsId") String shoppingGoodsId,
                                                                         @Query("productCode") String productCode);

    /**
     * 保存购物车  返回值不需要解析。
     *
     * @param requestParams
     * @return
     */
    @POST("9400/upPointExchange/front/exchangeGoods")
    Flowable<ResultBean<Object>> exchangeGoods(@Body Object requestParams);

    /**
     * 单个更新阅读状态
     *
     * @param id
     * @return
     */
    @POST("9300/information/{id}/read")
    Flowable<ResultBean<Object>> addFindReadCount(@Path("id") Integer id);

    /**
     * 获取积分领取记录
     *
     * @param custId
     * @return
     */
    @GET("9380/customerPoints/{custId}/getReceivedHistory")
    Flowable<ResultBean<CreditDetailResponse>> getReceivedHistory(@Path("custId") String custId,
                                                                  @Query("pageNum") int pageNum,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("productCode") String productCode);

    /**
     * 获取积分签到记录
     *
     * @param customerPointId 积分编码
     * @param InstanceCode    签到code
     * @param month           月
     * @param productCode     产品编码
     * @param year            年
     * @return
     */
    @GET("9380/customerPoints/{custId}/getInstanceDayHistory")
    Flowable<ResultBean<CreditSignResponse>> getInstanceDayHistory(@Path("custId") String customerPointId,
                                                                   @Query("InstanceCode") String InstanceCode,
                                                                   @Query("month") String month,
                                                                   @Query("productCode") String productCode,
                                                                   @Query("year") String year);

    /**
     * 提现记录
     *
     * @return
     */

    @POST("9375/disCommWithdraw/records")
    Flowable<ResultBean<BalanceResponse>> accountRecords(@Body Object requestParams);

    /**
     * 微信小程序获取二维码(传家长id，获取二维码)
     *
     * @param requestParams
     * @return
     */
    @POST("9240/qrCode/getQrCode")
    Flowable<ResultBean<String>> getQrCode(@Body Object requestParams);

    /**
     * 代理获取二维码
     *
     * @param requestParams
     * @return
     */
    @POST("9240/qrCode/getAgentQrCode")
    Flowable<ResultBean<String>> getAgentQrCode(@Body Object requestParams);

    /**
     * 报告页获取二维码
     *
     * @param requestParams
     * @return
     */

    @POST("9240/qrCode/getEvaluationQrCode")
    Flowable<ResultBean<String>> getEvaluationQrCode(@Body Object requestParams);

    /**
     * 直播页面获取二维码
     *
     * @param requestParams
     * @return
     */

    @POST("9240/qrCode/getSystemCourseQrCode")
    Flowable<ResultBean<String>> getSystemCourseQrCode(@Body Object requestParams);

    /**
     * 邀请体验(生成体验码) 代理/系统
     *
     * @param requestParams
     * @return
     */
    @POST("9375/distributorProComm/inviteAgents")
    Flowable<ResultBean<InviteExperienceResponse>> inviteAgents(@Body Object requestParams);

    /**
     * 邀请记录（代理&系统）
     *
     * @param requestParams
     * @return
     */
    @POST("9375/distributorProComm/listExpCommissionList")
    Flowable<ResultBean<InviteExperienceResponse>> listExpCommissionList(@Body Object requestParams);

    /**
     * 邀请代理
     *
     * @param requestParams
     * @return
     */
    @POST("9375/distributorProComm/systemAgentProfit")
    Flowable<ResultBean<InviteExperienceResponse>> systemAgentProfit(@Body Object requestParams);

    /**
     * 上传位置信息
     *
     * @param parentId
     * @param location
     * @return
     */
    @GET("9275/upParentManage/getLocation")
    Flowable<ResultBean<Object>> uploadLocation(@Query("parentId") String parentId, @Query("location") String location);

    /**
     * 直播课表状态标题
     *
     * @param parentId
     * @return
     */
    @GET("9240/upLiveCourse/live/status")
    Flowable<ResultBean<List<LiveCourseTitleResponse>>> liveCourseScheduleTitleList(@Query("parentId") String parentId);

    //查询课表接口

    @GET("9240/upLiveCourse/live/course/list")
    Flowable<ResultBean<List<LiveCourseScheduleResponse>>> liveCourseScheduleList(@Query("parentId") String parentId, @Query("status") String status);

    //查询课包下的直播课

    @GET("9240/upLiveCourse/live/list/{abiTrainingPkgId}")
    Flowable<ResultBean<List<QueryDirectClassesResponse>>> listLiveCourse(@Path("abiTrainingPkgId") String abiTrainingPkgId);

    /**
     * 查询直接课选择接口(新版)
     *
     * @param abiTrainingPkgId 抵扣券课包的ID
     * @return
     */
    @GET("9240/upLiveCourse/listLiveCourseChoice")
    Flowable<ResultBean<List<QueryDirectClassesResponse>>> listLiveCourseChoice(@Query("abiTrainingPkgId") String abiTrainingPkgId);

    /**
     * 5个直接课程选择接口（1 2 3阶段是连续的  3~4 4~5 单独分开）
     *
     * @param sellBillId 课包购买订单ID
     * @return
     */
    @POST("9240/upLiveCourse/selectWinterVacationCourse/{abiTrainingPkgId}")
    Flowable<ResultBean<List<QueryDirectClassesResponse>>> selectWinterVacationCourse(@Path("abiTrainingPkgId") String sellBillId);


    /**
     * 直接课、先导课
     *
     * @param fitAge
     * @param systemOpenDate
     * @return
     */
    @GET("9240/upLiveCourse/live/list")
    Flowable<ResultBean<List<QueryDirectClassesResponse>>> listLiveChoice(@Query("fitAge") String fitAge, @Query("systemOpenDate") String systemOpenDate);

    /**
     * 距离App开启的天数
     *
     * @param buildParameter
     * @return
     */
    @POST("9235/upTrainingLesson/getExpericeRecord")
    Flowable<ResultBean<ExpRecordBean>> getExpericeRecord(@Body Object buildParameter);

    /**
     * 上报日志
     *
     * @param
     * @return
     */
    @POST("9235/upTrainingLesson/saveLoginInfo")
    Flowable<ResultBean<Object>> saveLoginInfo(@Body Object buildParameter);

    /**
     * 获取远程配置
     *
     * @return
     */
    @GET("9235/upTrainingLesson/getGameUrl")
    Flowable<ResultBean<Map<String, String>>> getGameUrl();

    /**
     * 资源预加载
     *
     * @return
     */
    @GET("9235/upTrainingLesson/getAppResources")
    Flowable<ResultBean<List<PreloadBean>>> getAppResources();

    /**
     * 查询资源版本
     *
     * @return
     */
    @GET("9235/upTrainingLesson/getAppResourceVersion")
    Flowable<ResultBean<ResVersionBean>> getAppResourceVersion();


    /**
     * 生成直播训练连接接口
     *
     * @param requestParameter
     * @return
     */
    @POST("9235/upTrainingLesson/createLiveTrainingPlan")
    Flowable<ResultBean<LiveTrainingPlanBean>> createLiveTrainingPlan(@Body Object requestParameter);

    // 保存生成课程id
    @POST("9240/upLiveCourse/live/course/child")
    Flowable<ResultBean<String>> choiceClass(@Body Object requestParameter);

    // 保存生成课程id
    @POST("9240/upLiveCourse/insertWinterVacationCourse")
    Flowable<ResultBean<String>> choiceWinterClass(@Body Object requestParameter);

    /**
     * 体验课训练(S级专用)
     *
     * @param requestParameter
     * @return
     */
    @POST("9235/upTrainingLesson/generateExperiencePlan")
    Flowable<ResultBean<TrainPlanBean>> generateExperiencePlan(@Body Object requestParameter);


    /**
     * 体验课训练(abcd用户通用)
     *
     * @param requestParameter
     * @return
     */
    @POST("9235/upTrainingLesson/generateTrainingLesson")
    Flowable<ResultBean<TrainPlanBean>> generateTrainingLesson(@Body Object requestParameter);

    /**
     * 保存训练进度
     *
     * @param buildParameter
     * @return
     */
    @POST("9235/upTrainingLesson/saveTrainingProcess")
    Flowable<ResultBean<Object>> saveTrainingProcess(@Body Object buildParameter);

    /**
     * 保存训练结果
     *
     * @param buildParameter
     * @return
     */
    @POST("9235/upTrainingLesson/saveTrainingRecord")
    Flowable<ResultBean<SaveGameDataBean>> saveTrainingRecordResult(@Body Object buildParameter);

    /**
     * 保存训练结果
     *
     * @param buildParameter
     * @return
     */
    @POST("9235/upTrainingLesson/saveTrainingRecord")
    Flowable<ResultBean<Object>> saveTrainingRecord(@Body Object buildParameter);


    //查询可购买的课程信息
    @GET("9275/upAbiSell/courseSellDateList")
    Flowable<ResultBean<List<CoursePriceBean>>> courseSellDateList(@Query("courseType") String courseType, @Query("experienceType") String experienceType, @Query("parentId") String parentId, @Query("winterVacation") String winterVacation);


    /**
     * Shares the upAbiSell path family with courseSellDateList but returns a different shape. This
     * call sends only parentId and version and decodes a single LessonPackageResponse, whereas
     * courseSellDateList takes four query values and returns a list of CoursePriceBean. A null
     * version is omitted from the query string, so the request then carries only parentId.
     */
    @GET("9275/upAbiSell/courseSellList")
    Flowable<ResultBean<LessonPackageResponse>> courseSellList(@Query("parentId") String parentId, @Query("version") String version);


    //获取购买课程详情
    @GET("9275/upAbiSell/courseSellDetail")
    Flowable<ResultBean<CourseDetailsResponse>> courseSellDetail(@Query("id") String buyCourseId, @Query("parentId") String parentId);


    //选择推广课程
    @POST("9275/upAgentCenter/selectExperienceCourse")
    Flowable<ResultBean<SelectCourseResponse>> selectExperienceCourse(@Body Object buildParameter);

    //选择系统课程
    @POST("9275/upAgentCenter/selectSystemCourse")
    Flowable<ResultBean<SelectCourseResponse>> selectSystemCourse(@Body Object buildParameter);

    //获取推广信息
    @POST("9275/upAgentCenter/selectUpAbiAgentEarnAmount")
    Flowable<ResultBean<AccountCenterEarnAmountResponse>> selectUpAbiAgentEarnAmount(@Body Object buildParameter);

    //查询App版本

    @POST("9275/upAbiAppVersion/selectUpAbiAppVersion")
    Flowable<ResultBean<List<VersionResponse>>> selectUpAbiAppVersion(@Body Object buildParameter);

    //系统推广分享，根据系统版本去分享
    @POST("9275/upAbiAppGeneralResources/selectUpAbiAppGeneralResources")
    Flowable<ResultBean<List<GeneralResourceResponse>>> selectUpAbiAppGeneralResources(@Body Object buildParameter);

    //申请提现
    @POST("9275/upAgentCenter/createUpAbiWithdrawalRecord")
    Flowable<ResultBean<Object>> createUpAbiWithdrawalRecord(@Body Object buildParameter);

    //提现记录
    @POST("9275/upAgentCenter/listWithdrawalRecord")
    Flowable<ResultBean<WithdrawRecordResponse>> listWithdrawalRecord(@Body Object buildParameter);

    //审核状态
    @POST("9275/upAgentCenter/checkUpAbiWithdrawalRecord")
    Flowable<ResultBean<CheckWithdrawalResponse>> checkUpAbiWithdrawalRecord(@Body Object buildParameter);

    //推广获益
    @POST("9275/upAgentCenter/getUpCount")
    Flowable<ResultBean<AgentUpCountResponse>> getUpCount(@Body Object buildParameter);


    //生成订单
    @POST("9275/upAbiUserBill/createUserBill")
    Flowable<ResultBean<CreateOrderResponse>> createUpAbiUserBill(@Body Object buildParameter);


    //获取分享课所要的信息
    @POST("9275/upAgentCenter/listAgentShareEvaluRecord")
    Flowable<ResultBean<SelectCourseResponse>> listAgentShareEvaluRecord(@Body Object buildParameter);


    //查询退货地址
    @POST("9275/upAbiReturnAddress/selectUpAbiReturnAddress")
    Flowable<ResultBean<ReturnAddressResponse>> selectUpAbiReturnAddress(@Body Object buildParameter);


    //画像报告批量发送
    @POST("9275/upAbiUserBill/createUpAbiUpAbiUserBillLogistic")
    Flowable<ResultBean<Object>> createUpAbiUpAbiUserBillLogistic(@Body Object buildParameter);

    //画像定价
    @POST("9275/upAbiSell/selectUpAbiSellForReport")
    Flowable<ResultBean<ReportPriceResponse>> selectUpAbiSellForReport(@Body Object buildParameter);


    //孩子信息
    @POST("9275/upAbiChildGrade/selectUpAbiChildGrade")
    Flowable<ResultBean<List<ChildGradeResponse>>> selectUpAbiChildGrade(@Body Object buildParameter);


    //查询所有待确认收货订单的信息
    @POST("9275/upAbiUserBill/selectUpAbiUserBill")
    Flowable<ResultBean<List<OrderFragmentResponse>>> selectUpAbiUserBill(@Body Object buildParameter);


    //查询退单列表
    @POST("9275/upAbiUserBill/selectUpAbiUserBillDrop")
    Flowable<ResultBean<List<DropFragmentResponse>>> selectUpAbiUserBillDrop(@Body Object buildParameter);


    //订单详情
    @POST("9275/upAbiUserBill/getUpAbiUserBillDetails")
    Flowable<ResultBean<OrderDetailsResponse>> getUpAbiUserBillDetails(@Body Object buildParameter);

    //体验画像 频次定价
    @POST("9275/upAbiSell/selectUpAbiSellDistribution")
    Flowable<ResultBean<DistributionSellResponse>> selectUpAbiSellDistribution(@Body Object buildParameter);


    //发起退单接口
    @POST("9275/upAbiUserBill/createUpAbiUserBillDrop")
    Flowable<ResultBean<InitiateDropResponse>> createUpAbiUserBillDrop(@Body Object buildParameter);


    //去支付  获取参数
    @POST("9275/upAbiUserBill/payUpAbiUserBill")
    Flowable<ResultBean<SendPayResponse>> payUpAbiUserBill(@Body Object buildParameter);

    //回调接口
    @POST("9275/upAbiUserBill/payUpAbiUserBillCallBack")
    Flowable<ResultBean<PayOrderCallBackResponse>> payUpAbiUserBillCallBack(@Body Object buildParameter);

    //我的的培训接口
    @POST("9275/upMyTraining/selectUpMyTrainingList")
    Flowable<ResultBean<MyTrainingResponse>> selectUpMyTrainingList(@Body Object buildParameter);

    //查询助教列表
    @POST("9275/upMyTraining/selectUpAbiAssistantlList")
    Flowable<ResultBean<List<AssistanctResponse>>> selectUpAbiAssistantlList(@Body Object buildParameter);


    //家长管理页
    @POST("9275/upParentManage/selectUpParentManage")
    Flowable<ResultBean<ParentManageResponse>> selectUpParentManage(@Body Object buildParameter);


    //Base64文件上传
    @POST("9030/file/qiNiuFileUploadBase64")
    Flowable<ResultBean<UploadFileResponse>> uploadFileBase64(@Body Object buildParameter);

    //训练记录
    @POST("9235/abiTrainingManager/getTrainingRecord")
    Flowable<ResultBean<List<SysTrainRecordResponse>>> getTrainingRecord(@Body Object buildParameter);

    //（面部）能力测评结果保存
    @POST("9170/abilityEvaluation/upAbilityResultAdd")
    Flowable<ResultBean<Object>> submitFaceExpression(@Body Object buildParameter);

    //判断该孩子是否已经答题
    @GET("9170/abilityEvaluation/upAbilityIsAnswer")
    Flowable<ResultBean<Object>> upAbilityIsAnswer(@Query("childId") String childId);

    //统计购买课程
    @POST("9275/upAbiUserBill/statisticalPurchasingCourse")
    Flowable<ResultBean<Object>> statisticalPurchasingCourse(@Body Object buildParameter);

    //孩子测评结果的最后页面
    @GET("9170/upAbiEvalu/getEvaluResultByParentId")
    Flowable<ResultBean<EvaluationResultResponse>> getEvaluResultByParentId(@Query("parentId") String parentId);

    //Parent维度的历史测评结果接口-家长端
    @GET("9170/upAbiEvalu/getAllEvalu")
    Flowable<ResultBean<List<EvaluationRecordResponse>>> getAllEvalu(@Query("parentId") String parentId);

    //查询所有测评单子为以后能力测评的单子
    @POST("9275/upAbiTrainingPkg/weakAbilityList")
    Flowable<ResultBean<TrainingStateResponse>> getWeakCognition(@Body Object buildParameter);

    //免费版画像
    @POST("9235/abiGameTraining/saveFreeGameRecord")
    Flowable<ResultBean<Object>> saveFreeGameRecord(@Body Object buildParameter);

    /**
     * The data type is Object, so no typed fields are read from the reply here; callers get only
     * the outcome of the call and an untyped payload. The body object is serialized as it stands,
     * and a null body makes Retrofit throw IllegalArgumentException when it builds the request.
     */
    @POST("9275/upAbiUserBill/confirmReceiveGoods")
    Flowable<ResultBean<Object>> confirmReceiveGoods(@Body Object buildParameter);

    //添加订单协议
    @POST("9275/upAbiUserBill/addProtocol")
    Flowable<ResultBean<Object>> addProtocol(@Body Object buildParameter);

    //查询订单协议
    @GET("9275/upAbiUserBill/selectProtocol/{billId}")
    Flowable<ResultBean<Object>> selectProtocol(@Path("billId") String billId);

    /**
     * Shares the upAbiUserDiscount path family with createComplimentaryCouponsJD further down.
     * That variant decodes CouponsJDResponse, while this one leaves the data untyped as Object.
     * Choosing between them changes only the path and what the caller can read back; both take a
     * free-form body.
     */
    @POST("9275/upAbiUserDiscount/createComplimentaryCoupons")
    Flowable<ResultBean<Object>> createComplimentaryCoupons(@Body Object buildParameter);

    //新的测评结果页面
    @GET("9170/upAbiEvalu/getEvaluStatusAndResult")
    Flowable<ResultBean<EvaluationRecordItemResponse>> getEvaluStatusAndResult(@Query("evaluId") String evaluId);


    @POST("9395/logistic/save")
    Flowable<ResultBean<Object>> logisticSave(@Body Object buildParameter);

    @POST("9410/contract/tradeCer")
    Flowable<ResultBean<Object>> tradeCer(@Body Object buildParameter);


    //缓存轻测评请求的json

    @POST("9235/upTrainWaveReport/cachePlanWaveRecord")
    Flowable<ResultBean<Object>> cachePlanWaveRecord(@Body Object buildParameter);


    //新的体验测评

    //获取测评id
    @GET("9170/upAbiEvalu/beginParentEvaluChildList")
    Flowable<ResultBean<List<String>>> beginParentEvaluChildList(@Query("parentId") String parentId);

    //添加家长测评的孩子
    @POST("9170/upAbiEvalu/addParentEvaluChild")
    Flowable<ResultBean<Object>> addParentEvaluChild(@Body Object buildParameter);

    //获取家长测评的孩子
    @GET("9170/upAbiEvalu/getAbiEvaluParentChild")
    Flowable<ResultBean<EvaParentChildBean>> getAbiEvaluParentChild(@Query("parentId") String parentId);

    //开始孩子测评
    @POST("9170/upAbiEvalu/startChildEvalu")
    Flowable<ResultBean<BeginChildEvaluResponse>> startChildEvalu(@Body Object buildParameter);

    //保存题目记录
    @POST("9170/upAbiEvalu/upAbiEvaluParentEvaluation")
    Flowable<ResultBean<Long>> upAbiEvaluParentEvaluation(@Body Object buildParameter);

    //获取家长测评里面要显示的list
    @GET("9170/upAbiEvalu/getParentEvaluSubject")
    Flowable<ResultBean<List<ParentEvaluationTopicResponse>>> getParentEvaluSubject(@Query("age") String age);

    //获取家长测评里面要显示的结果
    @GET("9170/upAbiEvalu/getStatusByEvaluId")
    Flowable<ResultBean<ParentEvaluationResponse>> getStatusByEvaluId(@Query("evaluId") String evaluId);


    //获取某阶段的体验套餐
    @GET("9275/upAbiTrainingPkg/expAssistantList")
    Flowable<ResultBean<List<AssistanctResponse>>> expAssistantList(@Query("upAbiExpPkgId") String upAbiExpPkgId);


    //生成往期课程列表
    @POST("9500/kdg/train/genLastLessonList")
    Flowable<ResultBean<PastLessonBean>> genLastLessonList(@Body Object body);

    /**
     * 1.检查是否可以测评（自测+家长）                    ★
     *
     * @param parentId 家长id
     * @return
     */
    @GET("9170/upAbiEvalu/isCanCommonEvalu")
    Flowable<ResultBean<CanEvaluationResponse>> isCanCommonEvalu(@Query("parentId") String parentId);

    /**
     * 4.4（家长端）获取专业版报告报告信息                   ★★★
     *
     * @param param
     * @return
     */
    @POST("9170/upAbiEvalu/getChildSpecialEvaluReport")
    Flowable<ResultBean<SpecEvaluationReportResponse>> getChildSpecialEvaluReport(@Body Object param);

    /**
     * 孩子测评报告列表
     *
     * @param param
     * @return
     */
    @POST("9170/upAbiEvalu/listChildEvaluReport")
    Flowable<ResultBean<List<EvaluationReportListResponse>>> listChildEvaluReport(@Body Object param);


    /**
     * 4.6 家长端。被邀请注册，获取家长和被邀请测评孩子信息★★★
     *
     * @param param
     * @return
     */
    @POST("9170/upAbiEvalu/getChildSpecialEvaluDetial")
    Flowable<ResultBean<SpecialDetailsDateResponse>> getChildSpecialEvaluDetial(@Body Object param);

    /**
     * 4.7 家长端。代理直接注册/子用户被邀请测评/推广分享测评。开始答题时，返回答题试题信息★★★
     *
     * @param param
     * @return
     */
    @POST("9170/upAbiEvalu/startChildSpecialEvalu")
    Flowable<ResultBean<SpecialBeginEvaluationResponse>> startChildSpecialEvalu(@Body Object param);


    /**
     * 4.8 家长端。被邀请测评/推广分享测评，开始答题时，返回答题试题信息★★★
     *
     * @param param
     * @return
     */
    @POST("9170/upAbiEvalu/beginChildSpecialEvalu")
    Flowable<ResultBean<SpecialBeginEvaluationResponse>> beginChildSpecialEvalu(@Body Object param);

    /**
     * 4.9 家长端。保存专业版测评答案信息★★★
     *
     * @param param
     * @return
     */
    @POST("9170/upAbiEvalu/saveChildSpecialEvaluation")
    Flowable<ResultBean<Object>> saveChildSpecialEvaluation(@Body Object param);

    /**
     * 4.10 家长端。保存专业测评的信息★★★
     *
     * @param param
     * @return
     */
    @POST("9170/upAbiEvalu/saveSpecialSubjectEvalu")
    Flowable<ResultBean<ParentEvaluationResponse>> saveSpecialSubjectEvalu(@Body Object param);

    /**
     * Reads a page with GET on exactly the path that updateMessage writes to with POST, so the
     * verb alone tells the two calls apart. fatherId may be null and is then omitted. pageNumber
     * and pageSize are primitives and always sent. Retrofit adds query values in parameter order,
     * so fatherId "p", page 1 and size 10 give fatherId=p&pageNumber=1&pageSize=10.
     */
    @GET("9070/message/fks/app")
    Flowable<ResultBean<MessageCenterResponse>> getMessage(@Query("fatherId") String fatherId,
                                                           @Query("pageNumber") int pageNumber,
                                                           @Query("pageSize") int pageSize);

    /**
     * Targets the path with the extra all segment, which is separate from the path updateMessage
     * posts to. It sends its argument as the serialized body and leaves the reply data untyped.
     * Its only link to updateMessage is the shared path prefix, so the two bodies need not have
     * the same shape.
     */
    @POST("9070/message/fks/app/all")
    Flowable<ResultBean<Object>> updateMessageRead(@Body Object requestParam);

    /**
     * POST to the same path that getMessage reads with GET. The body carries whatever fields the
     * caller's object serializes to, and the reply's data is decoded as Object, so no typed
     * payload comes back from this call.
     */
    @POST("9070/message/fks/app")
    Flowable<ResultBean<Object>> updateMessage(@Body Object requestParam);

    /**
     * 埋点接口
     *
     * @param courseModelCode 埋点编号
     * @param menuType        埋点分类编号
     */
    @GET("9455/upMdDict/list")
    Flowable<ResultBean<List<BuryingPointResponse>>> buryingPointList(@Query("courseModelCode") String courseModelCode, @Query("menuType") String menuType);

    /**
     * APP启动批量埋点接口
     */
    @POST("9455/upMdUser/batchSave")
    Flowable<ResultBean<String>> batchBuryingPointSave(@Body Object body);

    /**
     * 点击量批量埋点接口
     */
    @PUT("9455/upMdCount/save/Pv")
    Flowable<ResultBean<String>> batchBuryingPointPvSave(@Body Object body);

    /**
     * 活跃度埋点
     * 启动事件
     */
    @PUT("9455/upMdCount/save/Uv")
    Flowable<ResultBean<String>> batchBuryingPointUvSave(@Body Object body);

    /**
     * 享权益埋点
     */
    @POST("9455/upMdUser/saveBatchOc")
    Flowable<ResultBean<String>> saveBatchOc(@Body Object body);

    /**
     * 提交家长能力检测答案
     *
     * @param requestParams
     * @return
     */
    @POST("9235/upExpGameTraining/saveExpAbilityGameRecord")
    Flowable<ResultBean<List<ExpBrainGameSaveResponse>>> saveExpAbilityGameRecord(@Body Object requestParams);

    /**
     * Returns a list of AbilityGameDataBean, the same element type as getFreeExpGameConfigItems
     * and getSysAbilityConfig, so code that handles one of these lists can handle the others. The
     * method name differs from the path's getGameConfigItems segment, so match it to server routes
     * by its path rather than its name.
     */
    @POST("9235/upExpGameSearch/getGameConfigItems")
    Flowable<ResultBean<List<AbilityGameDataBean>>> getExpAbilityGames(@Body Object body);


    /**
     * Sibling of getExpAbilityGames in the upExpGameSearch path family, with a path segment that
     * starts with Free. Both read data through POST with a free-form body. OkHttp's response cache
     * stores only GET responses, so these replies are never served from cache, and each
     * subscription sends a fresh request.
     */
    @POST("9235/upExpGameSearch/getFreeExpGameConfigItems")
    Flowable<ResultBean<List<AbilityGameDataBean>>> getFreeExpGameConfigItems(@Body Object body);


    /**
     * Both values go into the URL path: evaluId fills {id} and type fills {type}, each converted
     * to a string and percent-encoded. For example, evaluId 42 and type "a" give
     * 9270/evaluations/42/reports/a. A null for either throws IllegalArgumentException, because
     * Retrofit does not accept null path values, so the boxed Long cannot be used to skip the id.
     */
    @GET("9270/evaluations/{id}/reports/{type}")
    Flowable<ResultBean<EvaluationChildReportRes>> getReportsChild(@Path("id") Long evaluId, @Path("type") String type);

    /**
     * Decodes the same SaveGameDataBean type that saveTrainingRecordResult returns, so the same
     * reply handling fits both calls. The endpoints differ: this one sits in the liveRoom path
     * family rather than upTrainingLesson. The body is free-form and must be non-null.
     */
    @POST("9240/liveRoom/saveRoomGameData")
    Flowable<ResultBean<SaveGameDataBean>> saveRoomGameData(@Body Object requestParams);


    /**
     * Returns the same List of ParentEvaluationTopicResponse as getParentEvaluSubject, but it is
     * keyed by abilityCode instead of age, so one list-handling path can serve both. If
     * abilityCode is null, the query parameter is dropped and the GET is sent with no query string
     * at all.
     */
    @GET("9170/upAbiEvalu/getSpecialEvaluSubject")
    Flowable<ResultBean<List<ParentEvaluationTopicResponse>>> getSpecialEvaluSubject(@Query("abilityCode") String abilityCode);

    /**
     * Single GET keyed by parentId that decodes IMTeacherBean. A null parentId omits the parameter
     * and sends the bare path, and the declared reply type stays the same in that case.
     */
    @GET("9240/liveRoom/getIMInfoWithTeacher")
    Flowable<ResultBean<IMTeacherBean>> getIMInfoWithTeacher(@Query("parentId") String parentId);

    /**
     * 按日期获取孩子的直播课列表
     */
    @GET("9240/liveRoom/getChildLiveList")
    Flowable<ResultBean<LiveRoomListResponse>> getChildLiveList(@Query("liveDate") String liveDate, @Query("parentId") String parentId);

    /**
     * 获取课程资料地址
     */
    @GET("9170/abilityEvaluation/getClassResources")
    Flowable<ResultBean<Object>> getClassResources(@Query("classId") String classId);
    //查询知识分类


    @GET("9300/informationTypes/top/{key}")
    Flowable<ResultBean<List<FindTabResponse>>> getFindTabType(@Path("key") String key);

    //获取知识分类
    @GET("9300/information/type/{typeKey}")
    Flowable<ResultBean<FindResponse>> getFindInfo(@Path("typeKey") String key, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    //查询名师讲堂
    @POST("9300/getFamousTeacherList")
    Flowable<ResultBean<FindLectureResponse>> getFamousTeacherList(@Body Object buildParameter);

    //获取名师详情
    @POST("9300/getFamousTeacherDetail")
    Flowable<ResultBean<FindLectureVideoResponse>> getFamousTeacherDetail(@Body Object buildParameter);

    //单个更新课程阅读状态
    @GET("9300/readFamousTeacher/{id}")
    Flowable<ResultBean<Object>> readFamousTeacher(@Path("id") String id);

    /**
     * 七牛文件上传
     *
     * @param fileInfo
     * @return
     */
    @Multipart
    @POST("9030/file/qiNiuFileUpload")
    Flowable<ResultBean<FileUploadResult>> qiNiuFileUpload(@Part MultipartBody.Part fileInfo);

    /**
     * Sits in the same trtc path family as getTrtcParam, but it is a POST with a free-form body
     * and decodes ChatUserInfoResponse. Nothing in this interface ties it to getIMInfoWithTeacher
     * or getTrtcParam, so any order among these calls is up to the code that subscribes to them.
     */
    @POST("9240/trtc/createUserImAccount")
    Flowable<ResultBean<ChatUserInfoResponse>> createUserImAccount(@Body Object buildParameter);

    /**
     * 游戏化训练
     *
     * @param body
     * @return
     */
    @POST("9235/upTrainingLesson/getTrainingTab")
    Flowable<ResultBean<TrainTabBean>> getTrainingTab(@Body Object body);

    @GET("9235/app/sense/train/{trainPlanId}")
    Flowable<ResultBean<SensorySysBean>> getSenseTrain(@Path("trainPlanId") Integer trainPlannId);

    /**
     * 感觉统合训练 old
     *
     * @param videoId 视频排列顺序
     * @return
     */
    @GET("9235/upTrainingLesson/getSenseConfig")
    Flowable<ResultBean<SensorySysBean>> getSenseTrainFreeOld(@Query("videoId") String videoId);

    /**
     * 感觉统合训练
     *
     * @param id 视频排列顺序
     * @return
     */
    @GET("9235/upTrainingLesson/getKeepSenseConfigById/{id}")
    Flowable<ResultBean<List<SensoryTrainBean>>> getSenseTrainFree(@Path("id") String id);

    /**
     * （第一阶段）游戏化训练
     *
     * @param body
     * @return
     */
    @POST("9235/upTrainingLesson/getInitLibItem")
    Flowable<ResultBean<List<SysTrainFreeDetailBean>>> getTrainFreeItem(@Query("ablility") String body);

    /**
     * 训练图报告
     *
     * @return
     */
    @GET("9235/UpTrainDailyReport/page")
    Flowable<ResultBean<TrainReportRecordBean>> getTrainDailyReport(@Query("parentId") Integer parentId, @Query("childId") Integer childId, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * POSTs a free-form body and decodes TrainDateBean. It sits in the same upTrainingLesson
     * family as getTrainingTab, which decodes TrainTabBean. Nothing goes into the URL, so the
     * caller's object alone decides what the server receives.
     */
    @POST("9235/upTrainingLesson/getTrainingDate")
    Flowable<ResultBean<TrainDateBean>> getTrainingDate(@Body Object body);

    /**
     * Third endpoint returning a list of AbilityGameDataBean, after getExpAbilityGames and
     * getFreeExpGameConfigItems. It sits under the abiAbilityGameManage path rather than
     * upExpGameSearch, but the shared element type means the same parsing and display code applies
     * to all three.
     */
    @POST("9235/abiAbilityGameManage/getAbilityGameConfigItems")
    Flowable<ResultBean<List<AbilityGameDataBean>>> getSysAbilityConfig(@Body Object buildParameter);

    //直播回放
    @GET("9240/liveRoom/live-record/{parentId}")
    Flowable<ResultBean<List<LiveRecordBean>>> getLiveRecord(@Path("parentId") Integer parentId);

    //直播回放
    @GET("9240/liveRoom/getLiveRecordUrl")
    Flowable<ResultBean<Object>> getLiveRecordUrl(@Query("courseRoomId") String courseRoomId);

    //按类型获取资讯（轮播图）
    @GET("9300/information/type/{typeKey}")
    Flowable<ResultBean<List<BannerResponse>>> getInformation(@Path("typeKey") String typeKey);

    //校验直播实物券是否能领取
    @GET("9240/liveRoom/{parentId}")
    Flowable<ResultBean<Object>> getReportGuideShow(@Path("parentId") Integer parentId, @Query("childId") Integer childId);

    /**
     * POSTs to distributorProComm/records and decodes CreditedResponse. accountRecords posts to
     * the disCommWithdraw records path and decodes BalanceResponse, so these two record endpoints
     * are different resources with different result types. The bare name records does not say
     * which family it belongs to, so identify it by path.
     */
    @POST("9375/distributorProComm/records")
    Flowable<ResultBean<CreditedResponse>> records(@Body Object buildParameter);

    /**
     * The path names both adding and updating, but this declaration sends only the serialized
     * body, so anything that chooses between the two must be carried in that body. The reply
     * decodes into AddOrEditAddressResponse. Listing goes through upParentExpreAddressList, and
     * removal goes through upParentExpreAddressDelete, which uses GET with the address id as a
     * query value.
     */
    @POST("9240/upParentExpreAddress/upParentExpreAddressAddOrUpdate")
    Flowable<ResultBean<AddOrEditAddressResponse>> upParentExpreAddressAddOrUpdate(@Body Object body);

    /**
     * Lists addresses for parentId; a null parentId omits the query parameter. Each element is an
     * AddressListResponse, a different type from the AddOrEditAddressResponse returned by a save.
     * Reading a saved address back in the same form as the others therefore means calling this
     * method again.
     */
    @GET("9240/upParentExpreAddress/upParentExpreAddressList")
    Flowable<ResultBean<List<AddressListResponse>>> upParentExpreAddressList(@Query("parentId") String parentId);

    //删除
    @GET("9240/upParentExpreAddress/upParentExpreAddressDelete")
    Flowable<ResultBean<Object>> upParentExpreAddressDelete(@Query("parentExpreAddressId") String parentExpreAddressId);


    /**
     * Puts gameId into the path segment and decodes GameOfflineBean, which is imported from the
     * baselibrary bean package rather than the study bean packages that most other results here
     * use. A null gameId throws IllegalArgumentException before anything is sent.
     */
    @GET("9270/offline/game/{gameId}")
    Flowable<ResultBean<GameOfflineBean>> getOfflineGame(@Path("gameId") String gameId);


    //配置gameCode
    @GET("9290/upGamePkTraining/getGamePkTrainingConfigList")
    Flowable<ResultBean<List<ShulteLevelConfigResponse>>> getGamePkTrainingConfigList(@Query("pkItemId") String pkItemId);

    //保存游戏数据的地方
    @POST("9290/upGamePkTraining/saveGamePkTrainingRecord")
    Flowable<ResultBean<ShulteSaveRecordResponse>> saveGamePkTrainingRecord(@Body Object body);

    /**
     * 被邀请测评/推广分享测评，子用户获取：购买课程列表信息、赠送的直播课程、字段值列表 show 展示
     */
    @POST("9275/upAbiUserDiscount/shareAndGetEvaluationCoupons")
    Flowable<ResultBean<EvaluationServiceShareResponse>> shareAndGetEvaluationCoupons(@Body Object parms);

    /**
     * 302训练获取sense练习接口
     * @return
     */
    @POST("9235/upTrainingLesson/getKeepSenseConfig")
    Flowable<ResultBean<List<SensoryTrainBean>>> sensoryTrain(@Body Object parms);

    /**
     * 302
     * @return
     */

    @POST("9290/upGamePkTraining/getTrainingSchulteConfigList")
    Flowable<ResultBean<ShulteTsConfigResponse>> getTrainingSchulteConfigList(@Body Object parms);

    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String params);

    /**
     * Posts a free-form body and decodes a list of CouponResponse. It belongs to the
     * upAbiUserDiscount path family together with createComplimentaryCoupons and the two JD calls
     * below, and it is the only one of these that returns a list.
     */
    @POST("9275/upAbiUserDiscount/calculationPreferentialList")
    Flowable<ResultBean<List<CouponResponse>>> calculationPreferentialList(@Body Object parma);

    /**
     * Typed counterpart of createComplimentaryCoupons: it uses the same path family with a
     * distinct path that ends in JD. Its data decodes into CouponsJDResponse instead of Object, so
     * the caller can read fields back from the reply.
     */
    @POST("9275/upAbiUserDiscount/createComplimentaryCouponsJD")
    Flowable<ResultBean<CouponsJDResponse>> createComplimentaryCouponsJD(@Body Object parma);

    /**
     * Reads through a POST with a free-form body and decodes SelectJDDiscountResponse. Its name
     * pairs it with createComplimentaryCouponsJD, but nothing in these declarations links their
     * bodies or their results.
     */
    @POST("9275/upAbiUserDiscount/selectJDDiscount")
    Flowable<ResultBean<SelectJDDiscountResponse>> selectJDDiscount(@Body Object parma);

    //机器人咨询问答列表
    @GET("9275/robotAdvisory/list")
    Flowable<ResultBean<List<RobotAdvisoryBean>>> getRobotQA();

}
