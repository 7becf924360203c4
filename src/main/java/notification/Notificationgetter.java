package notification;

/**
 * One row of the NOTIFICATION table: the pushed message, its title and the time it came.
 */
public class Notificationgetter {
    String message, title, time;

    /**
     * Order is message, title, time. Swapping the first two would show the message as the title.
     */
    public Notificationgetter(String message, String title, String time) {
        this.message = message;
        this.title = title;
        this.time = time;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }
}
