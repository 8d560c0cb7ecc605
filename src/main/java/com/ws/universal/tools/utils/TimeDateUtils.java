/*
 * Static helpers that turn epoch-millisecond timestamps into display strings, each through
 * SimpleDateFormat or Calendar in the JVM's default time zone. The two chat-time methods compare a
 * timestamp with the current clock and then pick a format. getNewChatTime builds the string from
 * getHourAndMin, getTime and getYearTime. getNewChatTime2 instead returns a relative phrase such
 * as minutes, hours or days ago. Most methods build a local formatter, but both getCurrentDate
 * overloads overwrite the one static formatter field on every call.
 */
package com.ws.universal.tools.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * 时间和日期工具类
 *
 * @ClassName: TimeDateUtils
 */
public final class TimeDateUtils {

    /**
     * 系统时间格式化对象
     */
    private static SimpleDateFormat formatter;

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to index 0 and Saturday (7) to
     * index 6.
     */
    public static String[] dayNames = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * 获取当前时间戳(毫秒级别)
     */
    public static long getTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * 获取当前时间戳(秒级别)
     */
    public static long getSecondTimestamp() {
        // Integer division truncates, so 1999 ms gives 1 second.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * @param timestamp
     * @return String
     * @Title: getHourAndMin
     * @Description: 吧毫秒转化成时和分
     */
    public static String getHourAndMin(long timestamp) {
        // HH is the 24-hour clock, so a local time of 2:05 PM gives "14:05".
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        Date date = new Date(timestamp);
        return format.format(date);
    }


    /**
     * 获得fomat格式的日期
     *
     * @param timestamp
     * @param format
     * @return String
     */
    public static String getTime(long timestamp, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        Date date = new Date(timestamp);
        return dateFormat.format(date);
    }

    /**
     * Does exactly what getTime does; getNewChatTime calls it only when the timestamp falls in
     * another year.
     */
    public static String getYearTime(long timestamp, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        Date date = new Date(timestamp);
        return dateFormat.format(date);
    }

    /**
     * 获取聊天显示时间
     *
     * @param inputDateTime
     */
    public static String getNewChatTime(long inputDateTime) {

        Calendar nowTime = Calendar.getInstance();// 现在时间

        Calendar historyTime = Calendar.getInstance();// 历史时间
        historyTime.setTimeInMillis(inputDateTime);

        int hour = historyTime.get(Calendar.HOUR_OF_DAY);

        String rangTime = "";

        // The buckets cover every HOUR_OF_DAY value: 0–5 凌晨, 6–11 早上, 12 中午, 13–17 下午, 18–23 晚上.
        if (hour >= 0 && hour < 6) {
            rangTime = "凌晨";
        } else if (hour >= 6 && hour < 12) {
            rangTime = "早上";
        } else if (hour == 12) {
            rangTime = "中午";
        } else if (hour > 12 && hour < 18) {
            rangTime = "下午";
        } else if (hour >= 18) {
            rangTime = "晚上";
        }

        // The Chinese characters are not pattern letters, so SimpleDateFormat copies them as
        // literals. March 5 at 14:30 gives "3月5日 下午14:30".
        String HHmm = "M月d日 " + rangTime + "HH:mm";
        String YYYYMMddHHmm = "yyyy年M月d日 " + rangTime + "HH:mm";

        String strTime = ""; // 显示的时间

        boolean isYear = nowTime.get(Calendar.YEAR) == historyTime.get(Calendar.YEAR);
        if (isYear) {// 是否是今年

            boolean isMonth = nowTime.get(Calendar.MONTH) == historyTime.get(Calendar.MONTH);
            if (isMonth) {// 是否是本月

                // Subtracts the day of month within the same month. A future timestamp gives a
                // negative value and falls through to the default date format.
                switch (nowTime.get(Calendar.DATE) - historyTime.get(Calendar.DATE)) {
                    case 0:// 今天
                        strTime = TimeDateUtils.getHourAndMin(inputDateTime);
                        break;
                    case 1:// 昨天
                        strTime = "昨天 " + TimeDateUtils.getHourAndMin(inputDateTime);
                        break;
                    case 2:// 隔天
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        // Day names are used only when both dates share WEEK_OF_MONTH and the past
                        // day is not Sunday. If now is Friday the 20th and the timestamp is
                        // Tuesday the 17th, the result is "周二" followed directly by the time, with
                        // no space.
                        boolean isWeek = historyTime.get(Calendar.WEEK_OF_MONTH) == nowTime.get(Calendar.WEEK_OF_MONTH);
                        if (isWeek && historyTime.get(Calendar.DAY_OF_WEEK) != 1) {// 是否是本周(周日为一周第一天)
                            strTime = TimeDateUtils.dayNames[historyTime.get(Calendar.DAY_OF_WEEK) - 1]
                                    + TimeDateUtils.getHourAndMin(inputDateTime);
                        } else {
                            strTime = TimeDateUtils.getTime(inputDateTime, HHmm);
                        }
                        break;
                    default:
                        strTime = TimeDateUtils.getTime(inputDateTime, HHmm);
                        break;
                }

            } else {
                strTime = TimeDateUtils.getTime(inputDateTime, HHmm);
            }
        } else {
            strTime = TimeDateUtils.getYearTime(inputDateTime, YYYYMMddHHmm);
        }
        return strTime;
    }

    /**
     * 获取相对时间描述(刚刚、几分钟前、昨天、几天前等)
     *
     * @param timestamp
     */
    public static String getNewChatTime2(long timestamp) {
        // The current moment is read once here; the later elapsed-time math measures against it.
        Date d = new Date();
        String result = "";
        try {
            /**
             * 获取当前:年份、月份、今日日期
             */
            GregorianCalendar gcCalendar = new GregorianCalendar();
            gcCalendar.setTime(d);
            int currYear = gcCalendar.get(Calendar.YEAR);
            int currMonth = gcCalendar.get(Calendar.MONTH) + 1;
            int currDay = gcCalendar.get(Calendar.DAY_OF_MONTH);

            /**
             * 传过来的时间戳
             */
            GregorianCalendar gc = new GregorianCalendar();
            gc.setTimeInMillis(timestamp);
            int year = gc.get(Calendar.YEAR);
            int month = gc.get(Calendar.MONTH) + 1;
            int day = gc.get(Calendar.DAY_OF_MONTH);
            String time = TimeDateUtils.getTime(timestamp, "HH:mm");
            // Less than two days back is yesterday or the day before, across a month or a year.
            boolean withinTwoDays = d.getTime() - timestamp < 2 * 24 * 60 * 60 * 1000L;
            if (currYear == year || withinTwoDays) {
                long delTimeMillis = gcCalendar.getTimeInMillis() - gc.getTimeInMillis();

                if (currMonth == month && currDay == day) {// 当天
                    // Under an hour, i=0 returns 刚刚 for any delta below 60,000 ms, negative deltas
                    // included. Otherwise the first i with delta < i minutes wins, so 150,000 ms
                    // gives "3分钟前".
                    if (delTimeMillis < 60 * 60 * 1000) {
                        int part = 60;
                        for (int i = 0; i <= part; i++) {
                            if (i == 0 && delTimeMillis < part * 1000) {
                                return "刚刚";
                            }
                            if (delTimeMillis < i * part * 1000) {
                                return (i) + "分钟前";
                            }
                        }
                    } else {
                        int part = 24;
                        // Hours round up the same way: a gap of 2.5 hours first passes at i=3,
                        // giving "3小时前".
                        for (int i = 1; i < part; i++) {
                            if (delTimeMillis < i * 60 * 60 * 1000) {
                                return (i) + "小时前";
                            }
                        }
                    }
                } else if (currMonth == month || withinTwoDays) {

                    // These calendars are built from the live clock, one and two days back. The
                    // checks below compare only month and day, not year.
                    GregorianCalendar yesterGc = new GregorianCalendar();
                    yesterGc.add(Calendar.DAY_OF_MONTH, -1);

                    GregorianCalendar beforeGc = new GregorianCalendar();
                    beforeGc.add(Calendar.DAY_OF_MONTH, -2);

                    if (month == (yesterGc.get(Calendar.MONTH) + 1) && day == yesterGc.get(Calendar.DAY_OF_MONTH)) {// 昨天
                        result = "昨天" + time;
                    } else if (month == (beforeGc.get(Calendar.MONTH) + 1) && day == beforeGc.get(Calendar.DAY_OF_MONTH)) {// 前天
                        result = "前天" + time;
                    } else {
                        // Passes the plain day-of-month difference, for example 20 − 15 = 5, with
                        // the 天前 suffix.
                        return StringUtils.getString(currDay - day, "天前");
                    }
                } else {
                    // Counts calendar months only and ignores days, so April against January gives
                    // 3 with 个月前.
                    result = StringUtils.getString(currMonth - month, "个月前");
                }
            } else {
                // Counts calendar years only, so December of last year against January of this
                // year gives 1.
                result = StringUtils.getString(currYear - year, "年前");
            }
        } catch (Exception e) {
            // Any exception is only printed, and the method then returns result as it stands,
            // which starts as "".
            System.err.println("【DEBUG-getTimeStringAutoShort】计算出错：" + e.getMessage() + " 【NO】");
        }

        return result;
    }

    /**
     * 按指定格式获取当前时间
     *
     * @param format
     */
    public static String getCurrentDate(String format) {
        Date datetime = new Date();
        // Replaces the shared static formatter on each call, using the default locale.
        formatter = new SimpleDateFormat(format, Locale.getDefault());
        return formatter.format(datetime);
    }

    /**
     * Same as the overload above, but formats the given timestamp instead of the current time.
     */
    public static String getCurrentDate(String format, long timestamp) {
        Date datetime = new Date(timestamp);
        formatter = new SimpleDateFormat(format, Locale.getDefault());
        return formatter.format(datetime);
    }

}
