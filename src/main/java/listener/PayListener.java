package listener;

/**
 * The outcome of one payment.
 */
public interface PayListener {
    void onSuccess();

    /**
     * Cancel is kept apart from onFailure, so a cancelled payment needs no code or message.
     */
    void cancel();

    void onFailure(int code, String message);
}
