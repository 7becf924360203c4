package Pojo.esevamodels;

/**
 * EventBus event that opens e-seva; the message is the article's id.
 */
public class Message {
    /**
     * The article id as text, stored exactly as the sender gave it.
     */
    String message;

    public Message(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
