// Stand-in for the QuickBlox Android SDK (quickblox-android-sdk-chat), which no registry here serves.
package com.quickblox.chat.model;

/**
 * Unlike the QuickBlox SDK message, this stub has no dialog id, properties or attachments.
 */
public class QBChatMessage {
    private Integer senderId;
    private Integer recipientId;
    private String body;

    public Integer getSenderId() {
        return senderId;
    }

    public void setSenderId(Integer senderId) {
        this.senderId = senderId;
    }

    public Integer getRecipientId() {
        return recipientId;
    }

    public void setRecipientId(Integer recipientId) {
        this.recipientId = recipientId;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "QBChatMessage{senderId=" + senderId + ", recipientId=" + recipientId + ", body=" + body + "}";
    }
}
