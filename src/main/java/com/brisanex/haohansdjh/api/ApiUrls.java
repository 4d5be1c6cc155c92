/*
 * Holds the HTTP endpoint addresses of the shop backend as string constants, so callers pass a
 * named constant to their request code instead of writing addresses by hand. Two hosts are used.
 * Addresses on baseUrl route through "index.php?s=/" followed by a controller/action path.
 * Addresses on baseUrlCn append a plain "api/..." path. The interface holds only constants and no
 * logic, so there is no shared mutable state and no call order to respect.
 */
package com.brisanex.haohansdjh.api;

/**
 * Every field in an interface is implicitly public, static and final. Each value here is a
 * concatenation of literals and other constants, so it is a compile-time constant that Java
 * inlines into the classes that read it. After changing a host or path, those classes must be
 * recompiled, or they keep the old string.
 */
public interface ApiUrls {
    String baseUrlCn = "https://shop-assets.example/";

    //后台接口地址
    String baseUrl = "https://shop-main.example/";
    /**
     * This prefix equals baseUrl plus "index.php?s=/". The endpoint constants below repeat that
     * literal after baseUrl instead of building on indexUrl, so editing indexUrl alone does not
     * change any of them.
     */
    String indexUrl = baseUrl + "index.php?s=/";

    //首页
    String promotionTopic = baseUrl + "index.php?s=/api/Goods/promotionTopic";
    String promotionTopicDetail = baseUrl + "index.php?s=/api/Goods/promotionTopicDetail";
    String hotGoodsList = baseUrl + "index.php?s=/api/Goods/hotGoodsList";//热销商品
    String recommendGoodsList = baseUrl + "index.php?s=/api/Goods/recommendGoodsList";//推荐商品
    String newGoodsList = baseUrl + "index.php?s=/api/Goods/newGoodsList";//好货快抢 和 新品商品
    String goodsBrandList = baseUrl + "index.php?s=/api/Goods/goodsBrandList";//品牌
    String articleList = baseUrl + "index.php?s=/api/Article/articleList";//资讯
    String articleClassList = baseUrl + "index.php?s=/api/Article/articleClassList";//资讯分类
    String articleInfo = baseUrl + "index.php?s=/api/Article/articleInfo";//资讯详情

    String guessMemberLikes = baseUrl + "index.php?s=/api/Goods/guessMemberLikes";//猜你喜欢

    //分类商品
    String goodsCategoryList = baseUrl + "index.php?s=/api/Goods/goodsCategoryList";
    String goodsList = baseUrl + "index.php?s=/api/Goods/goodsList";

    //会员登陆注册
    String login = baseUrl + "index.php?s=/api/Login/login";
    String usernameRegister = baseUrl + "index.php?s=/api/Login/usernameRegister";
    /**
     * The controller segment here is lowercase "member", while most other member routes use
     * "Member". Strings are sent exactly as written, with no case normalisation.
     */
    String modifyRegistration = baseUrl + "index.php?s=/api/member/modifyregistration";

    String mobileRegister = baseUrl + "index.php?s=/api/Login/mobileRegister";
    String mobileLogin = baseUrl + "index.php?s=/api/Login/mobileLogin";
    String wechatLogin = baseUrl + "index.php?s=/api/Login/wechatLogin";
    String memberInfo = baseUrl + "index.php?s=/api/Member/memberInfo";//会员信息
    String memberAccount = baseUrl + "index.php?s=/api/Member/memberAccount";//账户
    String addPayPassword = baseUrl + "index.php?s=/api/Member/addPayPassword";//会员添加支付密码
    String checkPayPassword = baseUrl + "index.php?s=/api/Member/checkPayPassword";//检验会员支付密码是否正确
    String applyOrderRefund = baseUrl + "index.php?s=/api/Order/applyOrderRefund";//申请退货
    String refundDetail = baseUrl + "index.php?s=/api/Order/refundDetail";//退货详情
    String sendRegisterMobileCode = baseUrl + "index.php?s=/api/Login/sendRegisterMobileCode";//注册发送手机验证码
    String sendDynamicCode = baseUrl + "index.php?s=/api/send/sendDynamicCode";//动态码
    String orderUploadImage = baseUrl + "index.php?s=/api/order/uploadImage";//上传照片
    String modifyPayPasswordMobile = baseUrl + "index.php?s=/api/Member/modifyPayPasswordMobile";//修改支付密码
    String modifyPayPassword = baseUrl + "index.php?s=/api/Member/modifyPayPassword";//修改支付密码
    String passwordReset = baseUrl + "index.php?s=/api/Login/passwordReset";//重置
    String modifyFace = baseUrl + "index.php?s=/api/Member/modifyFace";//修改头像
    String sendFindPasswordCode = baseUrl + "index.php?s=/api/login/sendFindPasswordCode";//忘记密码验证码

