package com.business.sjds.uitl.event;

public enum Event {

    //微信登录取消
    wxLoginCancel,

    //微信登录成功
    wxLoginSuccess,

    //登录成功
    loginSuccess,

    //登录
    login,

    cart,//购物车

    my,//我的

    calssify,//分类

    NickName,//更新昵称

    Bank,

    orderRefresh,
    orderCancel, //取消订单
    orderConfirm,//确认收货
    appraiseRefresh,//评价刷新

    OrderCancelRefund,//取消申请退款
    scanCode,//扫码
    OrderEx,

    //主页
    Home,
    Home_Login,
    Home_Page,
    HomeNavigationCarousel,// 切换主页导航栏轮播

    cartAdd,//购物车

    updateGrade,//更新会员等级

    //评论成功
    commentSuccess,


    giveLoveSuccess,//点赞
    cancelLoveSuccess,//取消点赞

    city,//城市切换


    maintain,//刷新是否可维修


    winner,
    product,
    myShow,

    pay_complete_close,//支付完成 关闭页面

    WX_CANCEL,
    WX_DENIED,
    WX_ERR_OK,
    contentSearch_gv,//搜索关键字
    topicEstablish,//图文视频 话题
    GVEditRelease,//发布
    VideoStateChanged,
    VideoCurrentPosition,
    VideoDuration,
    GraphicVideoSearchHistoryDel,//清空搜索内容
    GraphicVideoSearchHistoryName,//点击搜索


    MainCategory, //刷新首页分类

    StoreSkuName, //店铺商品名字
    storeCart,//店铺购物车

}
