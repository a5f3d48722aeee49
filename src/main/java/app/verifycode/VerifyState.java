package app.verifycode;

/**
 * One state of the SMS code countdown: succeed is true when a code may be asked for again, time is
 * the text the code button shows.
 */
public final class VerifyState {
    private final boolean succeed;
    private final String time;

    public VerifyState(boolean succeed, String time) {
        this.succeed = succeed;
        this.time = time;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public String getTime() {
        return time;
    }
}