    //积分
    String exchangeIndex = baseUrl + "index.php?s=/api/duihuan/index";
    /**
     * The points-exchange actions share the "duihuan" controller. memberExchange below reaches a
     * different controller (Member) through an action with the same name.
     */
    String exchangeRecharge = baseUrl + "index.php?s=/api/duihuan/chongzhi";
    String exchangeCount = baseUrl + "index.php?s=/api/duihuan/getCount";
    String memberExchange = baseUrl + "index.php?s=/api/Member/duihuan";//会员兑换

    //合作专区
    String appWelcomePageConfig = baseUrl + "index.php?s=/api/Config/getAppWelcomePageConfig";
    /**
     * These agent-area routes differ from the general goods routes only by the "daili" prefix on
     * the action name. For example, dailinewGoodsList pairs with newGoodsList, so each pair is two
     * separate server actions.
     */
    String agentNewGoodsList = baseUrl + "index.php?s=/api/Goods/dailinewGoodsList";
    String agentGoodsCategoryList = baseUrl + "index.php?s=/api/Goods/dailigoodsCategoryList";
    String agentRecommendGoodsList = baseUrl + "index.php?s=/api/Goods/dailirecommendGoodsList";
    String hotGoodsListAgent = baseUrl + "index.php?s=/api/Goods/dailihotGoodsList";
    String getSignInConfig = baseUrl + "index.php?s=/api/Member/getSignInConfig";
    String webSite = baseUrl + "index.php?s=/api/Config/webSite";
    String getWebSiteInfo = baseUrl + "index.php?s=/api/Address/getWebSiteInfo";

    //会员
    String signInIndex = baseUrl + "index.php?s=/api/qiandao/index";//荣耀会员介绍
    String isSignIn = baseUrl + "index.php?s=/api/Member/isSignIn";//是否签到
    String memberSignIn = baseUrl + "index.php?s=/api/Member/signIn";//签到
    String signInRecords = baseUrl + "index.php?s=/api/Member/signInRecords";//签到记录-会员中心
    String cartList = baseUrl + "index.php?s=/api/Goods/cartList";//购物车页面
    String cartCount = baseUrl + "index.php?s=/api/Goods/cartCount";//购物车个数
    String deleteCart = baseUrl + "index.php?s=/api/Goods/deleteCart";//删除购物车
    String modifyCartNum = baseUrl + "index.php?s=/api/Goods/modifyCartNum";//修改购物车数量
    String addCart = baseUrl + "index.php?s=/api/Goods/addCart";//添加购物车
    String goodsBrandInfo = baseUrl + "index.php?s=/api/Goods/goodsBrandInfo";//品牌信息


    String qiandaoPrize = baseUrl + "index.php?s=/api/qiandao/qiandaoPrize";//领取奖品
    String getSignRewardList = baseUrl + "index.php?s=/api/qiandao/getSignRewardList";//领取列表
    String deliveryTime = baseUrl + "index.php?s=/api/Order/peisongshijian";//送达时间

    String goodsWhetherCollection = baseUrl + "index.php?s=/api/Goods/whetherCollection";//判断商品是否收藏
    String presellList = baseUrl + "index.php?s=/api/Goods/yushou";//预售商品列表
    String goodsPresellList = baseUrl + "index.php?s=/api/Goods/sdjhyushou";//预售商品详情

    //地址
    String province = baseUrl + "index.php?s=/api/Address/province";
    String city = baseUrl + "index.php?s=/api/Address/city";
    String district = baseUrl + "index.php?s=/api/Address/district";
    String orderCloseTime = baseUrl + "index.php?s=/api/order/OrderCloseTime";
    /**
     * This constant sits among the baseUrl address routes, but it is built on baseUrlCn, so its
     * requests go to the other host with the path-style form.
     */
    String userAgentList = baseUrlCn + "api/user/getDaiList";

    //收货地址
    String memberAddressList = baseUrl + "index.php?s=/api/Member/memberAddressList";//收货地址
    String addAddress = baseUrl + "index.php?s=/api/Member/addAddress";
    String updateAddress = baseUrl + "index.php?s=/api/Member/updateAddress";
    String addressDetail = baseUrl + "index.php?s=/api/Member/addressDetail";//地址详情
    String addressDelete = baseUrl + "index.php?s=/api/Member/addressDelete";//删除地址
    String modifyAddressDefault = baseUrl + "index.php?s=/api/Member/modifyAddressDefault";//设置默认地址

