package ru.talneren.superdom.data.http.model.response.item;

/**
 * A chat message (Gson model). A message with id 0 is not yet on the server. Creator ids are 0
 * when the message was not written by that kind of author.
 */
public class MessageItem {

    private long id;
    private String text;
    private String author;
    private String authorImage;
    private String date;
    private String time;
    private String fileUrl;
    private String fileOriginalName;
    private long fileSize;
    private long createdByUserId;
    private long createdByCustomerId;
    private boolean ownMessage;
    private boolean viewed;
    private boolean sending;
    private boolean error;

    public long getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorImage() {
        return authorImage;
    }

    /** The day of the message as shown on the date separator. */
    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    /** The file name, URL-encoded. */
    public String getFileOriginalName() {
        return fileOriginalName;
    }

    /** Size in bytes; 0 when unknown. */
    public long getFileSize() {
        return fileSize;
    }

    public long getCreatedByUserId() {
        return createdByUserId;
    }

    public long getCreatedByCustomerId() {
        return createdByCustomerId;
    }

    public boolean isOwnMessage() {
        return ownMessage;
    }

    public boolean isViewed() {
        return viewed;
    }

    public boolean isSending() {
        return sending;
    }

    public boolean isError() {
        return error;
    }
}
