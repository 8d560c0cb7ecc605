/*
 * Holds the help list as question-and-answer pairs, one UsingHelp each; there are only getters, so
 * the fields are filled from outside.
 */
package com.mibemex.litapower.bean;

import java.util.List;

/**
 * The FAQ reply's data: one entry per question.
 */
public class UsingHelpBean {
    private List<UsingHelp> list;

    public List<UsingHelp> getList() {
        return list;
    }

    public static class UsingHelp {
        private String title;//问题
        private String content;//回答

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