    //文章
    String articleComment = baseUrl + "index.php?s=/api/Article/comment";//评论
    String articleUnzan = baseUrl + "index.php?s=/api/Article/unzan";//取消点赞
    /**
     * This route uses the "wap" segment instead of "api", unlike the other entries on baseUrl.
     */
    String registerAgreement = baseUrl + "index.php?s=/wap/login/registerAgreement";//协议页面
    String memberBalance = baseUrl + "index.php?s=/api/member/memberBalance";//余额页面
    String collectionNum = baseUrl + "index.php?s=/api/member/collectionNum";//收藏数量
    String accountRecordsList = baseUrl + "index.php?s=/api/member/accountRecordsList";//资金流水
    String addCollection = baseUrl + "index.php?s=/api/member/addCollection";//添加商品收藏
    String cancelCollection = baseUrl + "index.php?s=/api/member/cancelCollection";//取消商品收藏
    String collection = baseUrl + "index.php?s=/api/member/collection";//商品收藏列表
    /**
     * The three recharge constants that share one trailing comment point at three different
     * actions. Two are on the member controller and the third is on the pay controller, so they
     * are not interchangeable.
     */
    String memberRecharge= baseUrl + "index.php?s=/api/member/recharge";//充值接口
    String createRechargeOrder = baseUrl + "index.php?s=/api/member/createRechargeOrder";//充值接口
    String aliPayRechargeApplet = baseUrl + "index.php?s=/api/pay/appletAliPayPayRechange";//充值接口

    //文章评论
    String articleCommentList = baseUrl + "index.php?s=/api/Article/pinglist";//评论列表
    String articleLike = baseUrl + "index.php?s=/api/Article/zan";//点赞

    //商品信息
    String goodsDetail = baseUrl + "index.php?s=/api/Goods/goodsDetail";
    String goodsComments = baseUrl + "index.php?s=/api/Goods/goodsComments";
    String goodsEvaluateCount = baseUrl + "index.php?s=/api/Goods/goodsEvaluateCount";
    String goodsListByConditions = baseUrl + "index.php?s=/api/Goods/goodsListByConditions";

    //订单
    String order = baseUrl + "index.php?s=/api/Order/order";//从商品详情直接购买
    /**
     * This constant differs from order only by the trailing "1" in the action name. It is a
     * separate server action, so callers must choose the one that matches their purchase flow.
     */
    String order1 = baseUrl + "index.php?s=/api/Order/order1";//购物车购买

    String orderCalculate = baseUrl + "index.php?s=/api/Order/orderCalculate";//计算订单金额
    String orderCreate = baseUrl + "index.php?s=/api/order/orderCreate";//订单创建 订单提交
    /**
     * This differs from orderCreate only by the "Auto" suffix. The two constants are distinct
     * addresses on the same "order" controller.
     */
    String orderCreateAuto = baseUrl + "index.php?s=/api/order/orderCreateAuto";//订单创建-带订单编号 订单确认

    String orderDetail = baseUrl + "index.php?s=/api/Order/orderDetail";//订单详情
    String appWechatPay = baseUrl + "index.php?s=/api/pay/appWechatPay";//微信支付
    String appletAliPayPay = baseUrl + "index.php?s=/api/pay/appletAliPayPay";//支付宝支付
    String orderBindBalance = baseUrl + "index.php?s=/api/Pay/orderBindBalance";//余额支付
    String orderDataCollation = baseUrl + "index.php?s=/api/Order/orderDataCollation";//订单数据整理
    String orderTakeDelivery = baseUrl + "index.php?s=/api/Order/orderTakeDelivery";//确认收货
    String orderClose = baseUrl + "index.php?s=/api/Order/orderClose";//订单关闭

    //评论
    String addGoodsEvaluate = baseUrl + "index.php?s=/api/order/addGoodsEvaluate";//评论商品
    String evaluationDetail = baseUrl + "index.php?s=/api/order/evaluationDetail";//评价详情


    //订单相关
    String orderArea = ApiUrls.baseUrlCn + "api/order/getArea";//订单区域
    String orderAddCn = ApiUrls.baseUrlCn + "api/order/add";//提交订单
    String orderListCn = ApiUrls.baseUrlCn + "api/order/getorderlist";//订单列表cn
    String orderInfoCn = ApiUrls.baseUrlCn + "api/order/getinfo";//订单详情cn
    String orderPay = ApiUrls.baseUrlCn + "api/order/payorder";//订单支付cn

