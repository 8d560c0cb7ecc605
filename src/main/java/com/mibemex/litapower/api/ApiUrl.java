/*
 * Pairs each server endpoint with a numeric request ID and a full URL, built by combining the base
 * from AppUrlConfig.getOpenNewApi() with a path. Callers pass both to okHttpModel.post, as the
 * crash upload in ClbAppLication does with authLog_Api and authLog_Api_ID. NetWorkListener
 * callbacks then receive the ID as postId, so one listener can tell requests apart. Interface
 * fields are implicitly public static final, so every URL is computed once, when ApiUrl is first
 * used, and setting the litapower.server property after that changes nothing.
 */
package com.mibemex.litapower.api;

import com.ws.universal.tools.utils.StringUtils;

public interface ApiUrl {
    /**
     * Every ID value in this interface is distinct; IDs roughly group by area, with 10000s for
     * auth, 10100s for the user profile, 10150s for help and payment setup, and 10400s for
     * leasing.
     */
    int regist_Api_ID = 10000;

    /**
     * regist_Api and register_Api resolve to the same path; their two IDs let a listener tell
     * which of the two requests answered.
     */
    String regist_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/auth/register");

    int smsCode_Api_ID = 10001;

    /**
     * Each field calls getOpenNewApi again, which reads the property anew, so all URLs share one
     * base only while the property stays unchanged during class initialisation.
     */
    String smsCode_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/auth/sms");

    int emailCode_Api_ID = 10002;

    String emailCode_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/auth/emailCode");

    int register_Api_ID = 10003;

    String register_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/auth/register");

    int forgetPassword_Api_ID = 10004;

    String forgetPassword_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/auth/forgetPassword");

    int getCountryCode_Api_ID = 10005;

    String getCountryCode_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/auth/getCountryCode");

    int version_Api_ID = 10006;

    String version_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/auth/version");

    int agreement_Api_ID = 10007;

    /**
     * Paths mix prefixes, including capitalised /Order, /Seller and /Lease beside lowercase /order
     * and /lease; a server that matches paths case-sensitively treats these as different, so copy
     * each path exactly.
     */
    String agreement_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/index/agreement");


    int initServer_Api_ID = 10008;

    String initServer_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/auth/initServer");

    int invitation_Api_ID = 10030;

    String invitation_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/user/invitation");


    int login_Api_ID = 10050;

    String login_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/auth/login");


    int getArea_Api_ID = 10051;

    String getArea_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/auth/getArea");

    int fileUpload_Api_ID = 10100;

    String fileUpload_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/user/fileUpload");

    int getUserInfo_Api_ID = 10101;

    String getUserInfo_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/user/getInfo");

    int updateInfo_Api_ID = 10102;

    String updateInfo_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/user/updateInfo");

    /**
     * Only an ID is declared here, so a request tagged with it has to take its URL from another
     * field.
     */
    int updateInfo_Api_ID2 = 10103;

    int setPassword_Api_ID = 10104;

    String setPassword_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/user/setPassword");


    int serverInfo_Api_ID = 10150;

    String serverInfo_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/auth/serverInfo");

    int invitationDetail_Api_ID = 10151;

    String invitationDetail_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/user/invitationDetail");

    int userAppeal_Api_ID = 10152;

    String userAppeal_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/user/userAppeal");

    int faqList_Api_ID = 10153;

    String faqList_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/index/faqList");

    int paymentType_Api_ID = 10154;

    String paymentType_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/payment/getPayment");


    int addCard_Api_ID = 10155;

    String addCard_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/payment/addCard");

    int lianlianBankList_Api_ID = 10156;

    String lianlianBankList_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/payment/lianlianBankList");

    int unBindCard_Api_ID = 10157;

    String unBindCard_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/payment/deleteCard");

    int recharge_Api_ID = 10158;

    String recharge_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/payment/recharge");

    int stripeConfig_Api_ID = 10160;
    String stripeConfig_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/payment/stripeConfig");

    int paymentLog_Api_ID = 10170;
    String paymentLog_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/payment/log");

    int orderList_Api_ID = 10200;
    String orderList_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/Order/orderList");



    int sellerList_Api_ID = 10300;
    String sellerList_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/Seller/sellerList");

    /**
     * Like updateInfo_Api_ID2, sellerList_Api_ID2 has no URL field of its own; sellerInfo_Api_ID
     * is paired with sellerInfo_Api below.
     */
    int sellerList_Api_ID2 = 10301;
    int sellerInfo_Api_ID = 10302;
    String sellerInfo_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/Seller/info");





    int deviceScan_Api_ID = 10400;
    String deviceScan_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/Lease/deviceScan");

    int stripeFreeze_Api_ID = 10401;
    String stripeFreeze_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/payment/stripeFreeze");

    /**
     * The declaration order does not follow the values: 10404 comes before 10402 and 10403, and
     * only the uniqueness of the values matters.
     */
    int validationFreeze_Api_ID = 10404;
    String validationFreeze_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/payment/verifyPayment");

    int deviceLease_Api_ID = 10402;
    String deviceLease_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/lease/deviceLease");


    int buyBattery_Api_ID = 10403;
    String buyBattery_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/payment/buyBattery");

    int orderDetail_Api_ID = 10501;
    String orderDetail_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/order/orderDetail");


    int orderInfo_Api_ID = 10502;
    String orderInfo_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/Order/orderInfo");
    int orderBuy_Api_ID = 10503;
    String orderBuy_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/Order/buy");
    int getStatus_Api_ID = 10504;
    String getStatus_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/order/getStatus");

    int refund_Api_ID = 10608;
    String refund_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/payment/refund");

    int cancelRefund_Api_ID = 10609;
    String cancelRefund_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/payment/cancelRefund");

    /**
     * The crash handler in ClbAppLication posts here; if ApiUrl has not been loaded yet, that
     * access builds every URL in the interface first.
     */
    int authLog_Api_ID = 10800;
    String authLog_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/auth/log");

    int unsubscribe_Api_ID = 10801;
    String unsubscribe_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/user/unsubscribe");

    int businessCooperation_Api_ID = 10802;
    String businessCooperation_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/auth/businessCooperation");

    int paymentList_Api_ID = 10803;
    String paymentList_Api =  StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/payment/paymentList");

    int delPayment_Api_ID = 10804;
    String delPayment_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/payment/delPayment");

    int airwallexBindCard_Api_ID = 10805;
    /**
     * New endpoints follow the same pattern: an unused ID and a path combined with the base
     * through StringUtils.getString.
     */
    String airwallexBindCard_Api = StringUtils.getString(AppUrlConfig.getOpenNewApi(),"/payment/airwallexBindCard");



}
