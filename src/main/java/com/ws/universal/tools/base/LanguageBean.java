/*
 * Holds one language choice for a picker: its display name, language code, selected state, Locale
 * and icon resource. The full constructor sets all five values. The short one sets only the name
 * and selection, leaving the code and locale null and the icon 0. toString prints every field
 * except the icon.
 */
package com.ws.universal.tools.base;

import java.util.Locale;

/**
 * @description: 语言bean类
 */
public class LanguageBean {
  private   String languageName;//语言名字
    //中文："zh"，
    //英文："en"，
    //日语："ja"，
    //韩语："ko"，
    private   String languageCode;//语言代码
    private   boolean isChoose;//选中
    private   Locale locale;//语言环境
    /**
     * Has no setter; only the full constructor sets it.
     */
    private   int icon;

    @Override
    public String toString() {
        return "{" +
                "languageName='" + languageName + '\'' +
                ", languageCode='" + languageCode + '\'' +
                ", isChoose=" + isChoose +
                ", locale=" + locale +
                '}';
    }

    public LanguageBean(String languageName, String languageCode, boolean ischoose,Locale locale,int icon) {
        this.languageName = languageName;
        this.languageCode = languageCode;
        this.isChoose = ischoose;
        this.locale = locale;
        this.icon = icon;
    }
    /**
     * The code and locale stay null here, so callers of getLocale or getLanguageCode must handle
     * null.
     */
    public LanguageBean(String languageName, boolean isChoose) {
        this.languageName = languageName;
        this.isChoose = isChoose;
    }

    public int getIcon() {
        return icon;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getLanguageName() {
        return languageName;
    }

    public Locale getLocale() {
        return locale;
    }

    public boolean isChoose() {
        return isChoose;
    }

    /**
     * Only the flag changes; clearing the other entries in a list is up to the caller.
     */
    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }
}