    /**
     * This shares its trailing comment with orderArea, but it is built on baseUrl with the
     * query-route form, while orderArea uses baseUrlCn. Both order-area routes end up on different
     * hosts.
     */
    String orderCityList = baseUrl + "index.php?s=/api/order/getCityList";//订单区域
    String pickList = baseUrl + "index.php?s=/api/order/getPickList";//自提列表

    String orderReceive = ApiUrls.baseUrlCn + "api/order/receive";//订单收货cn
    String userInfoCn = ApiUrls.baseUrlCn + "api/user/info";//用户信息cn
    /**
     * Like webSite and appWelcomePageConfig, this resolves to an action on the Config controller.
     */
    String tradeConfig = baseUrl + "index.php?s=/api/Config/trade";//交易配置


    //登陆
    String userLoginCn = baseUrlCn + "api/user/login";//登陆cn
    /**
     * Login and logout here go to baseUrlCn. The login routes in the member section go to baseUrl
     * instead.
     */
    String userLogout = baseUrlCn + "api/user/logout";

    //库存
    String inventoryListFromGod = baseUrlCn + "api/inventory/getlistfromgod";
    String userScore = baseUrlCn + "api/user/getScore";//用户积分
    /**
     * This route sits under the baseUrlCn section but is built on baseUrl. Group headings do not
     * decide the host; the base constant on each line does.
     */
    String groupBuyList = baseUrl + "index.php?s=/api/goods/getpintuanlist";//拼团列表

    //限制器和推广产品
    String smsSend = baseUrlCn + "api/Sms/send";
    String smsCheck = baseUrlCn + "api/Sms/check";
    String inventoryCount = baseUrlCn + "api/inventory/getcount";
    /**
     * The controller segment here is capitalised "Inventory", while its neighbours use lowercase
     * "inventory". The path is sent exactly as written.
     */
    String inventoryAgentCount = baseUrlCn + "api/Inventory/getDailiNums";
    String inventoryCode = baseUrlCn + "api/inventory/getcode";
    String inventoryAdd = baseUrlCn + "api/inventory/add";
    String inventoryList = baseUrlCn + "api/inventory/getlist";
    String shopCartNum = baseUrlCn + "api/shopgoods/getCarNum";
    String shopCartAdd = baseUrlCn + "api/shopgoods/addcar";
    String shopCartList = baseUrlCn + "api/shopgoods/getcar";
    String shopCartEdit = baseUrlCn + "api/shopgoods/editcar";
    String shopCartDelete = baseUrlCn + "api/shopgoods/delcar";
    String shopCartClear = baseUrlCn + "api/shopgoods/clearcar";
    String userMoneyLog = baseUrlCn + "api/user/moneyLog";//余额日志
    String userWithdrawLog = baseUrlCn + "api/user/withdrawLog";//提现日志
    String userWithdraw = baseUrlCn + "api/user/withdraw";//提现申请

    String inventoryUnsell = baseUrlCn + "api/inventory/unsell";//下架等
    String inventorySell = baseUrlCn + "api/inventory/sell";//上架
    String inventoryPayFromApp = baseUrlCn + "api/inventory/payfromapp";//支付-开启块
    String inventoryCountFromGod = baseUrlCn + "api/inventory/getcountfromgod";


    String userAddressEdit = baseUrlCn + "api/user/editAddress";
    String userAddressDelete = baseUrlCn + "api/user/delAddress";
    String userAddressGet = baseUrlCn + "api/user/getAddress";

    //商品
    String shopGoodsList = baseUrlCn + "api/shopgoods/getList";
    /**
     * This produces exactly the same string as shopGoodsList, so either constant reaches the same
     * address. Each one is declared separately, though, so editing one leaves the other unchanged.
     */
    String shopGoodsListCn = baseUrlCn + "api/shopgoods/getList";
    String shopGoodsStatusUpdate = baseUrlCn + "api/shopgoods/updateStatus";
    String shopGoodsInfo = baseUrlCn + "api/shopgoods/info";
    /**
     * Category data comes from a separate action on the same shopgoods controller as the list and
     * info routes above.
     */
    String shopGoodsCategory = baseUrlCn + "api/shopgoods/category";

    //安装列表
    String installList = baseUrlCn + "api/anzhuang/getList";




}
