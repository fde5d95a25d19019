package com.quavalix.car.main.module.my.response.my;

/** The 我的 tab's counts: messages, Q&A, fans, follows and system messages. */
public class MessageCountEntity {
    private int num;
    private int askNum;
    private int fansNum;
    private int focusNum;
    private int sysNum;

    public int getNum() {
        return num;
    }

    public int getAskNum() {
        return askNum;
    }

    public int getFansNum() {
        return fansNum;
    }

    public int getFocusNum() {
        return focusNum;
    }

    public int getSysNum() {
        return sysNum;
    }
}
