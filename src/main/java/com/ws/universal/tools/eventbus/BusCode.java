/*
 * Holds int event codes as interface constants, which are implicitly public static final. All
 * values differ, with Update_App at 303 outside the 10000 range of the rest.
 */
package com.ws.universal.tools.eventbus;

public interface BusCode {

    int showMainTip = 10000;    //展示mainactiity 提示
    int updateUserInfo = 10013;
    int LogIn = 10014;
    int LogOut = 10015;
    int inputDeviceNum = 10016;
    int finishOrder = 10017;
    int updateLang = 10018;
    int find_me = 10050;
    int payWx_Fail = 10116;
    int payWx_Success = 10117;
    int Update_App = 303;
    int addCardBuLease = 10300;
}
