/*
 * Holds one notification as five strings. The full constructor sets them all and there are no
 * setters, so they stay fixed afterwards. The no-argument constructor leaves every field null for
 * good.
 */
package com.soldefen.prediction.model;

public class NotificationDTO {
    private String id;
    private String notify_type;
    private String title;
    private String description;
    private String isCreated;

    public NotificationDTO() {

    }

    public NotificationDTO(String id, String notify_type, String title, String description, String isCreated) {
        this.id = id;
        this.notify_type = notify_type;
        this.title = title;
        this.description = description;
        this.isCreated = isCreated;
    }

    public String getId() {
        return id;
    }

    public String getNotify_type() {
        return notify_type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIsCreated() {
        return isCreated;
    }
}
