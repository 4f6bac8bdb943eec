/*
 * Builds a message for the UI in one of three forms (a code with text, plain text, or an array of
 * message ids) and posts it to a MutableLiveData. The factory methods return null for empty text
 * or for an id array with a non-positive id, and the matching setMessage overloads then leave the
 * LiveData unchanged. The code-and-text overload always posts.
 */
package com.dorratec.accountcore.data;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import java.util.Arrays;

public class MessageInfo {
    int code;
    String message;
    int[] messageIds;

    public MessageInfo(int actionId, String errorMsg) {
        this.code = actionId;
        this.message = errorMsg;
    }


    public static boolean isPositive(int msgId) {
        return msgId > 0;
    }

    public static void setMessage(MutableLiveData<MessageInfo> messageLD, int... msgIds) {
        MessageInfo messageInfo = getMessageInfo(msgIds);
        if (null != messageInfo) {
            messageLD.setValue(messageInfo);
        }
    }


    @Nullable
    public static MessageInfo getMessageInfo(String string) {
        if (!TextUtils.isEmpty(string)) {
            return new MessageInfo(string);
        }
        return null;
    }

    @Nullable
    public static MessageInfo getMessageInfo(int[] msgIds) {
        // A null array gives null. An empty array passes, because allMatch on an empty stream is
        // true. For example, {3, 0} gives null, since 0 fails isPositive.
        if (null != msgIds && Arrays.stream(msgIds).allMatch(MessageInfo::isPositive)) {
            return new MessageInfo(msgIds);
        }
        return null;
    }

    public static void setMessage(MutableLiveData<MessageInfo> messageLD, int code, String msg) {
        messageLD.setValue(new MessageInfo(code, msg));
    }

    /**
     * Code 0 and an empty message mark the id-array form.
     */
    public MessageInfo(int[] msgIds) {
        this.code = 0;
        this.message = "";
        this.messageIds = msgIds;
    }

    public static void setMessage(MutableLiveData<MessageInfo> messageLD, String msg) {
        MessageInfo messageInfo = getMessageInfo(msg);
        if (null != messageInfo) {
            messageLD.setValue(messageInfo);
        }
    }

    /**
     * messageIds stays null in the text-only form.
     */
    public MessageInfo(String message) {
        this.code = 0;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int[] getMessageIds() {
        return messageIds;
    }
}
