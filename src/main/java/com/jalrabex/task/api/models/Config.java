package com.jalrabex.task.api.models;

/**
 * The user's task state: gold, the sign-in streak, and flags (1 = yes) for the new-user red
 * packet still open, signed in today, withdrawn, and WeChat bound.
 */
public class Config {
    public long gold;
    public int signNum;
    /**
     * 1 means yes; the getters read any other number as false.
     */
    public int isFist;
    public int isSignIn;
    public int isWithdraw;
    public int isBindWechat;

    public boolean isFist() {
        return isFist == 1;
    }

    public void setFist(boolean fist) {
        isFist = fist ? 1 : 0;
    }

    public boolean isSignIn() {
        return isSignIn == 1;
    }

    public void setSignIn(boolean signIn) {
        isSignIn = signIn ? 1 : 0;
    }

    public boolean isBindWechat() {
        return isBindWechat == 1;
    }

    /**
     * Takes the raw int, unlike the other setters, so any number is stored as given.
     */
    public void setBindWechat(int bindWechat) {
        isBindWechat = bindWechat;
    }
}
