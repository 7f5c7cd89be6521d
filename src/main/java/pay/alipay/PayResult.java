/*
 * Holds the raw payment result map and copies its three entries into fields when parse is called.
 */
package pay.alipay;

import java.util.Map;

/**
 * The result map PayTask.payV2 answers with: resultStatus, result and memo.
 */
public class PayResult {
    /**
     * May be null; parse then leaves every field null.
     */
    private final Map<String, String> raw;
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> raw) {
        this.raw = raw;
    }

    /**
     * Must run before the getters, which otherwise return null; a missing key also yields null.
     */
    public void parse() {
        if (raw == null) {
            return;
        }
        resultStatus = raw.get("resultStatus");
        result = raw.get("result");
        memo = raw.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
